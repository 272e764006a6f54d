/*
 * Describes what to do when an insert of TakeBasket rows hits a unique or primary key constraint:
 * which constraint applies, which columns to update, and an optional filter. constraint and
 * update_columns are required, and build() throws before creating an instance if either is null;
 * where starts absent. marshaller() writes the constraint and the column list every time, both as
 * enum raw strings, and writes where only when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TakeBasket_on_conflict implements InputType {
  public final TakeBasket_constraint constraint;

  public final List<TakeBasket_update_column> update_columns;

  /**
   * Only where is wrapped in Input; constraint and update_columns are plain fields that build()
   * requires to be non-null.
   */
  public final Input<TakeBasket_bool_exp> where;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TakeBasket_on_conflict(TakeBasket_constraint constraint,
      List<TakeBasket_update_column> update_columns, Input<TakeBasket_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public TakeBasket_constraint constraint() {
    return this.constraint;
  }

  public List<TakeBasket_update_column> update_columns() {
    return this.update_columns;
  }

  public TakeBasket_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The enum is sent by its rawValue, so TAKEBASKET_PKEY is written as "TakeBasket_pkey".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (TakeBasket_update_column $item : update_columns) {
              // Each column is sent as its raw string, so POST_ID becomes "post_id"; a null
              // element is written as a null entry.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (where.defined) {
          // A where defined as null becomes an explicit null, and an absent where leaves the key
          // out.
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
    if (o instanceof TakeBasket_on_conflict) {
      TakeBasket_on_conflict that = (TakeBasket_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes with the multiplier 1000003 and XOR, computes them on the first
    // call, and caches the result in the two volatile fields.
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
    public TakeBasket_constraint constraint;

    public List<TakeBasket_update_column> update_columns;

    public Input<TakeBasket_bool_exp> where = Input.absent();

    public Builder constraint(TakeBasket_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<TakeBasket_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(TakeBasket_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<TakeBasket_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public TakeBasket_on_conflict build() {
      // Both required fields are checked here, so a missing one throws NullPointerException at
      // build time rather than during marshalling.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new TakeBasket_on_conflict(constraint, update_columns, where);
    }
  }
}
