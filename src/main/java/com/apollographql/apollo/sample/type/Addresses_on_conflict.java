package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * on conflict condition type for table &quot;Addresses&quot;
 */
@javax.annotation.Generated("Apollo GraphQL")
public final class Addresses_on_conflict implements InputType {
  public final Addresses_constraint constraint;

  public final List<Addresses_update_column> update_columns;

  public final Input<Addresses_bool_exp> where;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public Addresses_on_conflict(Addresses_constraint constraint,
      List<Addresses_update_column> update_columns, Input<Addresses_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public Addresses_constraint constraint() {
    return this.constraint;
  }

  public List<Addresses_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter condition
   */
  public Addresses_bool_exp where() {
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
          public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
            for (Addresses_update_column $item : update_columns) {
              writer.writeString($item != null ? $item.rawValue() : null);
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
    if (o instanceof Addresses_on_conflict) {
      Addresses_on_conflict that = (Addresses_on_conflict) o;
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
    public Addresses_constraint constraint;

    public List<Addresses_update_column> update_columns;

    public Input<Addresses_bool_exp> where = Input.absent();

    public Builder constraint(Addresses_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<Addresses_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter condition
     */
    public Builder where(Addresses_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter condition
     */
    public Builder whereInput(Input<Addresses_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public Addresses_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new Addresses_on_conflict(constraint, update_columns, where);
    }
  }
}
