/*
 * Holds one GraphQL input object for a delivery method: a required code plus twelve optional
 * fields, each wrapped in Input so an unset field can be told apart from one explicitly set to
 * null. Callers fill a Builder, whose build() checks that code is present and passes every Input
 * to the constructor, which stores them in final fields. marshaller() returns a writer callback
 * that emits code and then only the defined fields, handing nested location and package objects to
 * their own marshallers. equals and hashCode use the same thirteen fields, and the hash is
 * computed once and cached in two volatile fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

public final class DeliveryMethodInput implements InputType {
  /**
   * Required and written on every marshal; build() rejects null, and equals and hashCode
   * dereference it, so an instance made through the constructor directly needs a non-null code
   * too.
   */
  public final String code;

  /**
   * Each Input field below is either absent (defined is false, and the field is left out of the
   * output) or defined with a value that may be null, which is then sent as an explicit null.
   */
  public final Input<String> fromAddress_id;

  public final Input<ServiceLocationInput> fromServiceLocation;

  public final Input<String> logistic_id;

  public final Input<JSONObject> meetupInfo;

  public final Input<PackageInput> package_;

  public final Input<String> package_id;

  public final Input<String> post_id;

  public final Input<String> serviceType;

  public final Input<String> toAddress_id;

  public final Input<ServiceLocationInput> toServiceLocation;

  public final Input<String> user_id;

  public final Input<String> wish_id;

  public String code() {
    return this.code;
  }

  public String fromAddress_id() {
    // Returns null both when the field is absent and when it was set to null; read the
    // fromAddress_id field itself to tell these apart. The other Input accessors behave the same
    // way.
    return this.fromAddress_id.value;
  }

  public ServiceLocationInput fromServiceLocation() {
    return this.fromServiceLocation.value;
  }

  public String logistic_id() {
    return this.logistic_id.value;
  }

  public JSONObject meetupInfo() {
    return this.meetupInfo.value;
  }

  public PackageInput package_() {
    return this.package_.value;
  }

  public String package_id() {
    return this.package_id.value;
  }

  public String post_id() {
    return this.post_id.value;
  }

  public String serviceType() {
    return this.serviceType.value;
  }

  public String toAddress_id() {
    return this.toAddress_id.value;
  }

  public ServiceLocationInput toServiceLocation() {
    return this.toServiceLocation.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  public String wish_id() {
    return this.wish_id.value;
  }

  /**
   * Stores the Inputs as given, without null checks; the Builder supplies Input.absent() for unset
   * fields, so direct callers must also pass non-null Input objects, since marshal, equals and
   * hashCode read each one.
   */
  public DeliveryMethodInput(String code, Input<String> fromAddress_id,
      Input<ServiceLocationInput> fromServiceLocation, Input<String> logistic_id,
      Input<JSONObject> meetupInfo, Input<PackageInput> package_,
      Input<String> package_id, Input<String> post_id,
      Input<String> serviceType, Input<String> toAddress_id,
      Input<ServiceLocationInput> toServiceLocation, Input<String> user_id,
      Input<String> wish_id) {
    this.code = code;
    this.fromAddress_id = fromAddress_id;
    this.fromServiceLocation = fromServiceLocation;
    this.logistic_id = logistic_id;
    this.meetupInfo = meetupInfo;
    this.package_ = package_;
    this.package_id = package_id;
    this.post_id = post_id;
    this.serviceType = serviceType;
    this.toAddress_id = toAddress_id;
    this.toServiceLocation = toServiceLocation;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The callback reads this instance's fields when marshal runs, not when the marshaller is
    // created, so the writer can invoke it later.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // code is written unconditionally, unlike the optional fields below.
        writer.writeString("code", code);
        // Skipping undefined fields keeps them out of the output entirely, so the receiver sees
        // the field as not provided rather than null.
        if (fromAddress_id.defined) {
          writer.writeString("fromAddress_id", fromAddress_id.value);
        }
        if (fromServiceLocation.defined) {
          // A nested input object is written through its own marshaller; a defined null value
          // writes null for the key instead.
          writer.writeObject("fromServiceLocation", fromServiceLocation.value != null ? (fromServiceLocation.value).marshaller() : null);
        }
        if (logistic_id.defined) {
          writer.writeString("logistic_id", logistic_id.value);
        }
        if (meetupInfo.defined) {
          // meetupInfo goes through the JSON custom type, so the writer converts the JSONObject
          // with the adapter it maps to CustomType.JSON.
          writer.writeCustom("meetupInfo", CustomType.JSON, meetupInfo.value != null ? meetupInfo.value : null);
        }
        if (package_.defined) {
          // The output key is "package" while the field is package_, since package is a reserved
          // word in Java.
          writer.writeObject("package", package_.value != null ? (package_.value).marshaller() : null);
        }
        if (package_id.defined) {
          writer.writeString("package_id", package_id.value);
        }
        if (post_id.defined) {
          writer.writeString("post_id", post_id.value);
        }
        if (serviceType.defined) {
          writer.writeString("serviceType", serviceType.value);
        }
        if (toAddress_id.defined) {
          writer.writeString("toAddress_id", toAddress_id.value);
        }
        if (toServiceLocation.defined) {
          writer.writeObject("toServiceLocation", toServiceLocation.value != null ? (toServiceLocation.value).marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
        if (wish_id.defined) {
          writer.writeString("wish_id", wish_id.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A null o fails the instanceof test, so equals(null) returns false without touching any
    // field.
    if (o instanceof DeliveryMethodInput) {
      DeliveryMethodInput that = (DeliveryMethodInput) o;
      return this.code.equals(that.code)
       && this.fromAddress_id.equals(that.fromAddress_id)
       && this.fromServiceLocation.equals(that.fromServiceLocation)
       && this.logistic_id.equals(that.logistic_id)
       && this.meetupInfo.equals(that.meetupInfo)
       && this.package_.equals(that.package_)
       && this.package_id.equals(that.package_id)
       && this.post_id.equals(that.post_id)
       && this.serviceType.equals(that.serviceType)
       && this.toAddress_id.equals(that.toAddress_id)
       && this.toServiceLocation.equals(that.toServiceLocation)
       && this.user_id.equals(that.user_id)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; transient keeps both cache fields out
   * of Java serialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping, so field order affects the result. Example with code "A": h = 1 * 1000003 =
      // 1000003, then 1000003 ^ 65 = 999938 before fromAddress_id is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= fromAddress_id.hashCode();
      h *= 1000003;
      h ^= fromServiceLocation.hashCode();
      h *= 1000003;
      h ^= logistic_id.hashCode();
      h *= 1000003;
      h ^= meetupInfo.hashCode();
      h *= 1000003;
      h ^= package_.hashCode();
      h *= 1000003;
      h ^= package_id.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= serviceType.hashCode();
      h *= 1000003;
      h ^= toAddress_id.hashCode();
      h *= 1000003;
      h ^= toServiceLocation.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // The hash is stored before the flag is set; both are volatile, so a thread that sees the
      // flag as true also sees the stored hash. Two threads may both compute it, but they derive
      // it from the same final fields.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable collector for the constructor arguments; every optional field starts as
   * Input.absent(), so fields never set are left out of the marshalled output.
   */
  public static final class Builder {
    /**
     * Starts null and must be set through code() before build(), which throws otherwise.
     */
    public String code;

    public Input<String> fromAddress_id = Input.absent();

    public Input<ServiceLocationInput> fromServiceLocation = Input.absent();

    public Input<String> logistic_id = Input.absent();

    public Input<JSONObject> meetupInfo = Input.absent();

    public Input<PackageInput> package_ = Input.absent();

    public Input<String> package_id = Input.absent();

    public Input<String> post_id = Input.absent();

    public Input<String> serviceType = Input.absent();

    public Input<String> toAddress_id = Input.absent();

    public Input<ServiceLocationInput> toServiceLocation = Input.absent();

    public Input<String> user_id = Input.absent();

    public Input<String> wish_id = Input.absent();

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * The plain setter wraps the argument with Input.fromNullable, so passing null marks the field
     * defined with a null value and marshal writes an explicit null. Each plain setter below does
     * the same.
     */
    public Builder fromAddress_id(String fromAddress_id) {
      this.fromAddress_id = Input.fromNullable(fromAddress_id);
      return this;
    }

    /**
     * The Input variant stores the given Input as is, letting a caller pass Input.absent() to
     * unset the field again; only a null Input reference is rejected. Each ...Input setter below
     * works the same way.
     */
    public Builder fromAddress_idInput(Input<String> fromAddress_id) {
      this.fromAddress_id = Utils.checkNotNull(fromAddress_id, "fromAddress_id == null");
      return this;
    }

    public Builder fromServiceLocation(ServiceLocationInput fromServiceLocation) {
      this.fromServiceLocation = Input.fromNullable(fromServiceLocation);
      return this;
    }

    public Builder fromServiceLocationInput(Input<ServiceLocationInput> fromServiceLocation) {
      this.fromServiceLocation = Utils.checkNotNull(fromServiceLocation, "fromServiceLocation == null");
      return this;
    }

    public Builder logistic_id(String logistic_id) {
      this.logistic_id = Input.fromNullable(logistic_id);
      return this;
    }

    public Builder logistic_idInput(Input<String> logistic_id) {
      this.logistic_id = Utils.checkNotNull(logistic_id, "logistic_id == null");
      return this;
    }

    public Builder meetupInfo(JSONObject meetupInfo) {
      this.meetupInfo = Input.fromNullable(meetupInfo);
      return this;
    }

    public Builder meetupInfoInput(Input<JSONObject> meetupInfo) {
      this.meetupInfo = Utils.checkNotNull(meetupInfo, "meetupInfo == null");
      return this;
    }

    public Builder package_(PackageInput package_) {
      this.package_ = Input.fromNullable(package_);
      return this;
    }

    public Builder package_Input(Input<PackageInput> package_) {
      this.package_ = Utils.checkNotNull(package_, "package_ == null");
      return this;
    }

    public Builder package_id(String package_id) {
      this.package_id = Input.fromNullable(package_id);
      return this;
    }

    public Builder package_idInput(Input<String> package_id) {
      this.package_id = Utils.checkNotNull(package_id, "package_id == null");
      return this;
    }

    public Builder post_id(String post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<String> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder serviceType(String serviceType) {
      this.serviceType = Input.fromNullable(serviceType);
      return this;
    }

    public Builder serviceTypeInput(Input<String> serviceType) {
      this.serviceType = Utils.checkNotNull(serviceType, "serviceType == null");
      return this;
    }

    public Builder toAddress_id(String toAddress_id) {
      this.toAddress_id = Input.fromNullable(toAddress_id);
      return this;
    }

    public Builder toAddress_idInput(Input<String> toAddress_id) {
      this.toAddress_id = Utils.checkNotNull(toAddress_id, "toAddress_id == null");
      return this;
    }

    public Builder toServiceLocation(ServiceLocationInput toServiceLocation) {
      this.toServiceLocation = Input.fromNullable(toServiceLocation);
      return this;
    }

    public Builder toServiceLocationInput(Input<ServiceLocationInput> toServiceLocation) {
      this.toServiceLocation = Utils.checkNotNull(toServiceLocation, "toServiceLocation == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public Builder wish_id(String wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<String> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Only code is checked here; the optional Inputs are non-null because they start absent and
     * the setters never store a null reference.
     */
    public DeliveryMethodInput build() {
      Utils.checkNotNull(code, "code == null");
      return new DeliveryMethodInput(code, fromAddress_id, fromServiceLocation, logistic_id, meetupInfo, package_, package_id, post_id, serviceType, toAddress_id, toServiceLocation, user_id, wish_id);
    }
  }
}
