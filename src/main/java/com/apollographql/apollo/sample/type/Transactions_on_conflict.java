/*
 * Holds the on-conflict (upsert) clause for the Transactions table: which constraint decides a
 * conflict, which columns to overwrite and an optional row filter. Values go in through the
 * Builder, which insists on constraint and update_columns and defaults the filter to absent. The
 * marshal step sends the constraint and each column by raw name, then the filter only if it was
 * set. Equality and the cached hash are built from all three fields.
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
 * on conflict condition type for table "Transactions"
 */
public final class Transactions_on_conflict implements InputType {
  public final Transactions_constraint constraint;

  public final List<Transactions_update_column> update_columns;

  /**
   * Absent means the "where" key is not sent; defined with a null value sends an explicit null.
   */
  public final Input<Transactions_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Transactions_on_conflict(Transactions_constraint constraint,
      List<Transactions_update_column> update_columns,
      Input<Transactions_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public Transactions_constraint constraint() {
    return this.constraint;
  }

  /**
   * column updates
   */
  public List<Transactions_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter the rows which have to be updated
   */
  public Transactions_bool_exp where() {
    // Unwraps the Input, so an unset filter and one set to null both show up here as null.
    return this.where.value;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("constraint", constraint.rawValue());
        // Each column is written by its rawValue, e.g. TRACKING_NUMBER goes out as
        // "tracking_number", and a null entry goes out as a null item.
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Transactions_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // Skipping an absent Input here is what keeps an unset filter out of the request entirely.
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
    if (o instanceof Transactions_on_conflict) {
      Transactions_on_conflict that = (Transactions_on_conflict) o;
      // where is compared as an Input wrapper, not by its unwrapped value.
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call folds in constraint, update_columns and where, each by multiplying by 1000003
    // and XOR-ing in its hash, and stores the result. Later calls return the stored value.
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
    public Transactions_constraint constraint;

    public List<Transactions_update_column> update_columns;

    /**
     * Absent by default, so the filter is optional in the built object.
     */
    public Input<Transactions_bool_exp> where = Input.absent();

    public Builder() {
    }

    /**
     * unique or primary key constraint
     */
    public Builder constraint(Transactions_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column updates
     */
    public Builder update_columns(List<Transactions_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder where(Transactions_bool_exp where) {
      // fromNullable keeps a null argument as a set-but-null value, so it is sent as null rather
      // than omitted.
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public Builder whereInput(Input<Transactions_bool_exp> where) {
      // Replaces the whole Input, which lets a caller reset the filter to absent; null is
      // rejected.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Transactions_on_conflict build() {
      // These two checks are the only ones required before building; a failed check throws before
      // any object is created.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Transactions_on_conflict(constraint, update_columns, where);
    }
  }
}
