/*
 * Describes the conflict rule for inserts into PackageSize: which constraint is matched, which
 * columns to update, and an optional PackageSize_bool_exp filter. constraint and update_columns
 * are required and checked in build. marshaller writes the constraint and each update column as
 * their raw strings, and writes where only when it is defined.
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
 * on conflict condition type for table "PackageSize"
 */
public final class PackageSize_on_conflict implements InputType {
  /**
   * A plain enum rather than an Input, so it is always written; build guarantees it is non-null.
   */
  public final PackageSize_constraint constraint;

  /**
   * Always written, even when empty, in which case an empty list goes out. Null entries are
   * written as null strings.
   */
  public final List<PackageSize_update_column> update_columns;

  public final Input<PackageSize_bool_exp> where;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageSize_on_conflict(PackageSize_constraint constraint,
      List<PackageSize_update_column> update_columns, Input<PackageSize_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public PackageSize_constraint constraint() {
    return this.constraint;
  }

  public List<PackageSize_update_column> update_columns() {
    return this.update_columns;
  }

  public PackageSize_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Enum values travel as their rawValue strings, so $UNKNOWN would be sent as the literal
        // "$UNKNOWN".
        writer.writeString("constraint", constraint.rawValue());
        // The list is iterated only when the writer invokes this ListWriter, in the list's own
        // order.
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (PackageSize_update_column $item : update_columns) {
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
    if (o instanceof PackageSize_on_conflict) {
      PackageSize_on_conflict that = (PackageSize_on_conflict) o;
      // The constraint is compared by enum identity, the columns by List.equals, which is
      // order-sensitive, and where by its wrapper. So [HEIGHT, WIDTH] and [WIDTH, HEIGHT] make the
      // two instances unequal.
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
    public PackageSize_constraint constraint;

    public List<PackageSize_update_column> update_columns;

    public Input<PackageSize_bool_exp> where = Input.absent();

    public Builder() {
    }

    public Builder constraint(PackageSize_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<PackageSize_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(PackageSize_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<PackageSize_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public PackageSize_on_conflict build() {
      // Both required fields must be set, or build throws NullPointerException naming the missing
      // one. where may remain absent.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new PackageSize_on_conflict(constraint, update_columns, where);
    }
  }
}
