/*
 * Describes how an insert into CancelRequests settles a clash on a constraint: which constraint
 * triggers it, which columns get overwritten, and an optional filter on the existing row. build
 * requires constraint and update_columns, while where defaults to absent. The marshaller writes
 * the enum values as their raw strings, writes the column list item by item, and writes where only
 * when it is defined. equals and the cached hash cover all three fields.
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
 * on conflict condition type for table "CancelRequests"
 */
public final class CancelRequests_on_conflict implements InputType {
  public final  CancelRequests_constraint constraint;

  /**
   * Stored as the caller's list, not copied. An empty list is allowed and is written as an empty
   * list.
   */
  public final  List<CancelRequests_update_column> update_columns;

  public final  Input<CancelRequests_bool_exp> where;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public CancelRequests_on_conflict(CancelRequests_constraint constraint,
      List<CancelRequests_update_column> update_columns, Input<CancelRequests_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public CancelRequests_constraint constraint() {
    return constraint;
  }

  public List<CancelRequests_update_column> update_columns() {
    return update_columns;
  }

  public CancelRequests_bool_exp where() {
    return where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // constraint is written as its rawValue string; build guarantees it is non-null.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {

            for (CancelRequests_update_column $item : update_columns) {
              // Each column is written as its rawValue, so UPDATED_AT becomes "updated_at". A null
              // element is written as a null item instead of failing.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (where.defined) {
          // A where defined as null is sent as an explicit null, and an absent where is left out.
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
    if (o instanceof CancelRequests_on_conflict) {
      CancelRequests_on_conflict that = (CancelRequests_on_conflict) o;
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
    public  CancelRequests_constraint constraint;

    public  List<CancelRequests_update_column> update_columns;

    public  Input<CancelRequests_bool_exp> where = Input.absent();

    public Builder constraint(CancelRequests_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<CancelRequests_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(CancelRequests_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<CancelRequests_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public CancelRequests_on_conflict build() {
      // Both required fields are checked here, so a missing constraint or column list fails at
      // build time with the named message rather than later during marshalling.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new CancelRequests_on_conflict(constraint, update_columns, where);
    }
  }
}
