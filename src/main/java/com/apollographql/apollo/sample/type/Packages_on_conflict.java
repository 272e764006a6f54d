/*
 * Carries the on_conflict part of Packages_obj_rel_insert_input: a required constraint, a required
 * list of update columns, and an optional Packages_bool_exp filter. The Builder checks the two
 * required fields before building; marshaller() then always writes both, each enum as its raw
 * string, and writes where only when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Packages_on_conflict implements InputType {
  public final Packages_constraint constraint;

  /**
   * Required; each element is written as its raw string, and an empty list is written as an empty
   * list.
   */
  public final List<Packages_update_column> update_columns;

  public final Input<Packages_bool_exp> where;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * No null checks; only build() checks constraint and update_columns, while marshal, equals and
   * hashCode dereference both.
   */
  public Packages_on_conflict(Packages_constraint constraint,
      List<Packages_update_column> update_columns, Input<Packages_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public Packages_constraint constraint() {
    return this.constraint;
  }

  public List<Packages_update_column> update_columns() {
    return this.update_columns;
  }

  public Packages_bool_exp where() {
    return this.where.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sends the raw value rather than the Java constant name; $UNKNOWN is sent as the literal
        // "$UNKNOWN".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Packages_update_column $item : update_columns) {
              // Null elements are written as null strings rather than skipped, so the list keeps
              // its length.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // where is either absent and omitted, defined null and sent as null, or a filter tree
        // marshalled recursively.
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
    if (o instanceof Packages_on_conflict) {
      Packages_on_conflict that = (Packages_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached hash over constraint, update_columns and where in that order, using the same
    // multiply-by-1000003 and XOR steps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= constraint.hashCode();
      h *= 1000003;
      h ^= update_columns.hashCode();
      h *= 1000003;
      h ^= where.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Packages_constraint constraint;

    public List<Packages_update_column> update_columns;

    public Input<Packages_bool_exp> where = Input.absent();

    public Builder constraint(Packages_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * Stores the caller's list reference as is; the marshaller reads that list each time it runs.
     */
    public Builder update_columns(List<Packages_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Packages_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Packages_bool_exp> where) {
      this.where = Utils.<Input<Packages_bool_exp>>checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Fails through checkNotNull when constraint or update_columns was never set; where may stay
     * absent.
     */
    public Packages_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Packages_on_conflict(constraint, update_columns, where);
    }
  }
}
