/*
 * Describes what an insert into SubComments should do when it hits a uniqueness constraint: which
 * constraint, which columns to overwrite, and an optional filter. constraint and update_columns
 * are required and held bare, while where is an Input wrapper that may be left out. The Builder
 * collects the three values, and build checks the two required ones. marshaller then writes them
 * as a GraphQL input object, using the enums' raw values as strings.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SubComments_on_conflict implements InputType {
  /**
   * Required; marshal calls rawValue on it without a null check.
   */
  public final SubComments_constraint constraint;

  /**
   * Required and stored by reference, so changing the list after hashCode has run leaves the
   * cached hash stale. An empty list is written as an empty array.
   */
  public final List<SubComments_update_column> update_columns;

  public final Input<SubComments_bool_exp> where;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public SubComments_on_conflict(SubComments_constraint constraint,
      List<SubComments_update_column> update_columns, Input<SubComments_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public SubComments_constraint constraint() {
    return this.constraint;
  }

  public List<SubComments_update_column> update_columns() {
    return this.update_columns;
  }

  public SubComments_bool_exp where() {
    return this.where.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubComments_on_conflict) {
      SubComments_on_conflict that = (SubComments_on_conflict) o;
      return this.constraint.equals(that.constraint)
          && this.update_columns.equals(that.update_columns)
          && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over three fields, cached after the first call.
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
        writer.writeString("constraint", constraint.rawValue());
        // update_columns is always written, so an empty list sends an empty array. Null elements
        // are written as null entries rather than being skipped.
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (SubComments_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // Only where is optional: it is omitted when absent and written as an explicit null when
        // defined with a null value.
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
    public SubComments_constraint constraint;

    public List<SubComments_update_column> update_columns;

    public Input<SubComments_bool_exp> where = Input.absent();

    public Builder constraint(SubComments_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<SubComments_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(SubComments_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<SubComments_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Rejects a missing constraint or update_columns before construction, because the constructor
     * does no checks and marshal would otherwise fail on them later.
     */
    public SubComments_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new SubComments_on_conflict(constraint, update_columns, where);
    }
  }
}
