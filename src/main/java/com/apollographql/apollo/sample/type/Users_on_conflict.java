/*
 * Describes what to do when an insert into "users" hits a unique or primary key constraint: which
 * constraint, which columns to overwrite, and an optional filter. A Builder collects the values,
 * and build() requires constraint and update_columns, while where stays absent unless set. The
 * marshaller writes the constraint by its raw string, the columns as a list of raw strings, and
 * the filter only when it is defined. equals and hashCode cover all three fields, and the hash is
 * computed once and cached.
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
 * on conflict condition type for table "users"
 */
public final class Users_on_conflict implements InputType {
  public final Users_constraint constraint;

  /**
   * Held by reference as passed in, and the hash is cached, so changing the list after the first
   * hashCode() call leaves the cached value out of step with equals.
   */
  public final List<Users_update_column> update_columns;

  public final Input<Users_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Users_on_conflict(Users_constraint constraint, List<Users_update_column> update_columns,
      Input<Users_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public Users_constraint constraint() {
    return this.constraint;
  }

  /**
   * column names that will be updated in case of conflict
   */
  public List<Users_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter condition
   */
  public Users_bool_exp where() {
    // Returns null both when where is absent and when it was set to an explicit null.
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The constraint is required, so it is written unconditionally, using rawValue() as the
        // wire string.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order, and a null item becomes a null string; an empty
            // list still writes the field, just with no items.
            for (Users_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // An absent filter leaves out "where", while a defined null writes it as a null object.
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
    if (o instanceof Users_on_conflict) {
      Users_on_conflict that = (Users_on_conflict) o;
      // List equality is order-sensitive, so [EMAIL, PHONE] and [PHONE, EMAIL] give unequal
      // conditions.
      return this.constraint.equals(that.constraint)
          && this.update_columns.equals(that.update_columns)
          && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Applies the same multiply-by-1000003-then-xor step once per field, in declaration order,
      // so equal objects always get equal hashes.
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
    public Users_constraint constraint;

    public List<Users_update_column> update_columns;

    public Input<Users_bool_exp> where = Input.absent();

    /**
     * unique or primary key constraint
     */
    public Builder constraint(Users_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column names that will be updated in case of conflict
     */
    public Builder update_columns(List<Users_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter condition
     */
    public Builder where(Users_bool_exp where) {
      // A null argument becomes a defined, explicit null; whereInput(Input.absent()) unsets the
      // filter again.
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
    * filter condition
    */
    public Builder whereInput(Input<Users_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Users_on_conflict build() {
      // Both checks run before construction, so a builder missing either value throws and creates
      // nothing.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Users_on_conflict(constraint, update_columns, where);
    }
  }
}
