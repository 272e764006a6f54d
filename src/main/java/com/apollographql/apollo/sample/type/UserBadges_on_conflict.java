/*
 * Describes what an insert into UserBadges does when a row collides with a unique or primary key
 * constraint: which constraint applies, which columns to update and an optional row filter.
 * constraint and update_columns are plain required values, not Input wrappers, so the marshaller
 * always writes them. where is written only when defined. The Builder checks the two required
 * fields at build time.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UserBadges_on_conflict implements InputType {
  public final UserBadges_constraint constraint;

  public final List<UserBadges_update_column> update_columns;

  public final Input<UserBadges_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Does no checks; only Builder.build rejects a null constraint or update_columns, and equals,
   * hashCode and marshaller dereference both.
   */
  public UserBadges_on_conflict(UserBadges_constraint constraint,
      List<UserBadges_update_column> update_columns, Input<UserBadges_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public UserBadges_constraint constraint() {
    return this.constraint;
  }

  public List<UserBadges_update_column> update_columns() {
    return this.update_columns;
  }

  public UserBadges_bool_exp where() {
    return this.where.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBadges_on_conflict) {
      UserBadges_on_conflict that = (UserBadges_on_conflict) o;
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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sent as the enum's rawValue string; for example, USERBADGES_PKEY is written as
        // "UserBadges_pkey".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each column is written by its rawValue, and a null entry as a null string. An empty
            // list is still passed to writeList, just with no items.
            for (UserBadges_update_column _item : update_columns) {
              listItemWriter.writeString(_item != null ? _item.rawValue() : null);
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

  public static final class Builder {
    public UserBadges_constraint constraint;

    public List<UserBadges_update_column> update_columns;

    public Input<UserBadges_bool_exp> where = Input.absent();

    public Builder constraint(UserBadges_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up in the
     * built object.
     */
    public Builder update_columns(List<UserBadges_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(UserBadges_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<UserBadges_bool_exp> where) {
      this.where = Utils.<Input<UserBadges_bool_exp>>checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Throws with the given message if constraint or update_columns was never set. where may stay
     * absent and is then left out of the output.
     */
    public UserBadges_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new UserBadges_on_conflict(constraint, update_columns, where);
    }
  }
}
