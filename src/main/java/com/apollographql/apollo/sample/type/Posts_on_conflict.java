/*
 * Holds the on-conflict clause of an insert into posts: a constraint, a list of columns to
 * overwrite, and an optional row filter. Callers fill a Builder and call build(), which rejects a
 * missing constraint or column list. The marshaller then writes constraint and update_columns, and
 * writes where only when it was set. equals and hashCode compare all three fields, and the hash is
 * computed once and cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Posts_on_conflict implements InputType {
  /**
   * Cached hash, read only through hashCode(); the flag is written after the value, so a thread
   * that sees the flag true also sees the stored hash.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final Posts_constraint constraint;

  public final List<Posts_update_column> update_columns;

  public final Input<Posts_bool_exp> where;

  public Posts_on_conflict(Posts_constraint constraint, List<Posts_update_column> update_columns, Input<Posts_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * unique or primary key constraint
   */
  public Posts_constraint constraint() {
    return this.constraint;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Posts_on_conflict) {
      Posts_on_conflict that = (Posts_on_conflict) o;
      // Assumes all three fields are non-null: build() ensures this for constraint and
      // update_columns, and the Builder's absent default ensures it for where.
      return this.constraint.equals(that.constraint) && this.update_columns.equals(that.update_columns) && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiplying before each XOR makes the result depend on field order; the first step gives 1
      // * 1000003 = 1000003, which is then XORed with the constraint's hash.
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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The enum is sent by its raw string value, not its Java constant name.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Posts_update_column _item : update_columns) {
              // A null element is written as null rather than skipped, so the sent list keeps the
              // caller's length.
              listItemWriter.writeString(_item != null ? _item.rawValue() : null);
            }
          }
        });
        // An absent where is left out of the output; a where set with a null value is written as
        // an explicit null object.
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * column values to be updated
   */
  public List<Posts_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter the rows which have to be updated
   */
  public Posts_bool_exp where() {
    // Returns null both when where was never set and when it was set to null.
    return this.where.value;
  }

  public static final class Builder {
    public Posts_constraint constraint;

    public List<Posts_update_column> update_columns;

    /**
     * Starts absent, so build() succeeds without a filter and the marshaller omits the field.
     */
    public Input<Posts_bool_exp> where = Input.absent();

    /**
     * unique or primary key constraint
     */
    public Builder constraint(Posts_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column values to be updated
     */
    public Builder update_columns(List<Posts_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder where(Posts_bool_exp where) {
      // Wraps the value so it counts as set even when null, which is unlike leaving where at its
      // default.
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder whereInput(Input<Posts_bool_exp> where) {
      // Accepts a prepared Input, including an absent one, but rejects a null wrapper.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Posts_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Posts_on_conflict(constraint, update_columns, where);
    }
  }
}
