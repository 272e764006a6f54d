/*
 * Describes a package in a request as four optional parts: a code, a service location, a size and
 * a weight. Each part is kept in an Input wrapper, so the marshaller writes only the parts that
 * were set and sends a part set to null as null. The size, weight and location are nested through
 * their own marshallers. The Builder starts every part absent and build checks nothing, so a
 * package with no parts is allowed. The built object cannot change, and its equals and cached
 * hashCode cover all four wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PackageInput implements InputType {
  /**
   * Input wrapper: defined tells whether the code was given at all, and value holds it, possibly
   * null.
   */
  public final Input<String> packageCode;

  public final Input<ServiceLocationInput> serviceLocation;

  public final Input<SizeInput> size;

  public final Input<WeightInput> weight;

  /**
   * Hash cache filled by hashCode on its first call. $hashCodeMemoized is set only after this
   * value is stored.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PackageInput(Input<String> packageCode, Input<ServiceLocationInput> serviceLocation, Input<SizeInput> size,
      Input<WeightInput> weight) {
    this.packageCode = packageCode;
    this.serviceLocation = serviceLocation;
    this.size = size;
    this.weight = weight;
  }

  /**
   * Returns null both when packageCode was never set and when it was set to null.
   */
  public String packageCode() {
    return this.packageCode.value;
  }

  public ServiceLocationInput serviceLocation() {
    return this.serviceLocation.value;
  }

  public SizeInput size() {
    return this.size.value;
  }

  public WeightInput weight() {
    return this.weight.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageInput) {
      PackageInput that = (PackageInput) o;
      // Equality covers all four wrappers, so two packages that differ only in one nested part are
      // unequal.
      return this.packageCode.equals(that.packageCode)
       && this.serviceLocation.equals(that.serviceLocation)
       && this.size.equals(that.size)
       && this.weight.equals(that.weight);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four wrappers in declaration order as h = h * 1000003 ^ field hash, lets int
    // overflow wrap, and caches the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= packageCode.hashCode();
      h *= 1000003;
      h ^= serviceLocation.hashCode();
      h *= 1000003;
      h ^= size.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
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
        // Parts are written in declaration order and only when defined. For example, a package
        // built with just packageCode("A1") produces a single packageCode field.
        if (packageCode.defined) {
          writer.writeString("packageCode", packageCode.value);
        }
        if (serviceLocation.defined) {
          // The nested marshaller is fetched only for a non-null value, and a location set to null
          // is written as a null object.
          writer.writeObject("serviceLocation", serviceLocation.value != null ? serviceLocation.value.marshaller() : null);
        }
        if (size.defined) {
          writer.writeObject("size", size.value != null ? size.value.marshaller() : null);
        }
        if (weight.defined) {
          writer.writeObject("weight", weight.value != null ? weight.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All parts start absent, so any part never set on the Builder is left out of the output.
     */
    public Input<String> packageCode = Input.absent();

    public Input<ServiceLocationInput> serviceLocation = Input.absent();

    public Input<SizeInput> size = Input.absent();

    public Input<WeightInput> weight = Input.absent();

    public Builder() {
    }

    public Builder packageCode(String packageCode) {
      // Unlike packageCodeInput, this always marks the code as given, so packageCode(null) sends
      // an explicit null.
      this.packageCode = Input.fromNullable(packageCode);
      return this;
    }

    public Builder packageCodeInput(Input<String> packageCode) {
      this.packageCode = Utils.checkNotNull(packageCode, "packageCode == null");
      return this;
    }

    public Builder serviceLocation(ServiceLocationInput serviceLocation) {
      this.serviceLocation = Input.fromNullable(serviceLocation);
      return this;
    }

    public Builder serviceLocationInput(Input<ServiceLocationInput> serviceLocation) {
      this.serviceLocation = Utils.checkNotNull(serviceLocation, "serviceLocation == null");
      return this;
    }

    public Builder size(SizeInput size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sizeInput(Input<SizeInput> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public Builder weight(WeightInput weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    /**
     * Accepts a ready wrapper such as Input.absent() to drop a weight set earlier. Passing null
     * instead of a wrapper throws immediately.
     */
    public Builder weightInput(Input<WeightInput> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    /**
     * No part is required, so this never rejects the Builder's state and passes the four wrappers
     * on as they are.
     */
    public PackageInput build() {
      return new PackageInput(packageCode, serviceLocation, size, weight);
    }
  }
}
