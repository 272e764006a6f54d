/*
 * Describes how an insert into ParentComments resolves a conflict: a required constraint, a
 * required list of columns to update, and an optional where filter. The Builder checks that
 * constraint and update_columns are set when build() runs. marshaller() always writes those two
 * fields and writes where only when its Input is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ParentComments_on_conflict implements InputType {
  /**
   * Plain fields rather than Input wrappers, so they are written on every marshal and must be
   * non-null; build() enforces this, the constructor does not.
   */
  public final ParentComments_constraint constraint;

  public final List<ParentComments_update_column> update_columns;

  public final Input<ParentComments_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ParentComments_on_conflict(ParentComments_constraint constraint,
      List<ParentComments_update_column> update_columns,
      Input<ParentComments_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public ParentComments_constraint constraint() {
    return constraint;
  }

  public List<ParentComments_update_column> update_columns() {
    return update_columns;
  }

  public ParentComments_bool_exp where() {
    return where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The constraint is sent as its raw string value, not as the Java enum name.
        writer.writeString("constraint", constraint.rawValue());
        // The list is written item by item through a callback: each column becomes its rawValue, a
        // null item is written as null, $UNKNOWN is sent as the literal string "$UNKNOWN", and an
        // empty list produces no items.
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ParentComments_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentComments_on_conflict) {
      ParentComments_on_conflict that = (ParentComments_on_conflict) o;
      // update_columns is compared with List.equals, so the order of the columns affects both
      // equality and the hash.
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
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

  public static final class Builder {
    public ParentComments_constraint constraint;

    public List<ParentComments_update_column> update_columns;

    /**
     * The only optional field; it starts absent, so where is omitted unless a setter defines it.
     */
    public Input<ParentComments_bool_exp> where = Input.absent();

    public Builder() {
    }

    public Builder constraint(ParentComments_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<ParentComments_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(ParentComments_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<ParentComments_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Fails fast with checkNotNull when constraint or update_columns was never set, before any
     * instance exists; where may stay absent.
     */
    public ParentComments_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new ParentComments_on_conflict(constraint, update_columns, where);
    }
  }
}
