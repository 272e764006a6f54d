/*
 * Describes an on_conflict clause for wishes inserts: a required constraint, a required list of
 * columns to update and an optional where filter, written out as GraphQL input fields. Values are
 * gathered through the nested Builder, whose build() rejects a null constraint or list.
 * marshaller() writes the constraint and each column as raw string values, and writes where only
 * when its Input is defined. equals and the memoized hashCode combine all three fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Wishes_on_conflict implements InputType {
  public final Wishes_constraint constraint;

  public final List<Wishes_update_column> update_columns;

  public final Input<Wishes_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Wishes_on_conflict(Wishes_constraint constraint, List<Wishes_update_column> update_columns,
      Input<Wishes_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Wishes_constraint constraint() {
    return this.constraint;
  }

  public List<Wishes_update_column> update_columns() {
    return this.update_columns;
  }

  public Wishes_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The constraint is sent as its raw value, not as the name of the Java enum constant.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each column becomes one list item, and a null entry is written as a null item. An
            // empty list writes an empty array rather than leaving the field out.
            for (Wishes_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // As with other optional fields, an absent Input omits where, while a defined Input
        // holding null writes an explicit null.
        if (Wishes_on_conflict.this.where.defined) {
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
    if (o instanceof Wishes_on_conflict) {
      Wishes_on_conflict that = (Wishes_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then xors
      // in that field's hash, so the same values in a different order give a different result.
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
    public Wishes_constraint constraint;

    public List<Wishes_update_column> update_columns;

    /**
     * Defaults to absent, so where is left out of the output unless where() or whereInput() is
     * called.
     */
    public Input<Wishes_bool_exp> where = Input.absent();

    public Builder constraint(Wishes_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * The list is kept by reference by both this builder and the constructor, not copied.
     */
    public Builder update_columns(List<Wishes_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Wishes_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Wishes_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Wishes_on_conflict build() {
      // Both required fields are checked here; where needs no check because it defaults to absent
      // and whereInput rejects a null wrapper.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Wishes_on_conflict(constraint, update_columns, where);
    }
  }
}
