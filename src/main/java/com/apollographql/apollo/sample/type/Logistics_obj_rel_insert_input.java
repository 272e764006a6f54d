/*
 * Holds one object-relationship insert argument: a required nested insert payload plus an optional
 * upsert rule, and turns it into GraphQL input fields. Instances come from the Builder, which
 * rejects a missing payload, and cannot change once built. equals and a cached hashCode compare
 * the two fields, and the marshaller writes them to the writer the caller passes in.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class Logistics_obj_rel_insert_input implements InputType {
  public final Logistics_insert_input data;

  public final Input<Logistics_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Logistics_obj_rel_insert_input(Logistics_insert_input data, Input<Logistics_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  /**
   * data of the object
   */
  public Logistics_insert_input data() {
    return this.data;
  }

  /**
   * upsert condition
   */
  public Logistics_on_conflict on_conflict() {
    // Unwraps the Input, so null here means the upsert rule was either never set or set to null.
    return this.on_conflict.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Logistics_obj_rel_insert_input) {
      Logistics_obj_rel_insert_input that = (Logistics_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and then cached, which works because both fields are final.
    // Starting from 1, each field is folded in by multiplying by 1000003 and XOR-ing its hash, and
    // int overflow simply wraps.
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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("data", data.marshaller());
        // data is always written, since build rejects a missing one. on_conflict is written only
        // when it was set, and a value set to null is sent as an explicit null rather than left
        // out.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Logistics_insert_input data;

    /**
     * Starts absent, so an upsert rule that is never set is left out of the marshalled input.
     */
    public Input<Logistics_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    /**
     * data of the object
     */
    public Builder data(Logistics_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflict(Logistics_on_conflict on_conflict) {
      // fromNullable marks the field as set even for a null argument, so the marshaller then emits
      // on_conflict as null.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflictInput(Input<Logistics_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Logistics_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Logistics_obj_rel_insert_input(data, on_conflict);
    }
  }
}
