/*
 * Describes how an insert handles a clash on a unique or primary-key constraint of PackageWeight:
 * which constraint to match, which columns to overwrite and an optional filter. The constraint and
 * update_columns fields are required and always written, with each enum sent as its rawValue
 * string. The where field is wrapped in an Input and holds a PackageWeight_bool_exp, which is
 * marshalled recursively only when it is defined. Builder.build checks the two required fields
 * before it calls the constructor.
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
 * on conflict condition type for table "PackageWeight"
 */
public final class PackageWeight_on_conflict implements InputType {
  public final PackageWeight_constraint constraint;

  /**
   * Stored as given. An empty list is written as an empty GraphQL list, and equals compares lists
   * with List.equals, so element order matters.
   */
  public final List<PackageWeight_update_column> update_columns;

  public final Input<PackageWeight_bool_exp> where;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageWeight_on_conflict(PackageWeight_constraint constraint,
      List<PackageWeight_update_column> update_columns,
      Input<PackageWeight_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public PackageWeight_constraint constraint() {
    return this.constraint;
  }

  public List<PackageWeight_update_column> update_columns() {
    return this.update_columns;
  }

  public PackageWeight_bool_exp where() {
    return this.where.value;
  }

  /**
   * Marshaller for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sends the enum's rawValue; constraint must be non-null, or this line throws a
        // NullPointerException.
        writer.writeString("constraint", PackageWeight_on_conflict.this.constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // A null element is written as a null string rather than skipped, which keeps the list
            // length; for example, [ID, null] writes ["id", null].
            for (PackageWeight_update_column $item : PackageWeight_on_conflict.this.update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // Unlike the two required fields, where is left out when absent and sent as an explicit
        // null when it is defined with a null value.
        if (PackageWeight_on_conflict.this.where.defined) {
          writer.writeObject("where", PackageWeight_on_conflict.this.where.value != null ? PackageWeight_on_conflict.this.where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageWeight_on_conflict) {
      PackageWeight_on_conflict that = (PackageWeight_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call; it uses the same multiply-by-1000003-then-xor step over
    // constraint, update_columns and where, in the order that equals compares them.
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
    public PackageWeight_constraint constraint;

    public List<PackageWeight_update_column> update_columns;

    public Input<PackageWeight_bool_exp> where = Input.absent();

    public Builder constraint(PackageWeight_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<PackageWeight_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(PackageWeight_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<PackageWeight_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Rejects a missing constraint or update_columns with a NullPointerException that names the
     * field; where may stay absent.
     */
    public PackageWeight_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new PackageWeight_on_conflict(constraint, update_columns, where);
    }
  }
}
