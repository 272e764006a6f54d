/*
 * Describes what to do when an insert into Relations hits a unique or primary key constraint:
 * which constraint applies, which columns to overwrite, and an optional row filter. constraint and
 * update_columns are required plain values checked in build(), while where is an Input wrapper
 * that is emitted only when defined. marshal writes the enum values as their raw strings and nests
 * the filter's own marshaller.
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
 * on conflict condition type for table "Relations"
 */
public final class Relations_on_conflict implements InputType {
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Required and not wrapped in Input, so marshal writes it on every call and dereferences it,
   * which needs it to be non-null.
   */
  public final Relations_constraint constraint;

  /**
   * Written on every call as a list of raw strings; a null element becomes a null entry, and an
   * empty list is written as an empty list.
   */
  public final List<Relations_update_column> update_columns;

  public final Input<Relations_bool_exp> where;

  public Relations_on_conflict(Relations_constraint constraint,
      List<Relations_update_column> update_columns, Input<Relations_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public Relations_constraint constraint() {
    return this.constraint;
  }

  public List<Relations_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * Returns null when where is absent as well as when it was set to null.
   */
  public Relations_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("constraint", Relations_on_conflict.this.constraint.rawValue());

        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Relations_update_column $item : Relations_on_conflict.this.update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (Relations_on_conflict.this.where.defined) {
          writer.writeObject("where", Relations_on_conflict.this.where.value != null ? Relations_on_conflict.this.where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Relations_on_conflict) {
      Relations_on_conflict that = (Relations_on_conflict) o;
      // Compares the enum by identity, the column list with List.equals, where element order
      // matters, and the where wrapper.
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
    public Relations_constraint constraint;

    public List<Relations_update_column> update_columns;

    /**
     * Only where has an absent default; constraint and update_columns start null and must be set
     * before build().
     */
    public Input<Relations_bool_exp> where = Input.absent();

    public Builder constraint(Relations_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<Relations_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Relations_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Relations_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * These two checks are the only place the required fields are enforced, since the constructor
     * accepts nulls; building through this method is what guarantees them.
     */
    public Relations_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Relations_on_conflict(constraint, update_columns, where);
    }
  }
}
