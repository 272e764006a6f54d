/*
 * Holds the on-conflict (upsert) clause for the TransactionRead table and writes it out through an
 * Apollo InputFieldWriter. A Builder collects the constraint, the columns to update and an
 * optional where filter, checks the two required values and passes all three to the immutable
 * class. marshaller() writes constraint and update_columns every time, and writes where only when
 * its Input is defined. equals and a cached hashCode cover all three fields.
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
 * on conflict condition type for table "TransactionRead"
 */
public final class TransactionRead_on_conflict implements InputType {
  public final TransactionRead_constraint constraint;

  public final List<TransactionRead_update_column> update_columns;

  /**
   * Wrapped in Input so an unset filter can be told apart from one set to null: the marshaller
   * leaves out the first and writes null for the second.
   */
  public final Input<TransactionRead_bool_exp> where;

  /**
   * Holds the result of hashCode(), valid only once $hashCodeMemoized is true; transient, so it is
   * left out of Java serialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public TransactionRead_on_conflict(TransactionRead_constraint constraint,
      List<TransactionRead_update_column> update_columns,
      Input<TransactionRead_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public TransactionRead_constraint constraint() {
    return this.constraint;
  }

  /**
   * column updates
   */
  public List<TransactionRead_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter the rows which have to be updated
   */
  public TransactionRead_bool_exp where() {
    // Returns null both when the filter was never set and when it was set to null; check
    // where.defined to tell the two apart.
    return this.where.value;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // constraint is required by the builder, so it is written without a null check as its raw
        // GraphQL enum name.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (TransactionRead_update_column $item : update_columns) {
              // A null entry is written as a null item rather than skipped, and an empty list
              // writes a list with no items.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // If where is absent, no "where" key is written at all.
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
    if (o instanceof TransactionRead_on_conflict) {
      TransactionRead_on_conflict that = (TransactionRead_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so the first
    // step gives 1000003 ^ constraint.hashCode(). The result is stored and reused on later calls.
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
    public TransactionRead_constraint constraint;

    public List<TransactionRead_update_column> update_columns;

    /**
     * Defaults to absent, so calling build() without where() or whereInput() leaves the field out
     * of the written input.
     */
    public Input<TransactionRead_bool_exp> where = Input.absent();

    public Builder() {
    }

    /**
     * unique or primary key constraint
     */
    public Builder constraint(TransactionRead_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column updates
     */
    public Builder update_columns(List<TransactionRead_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder where(TransactionRead_bool_exp where) {
      // fromNullable marks the field as set even when the argument is null, so where(null) writes
      // an explicit null instead of leaving the key out.
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder whereInput(Input<TransactionRead_bool_exp> where) {
      // Unlike where(), this stores the given Input as it is, so Input.absent() can undo an
      // earlier where() call. The wrapper itself must not be null.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public TransactionRead_on_conflict build() {
      // Only constraint and update_columns are checked here; where may stay absent.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new TransactionRead_on_conflict(constraint, update_columns, where);
    }
  }
}
