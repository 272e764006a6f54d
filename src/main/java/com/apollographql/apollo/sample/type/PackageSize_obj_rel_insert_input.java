/*
 * Pairs a required row payload with an optional conflict rule for inserting a PackageSize row
 * through an object relation. The Builder's build rejects a missing payload. marshaller always
 * writes data and writes on_conflict only when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "PackageSize"
 */
public final class PackageSize_obj_rel_insert_input implements InputType {
  /**
   * Required and not wrapped in Input, so it is always marshalled. The constructor does not check
   * it, leaving build as the only null guard.
   */
  public final PackageSize_insert_input data;

  public final Input<PackageSize_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageSize_obj_rel_insert_input(PackageSize_insert_input data,
      Input<PackageSize_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public PackageSize_insert_input data() {
    return this.data;
  }

  public PackageSize_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally; a null data would throw NullPointerException here.
        writer.writeObject("data", data.marshaller());
        // An absent on_conflict is omitted, and a defined one with a null value is written as an
        // explicit null.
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
    if (o instanceof PackageSize_obj_rel_insert_input) {
      PackageSize_obj_rel_insert_input that = (PackageSize_obj_rel_insert_input) o;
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
      // Two rounds of multiply-by-1000003-then-XOR starting from 1: first with data's hash, then
      // with the on_conflict wrapper's hash.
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
    public PackageSize_insert_input data;

    public Input<PackageSize_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(PackageSize_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(PackageSize_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<PackageSize_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public PackageSize_obj_rel_insert_input build() {
      // Throws NullPointerException with the message "data == null" when data was never set.
      // on_conflict may stay absent.
      Utils.checkNotNull(data, "data == null");
      return new PackageSize_obj_rel_insert_input(data, on_conflict);
    }
  }
}
