/*
 * Carries the input for inserting one related Transactions row: the row data plus an optional
 * upsert clause. The Builder requires data and leaves on_conflict absent unless it is set, then
 * build() hands both to the immutable class. marshaller() always writes data by calling that
 * object's own marshaller, and writes on_conflict only when it is defined, so nested inputs are
 * written recursively. equals and a cached hashCode compare both fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for remote table "Transactions"
 */
public final class Transactions_obj_rel_insert_input implements InputType {
  public final Transactions_insert_input data;

  /**
   * When absent, no on_conflict key is sent; when defined with a null value, an explicit null is
   * sent.
   */
  public final Input<Transactions_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Transactions_obj_rel_insert_input(Transactions_insert_input data,
      Input<Transactions_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Transactions_insert_input data() {
    return this.data;
  }

  /**
   * upsert condition
   */
  public Transactions_on_conflict on_conflict() {
    // Gives null both for absent and for an explicit null; check on_conflict.defined to tell the
    // two apart.
    return this.on_conflict.value;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // build() rejects a null data, so it is written here without a null check.
        writer.writeObject("data", data.marshaller());
        if (on_conflict.defined) {
          // A defined but null clause is written as a null object rather than a nested marshaller.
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
    if (o instanceof Transactions_obj_rel_insert_input) {
      Transactions_obj_rel_insert_input that = (Transactions_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed as ((1 * 1000003) ^ data.hashCode()) * 1000003 ^ on_conflict.hashCode(), then
    // cached so later calls skip the work.
    if (!$hashCodeMemoized) {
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
    public Transactions_insert_input data;

    /**
     * Starts absent, so an object built without on_conflict() sends only data.
     */
    public Input<Transactions_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(Transactions_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflict(Transactions_on_conflict on_conflict) {
      // A null argument still becomes a defined Input, which makes the marshaller send an explicit
      // null.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflictInput(Input<Transactions_on_conflict> on_conflict) {
      // Takes an Input directly, for example Input.absent() to undo an earlier on_conflict() call;
      // a null wrapper is rejected.
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Transactions_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Transactions_obj_rel_insert_input(data, on_conflict);
    }
  }
}
