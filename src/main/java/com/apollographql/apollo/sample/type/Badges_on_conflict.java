/*
 * Describes what to do when an insert collides with a unique or primary key, through a required
 * constraint, a required list of columns to update and an optional filter. The Builder checks the
 * two required values at build(). marshaller() writes them on every call as raw strings and adds
 * the filter only when its Input is defined.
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
 * on conflict condition type for table "Badges"
 */
public final class Badges_on_conflict implements InputType {
  /**
   * Written as its rawValue; for example, BADGES_CODE_KEY is sent as "Badges_code_key".
   */
  public final Badges_constraint constraint;

  /**
   * Required and not wrapped in Input. An empty list is accepted and written as a list with no
   * items.
   */
  public final List<Badges_update_column> update_columns;

  /**
   * Optional filter of the recursive expression type, so it can carry nested conditions.
   */
  public final Input<Badges_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Badges_on_conflict(Badges_constraint constraint, List<Badges_update_column> update_columns,
      Input<Badges_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public Badges_constraint constraint() {
    return this.constraint;
  }

  public List<Badges_update_column> update_columns() {
    return this.update_columns;
  }

  public Badges_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Unlike where, the two required fields are written on every call, and constraint is sent
        // by its raw string rather than by the enum constant's name.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for(Badges_update_column update_columnsItem : update_columns) {
              // A null element is written as a null string rather than skipped, so the written
              // list keeps the same length as update_columns.
              listItemWriter.writeString(update_columnsItem != null ? update_columnsItem.rawValue() : null);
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
    if (o instanceof Badges_on_conflict) {
      Badges_on_conflict that = (Badges_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cached hash covers constraint, update_columns and where; update_columns is hashed by
    // List.hashCode, which depends on element order.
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
    public Badges_constraint constraint;

    public List<Badges_update_column> update_columns;

    public Input<Badges_bool_exp> where = Input.absent();

    public Builder constraint(Badges_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<Badges_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Badges_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Badges_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Rejects a missing constraint or update_columns through Utils.checkNotNull; the list
     * reference is stored as given, and where may stay absent.
     */
    public Badges_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Badges_on_conflict(constraint, update_columns, where);
    }
  }
}
