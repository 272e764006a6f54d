/*
 * Describes, as a GraphQL input value, how to resolve a key conflict on insert: which constraint
 * is hit, which columns get overwritten, and an optional filter. The Builder requires the
 * constraint and the column list. The filter starts out absent. marshaller() writes the
 * constraint's raw name, then each column's raw name, then the filter only when it was set. equals
 * and hashCode cover all three fields, and the hash is computed once and then cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class LocalizedText_on_conflict implements InputType {
  public final LocalizedText_constraint constraint;

  public final List<LocalizedText_update_column> update_columns;

  public final Input<LocalizedText_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public LocalizedText_on_conflict(LocalizedText_constraint constraint,
      List<LocalizedText_update_column> update_columns,
      Input<LocalizedText_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * "unique or primary key constraint"
   */
  public LocalizedText_constraint constraint() {
    return this.constraint;
  }

  /**
   * "column names that will be updated in case of conflict"
   */
  public List<LocalizedText_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * Returns null both when no filter was given and when null was given explicitly; to tell these
   * apart, check where.defined on the public field.
   */
  public LocalizedText_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (LocalizedText_update_column $item : update_columns) {
              // Null entries are written as null items rather than skipped, so the list sent has
              // as many items as update_columns.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // An absent filter leaves out the where key entirely, while a defined null writes the key
        // with a null object.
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
    if (o instanceof LocalizedText_on_conflict) {
      LocalizedText_on_conflict that = (LocalizedText_on_conflict) o;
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
      // Each field's hash is folded in by multiplying by 1000003 and then XORing, and int overflow
      // wraps. For example, with a constraint hash of 0, h is 1000003 after this step and
      // -721379959 after the next multiply.
      h *= 1000003;
      h ^= constraint.hashCode();
      h *= 1000003;
      h ^= update_columns.hashCode();
      h *= 1000003;
      h ^= where.hashCode();
      // $hashCode is stored before the volatile flag is set, so a thread that sees the flag also
      // sees the value. Changes made to the update_columns list after the first call are not
      // reflected.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public LocalizedText_constraint constraint;

    public List<LocalizedText_update_column> update_columns;

    public Input<LocalizedText_bool_exp> where = Input.absent();

    /**
     * "unique or primary key constraint"
     */
    public Builder constraint(LocalizedText_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * "column names that will be updated in case of conflict"
     */
    public Builder update_columns(List<LocalizedText_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(LocalizedText_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<LocalizedText_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public LocalizedText_on_conflict build() {
      // Fails at once with the quoted message if constraint or update_columns was never set. where
      // needs no check because the builder starts it as Input.absent().
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new LocalizedText_on_conflict(constraint, update_columns, where);
    }
  }
}
