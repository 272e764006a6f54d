/*
 * Wraps one Posts insert for a nested object relation: a required data payload plus an optional
 * on_conflict clause. Builder collects both and build() rejects a missing data. The marshaller
 * always writes data but writes on_conflict only when its Input is defined. equals and hashCode
 * combine the two fields, and the hash is cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for remote table &quot;Posts&quot;
 */
public final class Posts_obj_rel_insert_input implements InputType {
  /**
   * Required and unwrapped: unlike on_conflict it has no absent state and is always marshalled.
   */
  public final Posts_insert_input data;

  public final Input<Posts_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * data is not checked here; build() enforces non-null, and marshal, equals and hashCode all
   * dereference it.
   */
  public Posts_obj_rel_insert_input(Posts_insert_input data, Input<Posts_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Posts_insert_input data() {
    return this.data;
  }

  public Posts_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally with no null guard, relying on data being non-null.
        writer.writeObject("data", Posts_obj_rel_insert_input.this.data.marshaller());
        // An undefined on_conflict is omitted; one defined with a null value is written as an
        // explicit null.
        if (Posts_obj_rel_insert_input.this.on_conflict.defined) {
          writer.writeObject("on_conflict", Posts_obj_rel_insert_input.this.on_conflict.value != null ? Posts_obj_rel_insert_input.this.on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Posts_obj_rel_insert_input) {
      Posts_obj_rel_insert_input that = (Posts_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h = 1, then multiplied by 1000003 and xored with data.hashCode(), then multiplied by 1000003
    // and xored with on_conflict.hashCode(); the value is stored with the flag so later calls
    // return it directly.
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
    public Posts_insert_input data;

    public Input<Posts_on_conflict> on_conflict = Input.absent();

    public Builder data(Posts_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Posts_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Posts_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Fails with "data == null" if data was never set or was set to null; on_conflict may stay
     * absent.
     */
    public Posts_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Posts_obj_rel_insert_input(data, on_conflict);
    }
  }
}
