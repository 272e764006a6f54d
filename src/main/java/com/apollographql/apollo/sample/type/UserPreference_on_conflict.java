/*
 * Describes what an insert does when it collides with a unique or primary key on UserPreference:
 * which constraint applies, which columns to overwrite, and an optional row filter. constraint and
 * update_columns are required and checked in build(), while where starts absent. marshaller()
 * writes the constraint and each column as their raw string values, then writes the filter object
 * when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * on conflict condition type for table "UserPreference"
 */
public final class UserPreference_on_conflict implements InputType {
  public final UserPreference_constraint constraint;

  /**
   * Columns to overwrite on conflict, stored by reference as passed to the constructor, so later
   * changes to the caller's list are seen when marshalling.
   */
  public final List<UserPreference_update_column> update_columns;

  public final Input<UserPreference_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public UserPreference_on_conflict(UserPreference_constraint constraint,
      List<UserPreference_update_column> update_columns, Input<UserPreference_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public UserPreference_constraint constraint() {
    return this.constraint;
  }

  public List<UserPreference_update_column> update_columns() {
    return this.update_columns;
  }

  public UserPreference_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Enums are sent by rawValue, which is the schema's spelling, not the Java constant name.
        writer.writeString("constraint", constraint.rawValue());
        // An empty list is still written, as an empty array. A null item becomes a null entry, and
        // an $UNKNOWN item is sent as the raw string "$UNKNOWN".
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (UserPreference_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // The filter is optional: an absent filter omits the key, and a defined null sends an
        // explicit null.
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
    if (o instanceof UserPreference_on_conflict) {
      UserPreference_on_conflict that = (UserPreference_on_conflict) o;
      // Compares constraint by enum identity and update_columns with List.equals, so column order
      // matters for equality.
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public UserPreference_constraint constraint;

    public List<UserPreference_update_column> update_columns;

    public Input<UserPreference_bool_exp> where = Input.absent();

    public Builder constraint(UserPreference_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<UserPreference_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(UserPreference_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<UserPreference_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Both required fields are checked here. update_columns may be empty, but it may not be null.
     */
    public UserPreference_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new UserPreference_on_conflict(constraint, update_columns, where);
    }
  }
}
