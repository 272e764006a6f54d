/*
 * Describes what an insert into "ratings" should do when it hits a constraint, serialized as a
 * GraphQL input object. It names the constraint by its raw value, lists the columns to update as
 * raw strings, and may carry a where filter given as a nested input. constraint and update_columns
 * are plain required values, not Input wrappers, so the Builder's build() refuses to create the
 * object without them.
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
 * on conflict condition type for table "ratings"
 */
public final class Ratings_on_conflict implements InputType {
  /**
   * constraint and update_columns are required, so they are always marshalled; only where is
   * optional.
   */
  public final Ratings_constraint constraint;

  public final List<Ratings_update_column> update_columns;

  public final Input<Ratings_bool_exp> where;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public Ratings_on_conflict(Ratings_constraint constraint,
      List<Ratings_update_column> update_columns, Input<Ratings_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Ratings_constraint constraint() {
    return this.constraint;
  }

  public List<Ratings_update_column> update_columns() {
    return this.update_columns;
  }

  public Ratings_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // constraint is dereferenced without a null check here, in equals and in hashCode, so it
        // relies on build() having checked it.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order as their raw values, and a null item writes a null
            // entry; an empty list writes an empty array.
            for (Ratings_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // where is written only when defined, and a defined null writes a null object.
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
    if (o instanceof Ratings_on_conflict) {
      Ratings_on_conflict that = (Ratings_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash uses the same multiply-then-XOR steps over constraint, update_columns and where,
      // in that order; update_columns contributes the List hash, which depends on its element
      // order.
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

  public static final class Builder {
    public Ratings_constraint constraint;

    public List<Ratings_update_column> update_columns;

    public Input<Ratings_bool_exp> where = Input.absent();

    public Builder constraint(Ratings_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<Ratings_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(Ratings_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<Ratings_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * build() throws on a missing constraint or update_columns, but where may stay absent.
     */
    public Ratings_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Ratings_on_conflict(constraint, update_columns, where);
    }
  }
}
