/*
 * Carries the column values for inserting one PackageWeight row and serialises them as a GraphQL
 * input object. The id, unit and value fields are each wrapped in an Input, so unset columns are
 * left out of the output and columns set to null are sent as explicit nulls. The id and value
 * fields are written through the UUID and NUMERIC custom scalar types, while unit is written as a
 * plain string. Builder starts all three fields absent, and equals and hashCode compare the
 * wrappers, with the hash cached after it is first computed.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "PackageWeight"
 */
public final class PackageWeight_insert_input implements InputType {
  /**
   * Typed as Object because it is serialised through the UUID custom scalar type rather than as a
   * built-in type.
   */
  public final Input<Object> id;

  public final Input<String> unit;

  public final Input<Double> value;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageWeight_insert_input(Input<Object> id, Input<String> unit, Input<Double> value) {
    this.id = id;
    this.unit = unit;
    this.value = value;
  }

  public Object id() {
    return this.id.value;
  }

  public String unit() {
    return this.unit.value;
  }

  public Double value() {
    return this.value.value;
  }

  /**
   * Marshaller for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (PackageWeight_insert_input.this.id.defined) {
          // The custom scalar type tells the writer which adapter to use; a null value is passed
          // through as null.
          writer.writeCustom("id", CustomType.UUID, PackageWeight_insert_input.this.id.value != null ? PackageWeight_insert_input.this.id.value : null);
        }
        if (PackageWeight_insert_input.this.unit.defined) {
          writer.writeString("unit", PackageWeight_insert_input.this.unit.value);
        }
        if (PackageWeight_insert_input.this.value.defined) {
          writer.writeCustom("value", CustomType.NUMERIC, PackageWeight_insert_input.this.value.value != null ? PackageWeight_insert_input.this.value.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageWeight_insert_input) {
      PackageWeight_insert_input that = (PackageWeight_insert_input) o;
      return this.id.equals(that.id)
       && this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: for field hashes a, b and c the result is
    // ((((1*1000003)^a)*1000003)^b)*1000003^c, using int arithmetic that wraps on overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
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
    public Input<Object> id = Input.absent();

    public Input<String> unit = Input.absent();

    public Input<Double> value = Input.absent();

    /**
     * Because this uses fromNullable, id(null) sends an explicit null, whereas never calling the
     * setter leaves the key out.
     */
    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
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

    public Builder value(Double value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<Double> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    /**
     * All columns are optional, so a builder with no setters called produces an input that writes
     * no fields.
     */
    public PackageWeight_insert_input build() {
      return new PackageWeight_insert_input(id, unit, value);
    }
  }
}
