/*
 * Carries a weight as an optional unit string and an optional numeric value, both held as Inputs
 * that start absent in the Builder. build() requires neither, and the marshaller writes "unit" and
 * "value" only when they are defined, so an empty builder produces an object that writes nothing.
 * equals and hashCode cover both Inputs, and the hash is computed once and cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class WeightInput implements InputType {
  public final Input<String> unit;

  /**
   * The boxed Double allows an explicit null, which marshal writes as a null value when the Input
   * is defined.
   */
  public final Input<Double> value;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public WeightInput(Input<String> unit, Input<Double> value) {
    this.unit = unit;
    this.value = value;
  }

  public String unit() {
    return this.unit.value;
  }

  /**
   * Returns null both when value was never set and when it was set to null; value.defined tells
   * them apart.
   */
  public Double value() {
    return this.value.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (unit.defined) {
          writer.writeString("unit", unit.value);
        }
        if (value.defined) {
          writer.writeDouble("value", value.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeightInput) {
      WeightInput that = (WeightInput) o;
      return this.unit.equals(that.unit)
          && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With unit hash u and value hash v, the result is ((1000003 ^ u) * 1000003) ^ v, wrapping
      // on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> unit = Input.absent();

    public Input<Double> value = Input.absent();

    public Builder unit(String unit) {
      // A null unit stays defined and is written as an explicit null; unitInput(Input.absent())
      // removes it again.
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder unitInput(Input<String> unit) {
      this.unit = Utils.checkNotNull(unit, "unit == null");
      return this;
    }

    public Builder value(Double value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<Double> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    /**
     * Copies the builder's current Input references, and the setters replace those fields rather
     * than altering the Inputs, so later setter calls do not change an object already built.
     */
    public WeightInput build() {
      return new WeightInput(unit, value);
    }
  }
}
