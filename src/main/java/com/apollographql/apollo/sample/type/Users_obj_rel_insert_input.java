/*
 * Represents an insert of one "users" row as an object relation, pairing the required row data
 * with an optional conflict rule. Callers fill a Builder, whose build() rejects missing data, and
 * the resulting immutable object supplies a marshaller that writes "data" and then, only when it
 * is set, "on_conflict". equals and hashCode compare both fields, and the hash is computed once
 * and cached in the two transient fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "users"
 */
public final class Users_obj_rel_insert_input implements InputType {
  public final Users_insert_input data;

  public final Input<Users_on_conflict> on_conflict;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true, so a hash that
   * happens to be 0 is still not recomputed.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no null checks, yet marshal, equals and hashCode dereference both arguments, which is
   * why build() checks data.
   */
  public Users_obj_rel_insert_input(Users_insert_input data, Input<Users_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  /**
   * data for the parent object
   */
  public Users_insert_input data() {
    return this.data;
  }

  /**
   * on conflict condition
   */
  public Users_on_conflict on_conflict() {
    // Returns null both when the condition was never set and when it was set to an explicit null;
    // on_conflict.defined tells them apart.
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("data", data.marshaller());
        // An absent Input leaves the key out, while a defined null writes "on_conflict" as a null
        // object.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Users_obj_rel_insert_input) {
      Users_obj_rel_insert_input that = (Users_obj_rel_insert_input) o;
      return this.data.equals(that.data)
          && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Fields are mixed by multiply-then-xor with int wraparound; for example, a data hash of 5
      // and an on_conflict hash of 0 give (1000003 ^ 5) * 1000003 = 1000006 * 1000003, truncated
      // to 32 bits.
      int h = 1;
      h *= 1000003;
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Users_insert_input data;

    /**
     * Starts absent, so building without setting it leaves the key out of the marshalled output.
     */
    public Input<Users_on_conflict> on_conflict = Input.absent();

    /**
     * data for the parent object
     */
    public Builder data(Users_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * on conflict condition
     */
    public Builder on_conflict(Users_on_conflict on_conflict) {
      // fromNullable marks the value as defined even when it is null, so passing null sends an
      // explicit null rather than omitting the field.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
    * on conflict condition
    */
    public Builder on_conflictInput(Input<Users_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Users_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Users_obj_rel_insert_input(data, on_conflict);
    }
  }
}
