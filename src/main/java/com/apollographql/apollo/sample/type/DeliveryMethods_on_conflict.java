/*
 * Bundles a required constraint enum, a required list of column enums and an optional where
 * filter, and marshals them as one GraphQL input object. constraint and update_columns are checked
 * only in Builder.build, while where is an Input that may be left absent. Enums are written by
 * their raw string values.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DeliveryMethods_on_conflict implements InputType {
  public final DeliveryMethods_constraint constraint;

  /**
   * Stored as the given list; it must not change after construction, since hashCode caches a value
   * computed from it.
   */
  public final List<DeliveryMethods_update_column> update_columns;

  public final Input<DeliveryMethods_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * No checks here: constraint, update_columns and where must be non-null, because marshal, equals
   * and hashCode dereference them.
   */
  public DeliveryMethods_on_conflict(DeliveryMethods_constraint constraint,
      List<DeliveryMethods_update_column> update_columns, Input<DeliveryMethods_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public DeliveryMethods_constraint constraint() {
    return this.constraint;
  }

  public List<DeliveryMethods_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * Returns null both when where was never set and when it was set to null.
   */
  public DeliveryMethods_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // constraint and update_columns are always written, unlike where; enum values are sent as
        // their rawValue strings.
        writer.writeString("constraint", DeliveryMethods_on_conflict.this.constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Writes one item per element in list order; a null element becomes a null item, and
            // an empty list writes an empty list.
            for (DeliveryMethods_update_column $item : DeliveryMethods_on_conflict.this.update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (DeliveryMethods_on_conflict.this.where.defined) {
          writer.writeObject("where", DeliveryMethods_on_conflict.this.where.value != null ? DeliveryMethods_on_conflict.this.where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryMethods_on_conflict) {
      DeliveryMethods_on_conflict that = (DeliveryMethods_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same memoized multiply-and-XOR scheme as the other input types: h is 1000003 ^
    // constraint.hashCode() after the first round, then two more rounds follow.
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
    public DeliveryMethods_constraint constraint;

    public List<DeliveryMethods_update_column> update_columns;

    public Input<DeliveryMethods_bool_exp> where = Input.absent();

    public Builder constraint(DeliveryMethods_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<DeliveryMethods_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(DeliveryMethods_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<DeliveryMethods_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public DeliveryMethods_on_conflict build() {
      // Fails with the given message when a required field was never set, so a missing constraint
      // surfaces here rather than later inside marshal.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new DeliveryMethods_on_conflict(constraint, update_columns, where);
    }
  }
}
