/*
 * Wraps one ServiceLocations_insert_input row together with an optional on_conflict setting,
 * forming the input object for inserting an object relation. Builder collects both values, and
 * build() rejects a missing data. marshaller() always writes data and writes on_conflict only when
 * defined. equals and hashCode cover both fields, and the hash is cached after its first
 * computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "ServiceLocations"
 */
public final class ServiceLocations_obj_rel_insert_input implements InputType {
  /**
   * Not wrapped in Input, so data is required: it is always written and is compared and hashed
   * directly. The marshaller, equals and hashCode all assume it is non-null.
   */
  public final ServiceLocations_insert_input data;

  public final Input<ServiceLocations_on_conflict> on_conflict;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public ServiceLocations_obj_rel_insert_input(ServiceLocations_insert_input data,
      Input<ServiceLocations_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public ServiceLocations_insert_input data() {
    return this.data;
  }

  public ServiceLocations_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check; a null data here would throw NullPointerException.
        // build() rules this out.
        writer.writeObject("data", ServiceLocations_obj_rel_insert_input.this.data.marshaller());
        if (ServiceLocations_obj_rel_insert_input.this.on_conflict.defined) {
          writer.writeObject("on_conflict", ServiceLocations_obj_rel_insert_input.this.on_conflict.value != null ? ServiceLocations_obj_rel_insert_input.this.on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceLocations_obj_rel_insert_input) {
      ServiceLocations_obj_rel_insert_input that = (ServiceLocations_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    public ServiceLocations_insert_input data;

    public Input<ServiceLocations_on_conflict> on_conflict = Input.absent();

    public Builder data(ServiceLocations_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(ServiceLocations_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<ServiceLocations_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public ServiceLocations_obj_rel_insert_input build() {
      // Checked at build time rather than in data(), so setters can be called in any order. A
      // builder whose data was never set, or was set to null, throws NullPointerException with the
      // message data == null.
      Utils.checkNotNull(data, "data == null");
      return new ServiceLocations_obj_rel_insert_input(data, on_conflict);
    }
  }
}
