/*
 * Serialises a conflict rule for WishBackground inserts. The rule has three parts: one constraint
 * enum, a list of column enums, and an optional nested WishBackground_bool_exp filter. The
 * constraint and column list are required and held directly, and build() checks that both are
 * present. The filter sits in an Input, and when it is defined its marshaller is nested into this
 * one.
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
 * on conflict condition type for table "WishBackground"
 */
public final class WishBackground_on_conflict implements InputType {
  public final WishBackground_constraint constraint;

  public final List<WishBackground_update_column> update_columns;

  public final Input<WishBackground_bool_exp> where;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public WishBackground_on_conflict(WishBackground_constraint constraint,
      List<WishBackground_update_column> update_columns, Input<WishBackground_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public WishBackground_constraint constraint() {
    return this.constraint;
  }

  public List<WishBackground_update_column> update_columns() {
    return this.update_columns;
  }

  public WishBackground_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Enums are written as their rawValue strings; for example, WISHBACKGROUND_PKEY is written
        // as "WishBackground_pkey".
        writer.writeString("constraint", constraint.rawValue());
        // Written on every marshal with no defined check; an empty list yields an array with no
        // items.
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (WishBackground_update_column _item : update_columns) {
              // A null element becomes a null string item instead of being skipped.
              listItemWriter.writeString(_item != null ? _item.rawValue() : null);
            }
          }
        });
        // The filter is written only when defined, and a defined null filter is sent as null.
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof WishBackground_on_conflict) {
      WishBackground_on_conflict that = (WishBackground_on_conflict) o;
      // The column list is compared with List.equals, so the same columns in a different order
      // make two rules unequal.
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
    public WishBackground_constraint constraint;

    public List<WishBackground_update_column> update_columns;

    public Input<WishBackground_bool_exp> where = Input.absent();

    public Builder() {
    }

    public Builder constraint(WishBackground_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<WishBackground_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(WishBackground_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<WishBackground_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public WishBackground_on_conflict build() {
      // Both required fields are checked before construction, so a missing one fails here instead
      // of inside marshal.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new WishBackground_on_conflict(constraint, update_columns, where);
    }
  }
}
