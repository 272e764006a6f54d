/*
 * Describes what an insert should do when it meets an existing row: which constraint triggers it,
 * which columns to overwrite, and an optional filter on that row. The Builder requires the
 * constraint and the column list before build. The resulting object cannot change and provides
 * equals, a cached hashCode and a marshaller. The marshaller writes the constraint and the columns
 * as their raw strings and delegates the filter to the filter's own marshaller.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Logistics_on_conflict implements InputType {
  public final Logistics_constraint constraint;

  /**
   * Must be non-null when built through the Builder. An empty list is accepted and is written as a
   * list with no items.
   */
  public final List<Logistics_update_column> update_columns;

  public final Input<Logistics_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Logistics_on_conflict(Logistics_constraint constraint, List<Logistics_update_column> update_columns,
      Input<Logistics_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public Logistics_constraint constraint() {
    return this.constraint;
  }

  /**
   * column updates
   */
  public List<Logistics_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter to selectively update the row
   */
  public Logistics_bool_exp where() {
    return this.where.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Logistics_on_conflict) {
      Logistics_on_conflict that = (Logistics_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the three fields in a fixed order and then cached. It uses
    // the same fields as equals, so equal objects hash alike.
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
        // Enums go out as their rawValue. For example, a column list of [ID, UPDATED_AT] is
        // written as the strings "id" and "updated_at".
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Logistics_update_column $item : update_columns) {
              // A null element in update_columns is written as a null list item rather than
              // skipped.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // where is optional. It is omitted when absent, written as null when set to null, and
        // otherwise handed to the filter's marshaller.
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
    public Logistics_constraint constraint;

    public List<Logistics_update_column> update_columns;

    public Input<Logistics_bool_exp> where = Input.absent();

    public Builder() {
    }

    /**
     * unique or primary key constraint
     */
    public Builder constraint(Logistics_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column updates
     */
    public Builder update_columns(List<Logistics_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter to selectively update the row
     */
    public Builder where(Logistics_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter to selectively update the row
     */
    public Builder whereInput(Input<Logistics_bool_exp> where) {
      // Lets the caller pass an Input directly, for example Input.absent() to clear a filter set
      // earlier. Only a null wrapper is rejected.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Logistics_on_conflict build() {
      // Both required fields are checked here rather than in the setters, so a Builder can be
      // filled in any order. A missing field throws with its name in the message.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Logistics_on_conflict(constraint, update_columns, where);
    }
  }
}
