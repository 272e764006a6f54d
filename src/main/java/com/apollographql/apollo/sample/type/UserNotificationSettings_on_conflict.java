/*
 * Describes an upsert rule for UserNotificationSettings: a constraint, the columns to update, and
 * an optional where filter. The Builder requires constraint and update_columns and checks both in
 * build(); where is absent by default. marshal writes constraint and each listed column as raw
 * strings, then writes where only if it is defined. equals and hashCode compare all three fields,
 * and the hash is cached after the first call.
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
 * upsert condition type for UserNotificationSettings
 */
public final class UserNotificationSettings_on_conflict implements InputType {
  public final UserNotificationSettings_constraint constraint;

  /**
   * Stored as the given list reference, not copied. Changing the list after construction changes
   * what marshal writes and what equals sees, while a hash already cached stays the same.
   */
  public final List<UserNotificationSettings_update_column> update_columns;

  public final Input<UserNotificationSettings_bool_exp> where;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UserNotificationSettings_on_conflict(UserNotificationSettings_constraint constraint,
      List<UserNotificationSettings_update_column> update_columns,
      Input<UserNotificationSettings_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public UserNotificationSettings_constraint constraint() {
    return this.constraint;
  }

  /**
   * columns to update when the row conflicts
   */
  public List<UserNotificationSettings_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter condition
   */
  public UserNotificationSettings_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The constraint enum is written as the string returned by rawValue(), not as its Java
        // constant name.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order by rawValue; for example, [NEWSPUSH, SOCIALPUSH]
            // becomes "newsPush", "socialPush". A null item becomes a null entry, and an empty
            // list still writes the field with no items.
            for (UserNotificationSettings_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // where is optional; a defined null is sent as an explicit null object.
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
    if (o instanceof UserNotificationSettings_on_conflict) {
      UserNotificationSettings_on_conflict that = (UserNotificationSettings_on_conflict) o;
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
    public UserNotificationSettings_constraint constraint;

    public List<UserNotificationSettings_update_column> update_columns;

    public Input<UserNotificationSettings_bool_exp> where = Input.absent();

    /**
     * unique or primary key constraint
     */
    public Builder constraint(UserNotificationSettings_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * columns to update when the row conflicts
     */
    public Builder update_columns(List<UserNotificationSettings_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter condition
     */
    public Builder where(UserNotificationSettings_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter condition
     */
    public Builder whereInput(Input<UserNotificationSettings_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public UserNotificationSettings_on_conflict build() {
      // Both required fields are checked here, so a missing constraint or update_columns fails
      // when build() is called rather than later in marshal.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new UserNotificationSettings_on_conflict(constraint, update_columns, where);
    }
  }
}
