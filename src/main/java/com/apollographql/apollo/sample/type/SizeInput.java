/*
 * Carries up to five optional size measurements as a GraphQL input object: height, length, total
 * and width as Double values, and unit as a String. Builder starts every field absent and setting
 * any of them is optional, so build() never rejects input. marshaller() writes only the fields
 * that were set, in a fixed order. equals and hashCode go over all five Input wrappers in that
 * same order, and the hash is computed once and reused.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SizeInput implements InputType {
  /**
   * Each field is an Input, so an unset measurement (absent) stays different from one set to null;
   * only set measurements are marshalled.
   */
  public final Input<Double> height;

  public final Input<Double> length;

  public final Input<Double> total;

  public final Input<String> unit;

  public final Input<Double> width;

  /**
   * Holds the hash once it has been computed; read it only after $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public SizeInput(Input<Double> height, Input<Double> length, Input<Double> total, Input<String> unit, Input<Double> width) {
    this.height =height;
    this.length =length;
    this.total =total;
    this.unit =unit;
    this.width =width;
  }

  /**
   * Returns the unwrapped value, which is null both for an absent height and for a height set to
   * null.
   */
  public Double height() {
    return this.height.value;
  }

  public Double length() {
    return this.length.value;
  }

  public Double total() {
    return this.total.value;
  }

  public String unit() {
    return this.unit.value;
  }

  public Double width() {
    return this.width.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only if it is defined. A field set to null writes an explicit
        // null, while an absent field writes nothing, so Builder.height(null) and never calling
        // height() give different output.
        if (height.defined) {
          writer.writeDouble("height", (Double) height.value);
        }
        if (length.defined) {
          writer.writeDouble("length", (Double) length.value);
        }
        if (total.defined) {
          writer.writeDouble("total", (Double) total.value);
        }
        if (unit.defined) {
          writer.writeString("unit", (String) unit.value);
        }
        if (width.defined) {
          writer.writeDouble("width", (Double) width.value);
        }
      }
    };
  }

  /**
   * Two instances are equal only if all five wrappers are equal, which covers both the value and
   * whether each field was set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof SizeInput) {
      SizeInput that = (SizeInput) o;
      return this.height.equals(that.height)
       && this.length.equals(that.length)
       && this.total.equals(that.total)
       && this.unit.equals(that.unit)
       && this.width.equals(that.width);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash. For example, if height's hash were 5, h would go 1 → 1000003 → 1000003 ^ 5 =
    // 1000006 before length is mixed in. Later multiplications overflow and wrap in int
    // arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= length.hashCode();
      h *= 1000003;
      h ^= total.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= width.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field defaults to absent, so an empty builder produces an object that writes no keys
     * at all.
     */
    public Input<Double> height = Input.absent();

    public Input<Double> length = Input.absent();

    public Input<Double> total = Input.absent();

    public Input<String> unit = Input.absent();

    public Input<Double> width = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, so passing null still marks height as set, to null.
     */
    public Builder height(Double height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    /**
     * Accepts a ready-made Input, so Input.absent() can undo an earlier height() call. A null
     * Input reference is rejected.
     */
    public Builder heightInput(Input<Double> height) {
      this.height = Utils.checkNotNull(height, "height == null");
      return this;
    }

    public Builder length(Double length) {
      this.length = Input.fromNullable(length);
      return this;
    }

    public Builder lengthInput(Input<Double> length) {
      this.length = Utils.checkNotNull(length, "length == null");
      return this;
    }

    public Builder total(Double total) {
      this.total = Input.fromNullable(total);
      return this;
    }

    public Builder totalInput(Input<Double> total) {
      this.total = Utils.checkNotNull(total, "total == null");
      return this;
    }

    public Builder unit(String unit) {
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder unitInput(Input<String> unit) {
      this.unit = Utils.checkNotNull(unit, "unit == null");
      return this;
    }

    public Builder width(Double width) {
      this.width = Input.fromNullable(width);
      return this;
    }

    public Builder widthInput(Input<Double> width) {
      this.width = Utils.checkNotNull(width, "width == null");
      return this;
    }

    /**
     * Performs no checks, since every field is optional; the current wrappers are passed straight
     * to the constructor.
     */
    public SizeInput build() {
      return new SizeInput(height, length, total, unit, width);
    }
  }
}
