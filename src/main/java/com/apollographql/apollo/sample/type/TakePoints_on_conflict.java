/*
 * Holds a GraphQL input object made of a constraint, a list of columns to update and an optional
 * filter, so it can be sent as a query variable. Callers fill a Builder, and its build() rejects a
 * missing constraint or column list. The object is then read through its accessors or serialized
 * through marshaller(). Serialization always writes constraint and update_columns, and writes
 * where only when its Input is defined. equals and hashCode cover all three fields, and the hash
 * is computed once and then cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TakePoints_on_conflict implements InputType {
  public final TakePoints_constraint constraint;

  public final List<TakePoints_update_column> update_columns;

  /**
   * Wrapped in Input so that "not given" (absent, never written) stays distinct from "given as
   * null" (written as an explicit null).
   */
  public final Input<TakePoints_bool_exp> where;

  /**
   * Transient, so the cache is not serialized. Volatile, so a hash computed on one thread is
   * visible on others; a race only recomputes the same value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public TakePoints_on_conflict(TakePoints_constraint constraint,
      List<TakePoints_update_column> update_columns, Input<TakePoints_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public TakePoints_constraint constraint() {
    return this.constraint;
  }

  public List<TakePoints_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * Unwraps the Input, so this returns null both when where is absent and when it was set to null;
   * check where.defined to tell the two apart.
   */
  public TakePoints_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes the enum's raw GraphQL string rather than its Java name, and dereferences
        // constraint with no null check.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each column is written by its raw value, and a null list element is written as null
            // rather than skipped.
            for (TakePoints_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // An absent filter is left out of the output; a defined filter holding null is still
        // written, as "where": null.
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakePoints_on_conflict) {
      TakePoints_on_conflict that = (TakePoints_on_conflict) o;
      // Dereferences constraint and update_columns directly, relying on build() having rejected
      // nulls for both.
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
      // letting int overflow wrap; for example, the first step gives 1000003 before constraint's
      // hash is mixed in.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= constraint.hashCode();
      h$ *= 1000003;
      h$ ^= update_columns.hashCode();
      h$ *= 1000003;
      h$ ^= where.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the flag as true also
      // sees the finished value.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public TakePoints_constraint constraint;

    public List<TakePoints_update_column> update_columns;

    /**
     * Starts absent, so a builder that never sets where produces output with no where key.
     */
    public Input<TakePoints_bool_exp> where = Input.absent();

    public Builder constraint(TakePoints_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<TakePoints_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * Wraps through fromNullable, so passing null marks where as defined with a null value, which
     * is then written as an explicit null.
     */
    public Builder where(TakePoints_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * Takes a ready Input, for example Input.absent() to unset where again, but rejects a null
     * Input reference.
     */
    public Builder whereInput(Input<TakePoints_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Only constraint and update_columns are required; an empty list passes this check and is
     * written as an empty array.
     */
    public TakePoints_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new TakePoints_on_conflict(constraint, update_columns, where);
    }
  }
}
