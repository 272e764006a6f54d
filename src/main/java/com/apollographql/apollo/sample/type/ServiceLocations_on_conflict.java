/*
 * Holds the conflict-handling settings of an insert as a GraphQL input object: a required
 * constraint, a required list of columns to update, and an optional row filter. Callers build it
 * through Builder, which checks that the two required fields are set. marshaller() then writes it
 * to an InputFieldWriter: constraint and update_columns always, and where only when it was set.
 * equals and hashCode compare the three stored fields, and hashCode computes its value once and
 * keeps it.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ServiceLocations_on_conflict implements InputType {
  public final ServiceLocations_constraint constraint;

  /**
   * Stored as the reference passed in, so later changes made to that list through another
   * reference show through this object.
   */
  public final List<ServiceLocations_update_column> update_columns;

  /**
   * Wrapped in Input so that "never set" (absent) can be told apart from "set to null";
   * marshaller() depends on that difference.
   */
  public final Input<ServiceLocations_bool_exp> where;

  /**
   * Cached result of hashCode(). It is only valid once $hashCodeMemoized is true, and it is
   * transient so it is not serialized with the object.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ServiceLocations_on_conflict(ServiceLocations_constraint constraint, List<ServiceLocations_update_column> update_columns, Input<ServiceLocations_bool_exp> where) {
    this.constraint =constraint;
    this.update_columns =update_columns;
    this.where =where;
  }

  /**
   * unique or primary key constraint
   */
  public ServiceLocations_constraint constraint() {
    return this.constraint;
  }

  /**
   * column names that will be updated in case of conflict
   */
  public List<ServiceLocations_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter the rows which have to be updated
   */
  public ServiceLocations_bool_exp where() {
    // Returns null both when where was never set and when it was set to null; check the where
    // field's defined flag to tell them apart.
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every call. It has no null check because build() rejects a missing
        // constraint.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // A null list would throw here, but build() rejects one. A null element is written as
            // a null string rather than being skipped.
            for (ServiceLocations_update_column $item : update_columns) {
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // An absent where leaves the key out of the output completely. A where set to null writes
        // an explicit null object instead of a nested marshaller.
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ServiceLocations_on_conflict) {
      ServiceLocations_on_conflict that = (ServiceLocations_on_conflict) o;
      // Compares the Input wrappers, not the unwrapped values, so an absent where and a where set
      // to null are compared as wrappers.
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The value is stored before the flag. Both fields are volatile, so a thread that sees the
    // flag as true also sees the stored hash.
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

  public static ServiceLocations_on_conflict.Builder builder() {
    return new ServiceLocations_on_conflict.Builder();
  }

  public static final class Builder {
    public ServiceLocations_constraint constraint;

    public List<ServiceLocations_update_column> update_columns;

    /**
     * Starts absent, so a builder that never calls where() or whereInput() produces an object that
     * leaves out the "where" key.
     */
    public Input<ServiceLocations_bool_exp> where = Input.absent();

    /**
     * unique or primary key constraint
     */
    public ServiceLocations_on_conflict.Builder constraint(ServiceLocations_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column names that will be updated in case of conflict
     */
    public ServiceLocations_on_conflict.Builder update_columns(List<ServiceLocations_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public ServiceLocations_on_conflict.Builder where(ServiceLocations_bool_exp where) {
      // Input.fromNullable marks the value as defined even when it is null, so where(null) sends
      // an explicit null rather than leaving the key out.
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter the rows which have to be updated
     */
    public ServiceLocations_on_conflict.Builder whereInput(Input<ServiceLocations_bool_exp> where) {
      // Takes any Input, including Input.absent(), which lets a caller reset where. Only a null
      // Input reference is rejected.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public ServiceLocations_on_conflict build() {
      // Both checks run before construction, so a built object always has a non-null constraint
      // and update_columns list.
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new ServiceLocations_on_conflict(constraint, update_columns, where);
    }
  }
}
