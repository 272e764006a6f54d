/*
 * Describes what the server should do when an inserted WishLikes row collides with a unique or
 * primary key constraint, and serializes that choice as a GraphQL input object. constraint and
 * update_columns are required and always written, while where is an optional filter wrapped in
 * Input and written only when defined. Builder.build() checks the two required fields before
 * calling the constructor. marshaller() then writes constraint as its raw string, update_columns
 * as a list of raw strings, and where through the nested filter's own marshaller.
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
 * on conflict condition type for table "WishLikes"
 */
public final class WishLikes_on_conflict implements InputType {
  public final WishLikes_constraint constraint;

  /**
   * Columns to overwrite on conflict; an empty list is accepted and written as an empty list.
   */
  public final List<WishLikes_update_column> update_columns;

  /**
   * Optional filter, absent by default, so it is left out of the request unless set.
   */
  public final Input<WishLikes_bool_exp> where;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public WishLikes_on_conflict(WishLikes_constraint constraint,
      List<WishLikes_update_column> update_columns, Input<WishLikes_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public WishLikes_constraint constraint() {
    return this.constraint;
  }

  /**
   * column names that will be updated in case of conflict
   */
  public List<WishLikes_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter type for table "WishLikes"
   */
  public WishLikes_bool_exp where() {
    // Returns null when where is absent and also when it is an explicit null.
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Enum constants are sent by rawValue, for example WISHLIKES_PKEY is written as
        // "WishLikes_pkey".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (WishLikes_update_column $item : update_columns) {
              // Null list entries are written as null items rather than skipped.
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishLikes_on_conflict) {
      WishLikes_on_conflict that = (WishLikes_on_conflict) o;
      // update_columns is compared with List.equals, so the same columns in a different order are
      // not equal.
      return this.constraint.equals(that.constraint)
          && this.update_columns.equals(that.update_columns)
          && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the insert input: multiply by 1000003, then XOR each field's hash,
    // computed only on the first call.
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
    /**
     * Required; stays null until set, and build() rejects it if still null.
     */
    public WishLikes_constraint constraint;

    public List<WishLikes_update_column> update_columns;

    public Input<WishLikes_bool_exp> where = Input.absent();

    public Builder constraint(WishLikes_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<WishLikes_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * A null argument becomes a defined null, so where is sent as null rather than omitted.
     */
    public Builder where(WishLikes_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<WishLikes_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public WishLikes_on_conflict build() {
      // Each required field is checked here, and the check throws with the given message if that
      // field was never set.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new WishLikes_on_conflict(constraint, update_columns, where);
    }
  }
}
