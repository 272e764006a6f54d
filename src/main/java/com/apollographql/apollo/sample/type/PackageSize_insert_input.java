/*
 * Carries the column values for inserting one PackageSize row, each wrapped in an Input so that
 * unset columns can be left out. A Builder fills the wrappers and build copies them into an
 * immutable instance. marshaller writes each defined column, sending the four numeric dimensions
 * and the id as custom scalars and unit as a plain string. equals and a memoized hashCode cover
 * all six wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "PackageSize"
 */
public final class PackageSize_insert_input implements InputType {
  /**
   * Numeric columns are held as Double and written under CustomType.NUMERIC, so their serialized
   * form depends on how the writer handles that custom type.
   */
  public final Input<Double> height;

  /**
   * The id is an untyped Object written under CustomType.UUID. Nothing here checks its runtime
   * type, so the caller must supply something the writer's UUID handling accepts.
   */
  public final Input<Object> id;

  public final Input<Double> length;

  public final Input<Double> total;

  public final Input<String> unit;

  public final Input<Double> width;

  /**
   * Volatile flag set only after $hashCode is stored, so a reader that sees it as true also sees
   * the cached hash.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageSize_insert_input(Input<Double> height, Input<Object> id, Input<Double> length,
      Input<Double> total, Input<String> unit, Input<Double> width) {
    this.height = height;
    this.id = id;
    this.length = length;
    this.total = total;
    this.unit = unit;
    this.width = width;
  }

  /**
   * The accessors return null both when a column was never set and when it was set to null; check
   * the field's defined flag to distinguish the two.
   */
  public Double height() {
    return this.height.value;
  }

  public Object id() {
    return this.id.value;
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
        // Only defined columns are written. A column set to null through the Builder is sent as an
        // explicit null, while a column never set is not sent at all.
        if (PackageSize_insert_input.this.height.defined) {
          writer.writeCustom("height", CustomType.NUMERIC, (Double) (PackageSize_insert_input.this.height.value != null ? PackageSize_insert_input.this.height.value : null));
        }
        if (PackageSize_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, (Object) (PackageSize_insert_input.this.id.value != null ? PackageSize_insert_input.this.id.value : null));
        }
        if (PackageSize_insert_input.this.length.defined) {
          writer.writeCustom("length", CustomType.NUMERIC, (Double) (PackageSize_insert_input.this.length.value != null ? PackageSize_insert_input.this.length.value : null));
        }
        if (PackageSize_insert_input.this.total.defined) {
          writer.writeCustom("total", CustomType.NUMERIC, (Double) (PackageSize_insert_input.this.total.value != null ? PackageSize_insert_input.this.total.value : null));
        }
        if (PackageSize_insert_input.this.unit.defined) {
          // unit is the only column written with writeString instead of as a custom scalar.
          writer.writeString("unit", PackageSize_insert_input.this.unit.value);
        }
        if (PackageSize_insert_input.this.width.defined) {
          writer.writeCustom("width", CustomType.NUMERIC, (Double) (PackageSize_insert_input.this.width.value != null ? PackageSize_insert_input.this.width.value : null));
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageSize_insert_input) {
      PackageSize_insert_input that = (PackageSize_insert_input) o;
      // Compares the wrappers pairwise in declaration order and returns false at the first
      // difference.
      return this.height.equals(that.height)
       && this.id.equals(that.id)
       && this.length.equals(that.length)
       && this.total.equals(that.total)
       && this.unit.equals(that.unit)
       && this.width.equals(that.width);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other input types: start at 1, then for each of the six fields multiply
    // by 1000003 and XOR in its hash, with int overflow wrapping. After the first round h is
    // 1000003 ^ height.hashCode(). The result is cached after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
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

  /**
   * Every column starts absent. Nothing is required, so build accepts an empty builder and
   * produces an insert input that marshals no columns.
   */
  public static final class Builder {
    public Input<Double> height = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Double> length = Input.absent();

    public Input<Double> total = Input.absent();

    public Input<String> unit = Input.absent();

    public Input<Double> width = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the column defined even for a null argument, so that column is then
     * written as an explicit null.
     */
    public Builder height(Double height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    /**
     * Takes a caller-made wrapper as is, such as an absent one to unset the column again. Only a
     * null wrapper is rejected, with a NullPointerException.
     */
    public Builder heightInput(Input<Double> height) {
      this.height = Utils.checkNotNull(height, "height == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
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

    public PackageSize_insert_input build() {
      return new PackageSize_insert_input(height, id, length, total, unit, width);
    }
  }
}
