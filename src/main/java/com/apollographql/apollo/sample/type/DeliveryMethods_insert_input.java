/*
 * Holds the optional input fields for inserting one delivery-method record and turns them into
 * GraphQL variables. Every field is an Input wrapper that records whether a value was given at
 * all, separately from the value itself. This lets the marshaller leave unset fields out of the
 * request while still sending explicit nulls. Callers normally fill a Builder, whose fields all
 * start absent, and then call build. The resulting instance is immutable, and marshaller, equals
 * and hashCode all read the same nineteen wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Implements InputType so an instance can be passed as a variable value; its fields reach the
 * writer through the marshaller it returns.
 */
public final class DeliveryMethods_insert_input implements InputType {
  public final Input<String> code;

  public final Input<Addresses_obj_rel_insert_input> fromAddress;

  /**
   * Typed as Object because it is written with the UUID custom type; whatever object is stored
   * here is handed to the writer's custom-type handling unchanged.
   */
  public final Input<Object> fromAddress_id;

  public final Input<ServiceLocations_obj_rel_insert_input> fromServiceLocation;

  public final Input<Object> fromServiceLocation_id;

  public final Input<Object> id;

  public final Input<Object> logistic_id;

  /**
   * Written as the JSONB custom type rather than as a nested input object, so its contents go
   * through the custom-type path instead of a nested marshaller.
   */
  public final Input<JSONObject> meetupInfo;

  /**
   * The trailing underscore is needed because package is a reserved word in Java; the marshaller
   * writes this field under the key "package".
   */
  public final Input<Packages_obj_rel_insert_input> package_;

  public final Input<Object> package_id;

  public final Input<Object> post_id;

  public final Input<String> route;

  public final Input<String> serviceType;

  public final Input<Addresses_obj_rel_insert_input> toAddress;

  public final Input<Object> toAddress_id;

  public final Input<ServiceLocations_obj_rel_insert_input> toServiceLocation;

  public final Input<Object> toServiceLocation_id;

  public final Input<String> user_id;

  public final Input<Object> wish_id;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true; transient so it is
   * left out of Java serialization.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored; because both are volatile, a thread that reads true here
   * also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the wrappers as given with no null checks. Every one must be a non-null Input, since
   * marshal, equals and hashCode dereference each field; pass Input.absent() for a field that
   * should be left out, never null.
   */
  public DeliveryMethods_insert_input(Input<String> code, Input<Addresses_obj_rel_insert_input> fromAddress,
      Input<Object> fromAddress_id, Input<ServiceLocations_obj_rel_insert_input> fromServiceLocation,
      Input<Object> fromServiceLocation_id, Input<Object> id, Input<Object> logistic_id,
      Input<JSONObject> meetupInfo, Input<Packages_obj_rel_insert_input> package_,
      Input<Object> package_id, Input<Object> post_id, Input<String> route, Input<String> serviceType,
      Input<Addresses_obj_rel_insert_input> toAddress, Input<Object> toAddress_id,
      Input<ServiceLocations_obj_rel_insert_input> toServiceLocation,
      Input<Object> toServiceLocation_id, Input<String> user_id, Input<Object> wish_id) {
    this.code = code;
    this.fromAddress = fromAddress;
    this.fromAddress_id = fromAddress_id;
    this.fromServiceLocation = fromServiceLocation;
    this.fromServiceLocation_id = fromServiceLocation_id;
    this.id = id;
    this.logistic_id = logistic_id;
    this.meetupInfo = meetupInfo;
    this.package_ = package_;
    this.package_id = package_id;
    this.post_id = post_id;
    this.route = route;
    this.serviceType = serviceType;
    this.toAddress = toAddress;
    this.toAddress_id = toAddress_id;
    this.toServiceLocation = toServiceLocation;
    this.toServiceLocation_id = toServiceLocation_id;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Each accessor unwraps its Input, so a field that was never set and one set to explicit null
   * both return null; read the public Input field and its defined flag when the difference
   * matters.
   */
  public String code() {
    return this.code.value;
  }

  public Addresses_obj_rel_insert_input fromAddress() {
    return this.fromAddress.value;
  }

  public Object fromAddress_id() {
    return this.fromAddress_id.value;
  }

  public ServiceLocations_obj_rel_insert_input fromServiceLocation() {
    return this.fromServiceLocation.value;
  }

  public Object fromServiceLocation_id() {
    return this.fromServiceLocation_id.value;
  }

  public Object id() {
    return this.id.value;
  }

  public Object logistic_id() {
    return this.logistic_id.value;
  }

  public JSONObject meetupInfo() {
    return this.meetupInfo.value;
  }

  public Packages_obj_rel_insert_input package_() {
    return this.package_.value;
  }

  public Object package_id() {
    return this.package_id.value;
  }

  public Object post_id() {
    return this.post_id.value;
  }

  public String route() {
    return this.route.value;
  }

  public String serviceType() {
    return this.serviceType.value;
  }

  public Addresses_obj_rel_insert_input toAddress() {
    return this.toAddress.value;
  }

  public Object toAddress_id() {
    return this.toAddress_id.value;
  }

  public ServiceLocations_obj_rel_insert_input toServiceLocation() {
    return this.toServiceLocation.value;
  }

  public Object toServiceLocation_id() {
    return this.toServiceLocation_id.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  public Object wish_id() {
    return this.wish_id.value;
  }

  /**
   * Returns a fresh marshaller on each call, and that marshaller reads this instance's fields when
   * marshal runs. Fields are written in declaration order and only when their wrapper is defined:
   * absent fields produce no key, while defined fields holding null produce an explicit null.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // For example, a builder that only called code("X") makes marshal write just the code key
        // and skip every other block.
        if (DeliveryMethods_insert_input.this.code.defined) {
          writer.writeString("code", DeliveryMethods_insert_input.this.code.value);
        }
        if (DeliveryMethods_insert_input.this.fromAddress.defined) {
          // Nested relation inputs are serialized by handing the writer their own marshaller; a
          // defined but null relation is written as a null object instead of calling marshaller on
          // null.
          writer.writeObject("fromAddress", DeliveryMethods_insert_input.this.fromAddress.value != null ? DeliveryMethods_insert_input.this.fromAddress.value.marshaller() : null);
        }
        if (DeliveryMethods_insert_input.this.fromAddress_id.defined) {
          // Identifier fields go through writeCustom with CustomType.UUID, so the writer converts
          // the value using its handling for that custom type.
          writer.writeCustom("fromAddress_id", CustomType.UUID, DeliveryMethods_insert_input.this.fromAddress_id.value != null ? DeliveryMethods_insert_input.this.fromAddress_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.fromServiceLocation.defined) {
          writer.writeObject("fromServiceLocation", DeliveryMethods_insert_input.this.fromServiceLocation.value != null ? DeliveryMethods_insert_input.this.fromServiceLocation.value.marshaller() : null);
        }
        if (DeliveryMethods_insert_input.this.fromServiceLocation_id.defined) {
          writer.writeCustom("fromServiceLocation_id", CustomType.UUID, DeliveryMethods_insert_input.this.fromServiceLocation_id.value != null ? DeliveryMethods_insert_input.this.fromServiceLocation_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, DeliveryMethods_insert_input.this.id.value != null ? DeliveryMethods_insert_input.this.id.value : null);
        }
        if (DeliveryMethods_insert_input.this.logistic_id.defined) {
          writer.writeCustom("logistic_id", CustomType.UUID, DeliveryMethods_insert_input.this.logistic_id.value != null ? DeliveryMethods_insert_input.this.logistic_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.meetupInfo.defined) {
          // meetupInfo is written as the JSONB custom type, so the JSONObject is passed to the
          // writer whole rather than expanded field by field here.
          writer.writeCustom("meetupInfo", CustomType.JSONB, DeliveryMethods_insert_input.this.meetupInfo.value != null ? DeliveryMethods_insert_input.this.meetupInfo.value : null);
        }
        if (DeliveryMethods_insert_input.this.package_.defined) {
          // The Java field package_ is sent under the key "package", so the key string and the
          // field name differ on purpose.
          writer.writeObject("package", DeliveryMethods_insert_input.this.package_.value != null ? DeliveryMethods_insert_input.this.package_.value.marshaller() : null);
        }
        if (DeliveryMethods_insert_input.this.package_id.defined) {
          writer.writeCustom("package_id", CustomType.UUID, DeliveryMethods_insert_input.this.package_id.value != null ? DeliveryMethods_insert_input.this.package_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, DeliveryMethods_insert_input.this.post_id.value != null ? DeliveryMethods_insert_input.this.post_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.route.defined) {
          writer.writeString("route", DeliveryMethods_insert_input.this.route.value);
        }
        if (DeliveryMethods_insert_input.this.serviceType.defined) {
          writer.writeString("serviceType", DeliveryMethods_insert_input.this.serviceType.value);
        }
        if (DeliveryMethods_insert_input.this.toAddress.defined) {
          writer.writeObject("toAddress", DeliveryMethods_insert_input.this.toAddress.value != null ? DeliveryMethods_insert_input.this.toAddress.value.marshaller() : null);
        }
        if (DeliveryMethods_insert_input.this.toAddress_id.defined) {
          writer.writeCustom("toAddress_id", CustomType.UUID, DeliveryMethods_insert_input.this.toAddress_id.value != null ? DeliveryMethods_insert_input.this.toAddress_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.toServiceLocation.defined) {
          writer.writeObject("toServiceLocation", DeliveryMethods_insert_input.this.toServiceLocation.value != null ? DeliveryMethods_insert_input.this.toServiceLocation.value.marshaller() : null);
        }
        if (DeliveryMethods_insert_input.this.toServiceLocation_id.defined) {
          writer.writeCustom("toServiceLocation_id", CustomType.UUID, DeliveryMethods_insert_input.this.toServiceLocation_id.value != null ? DeliveryMethods_insert_input.this.toServiceLocation_id.value : null);
        }
        if (DeliveryMethods_insert_input.this.user_id.defined) {
          // Unlike most identifier fields here, user_id is a String and is written with
          // writeString, not as the UUID custom type.
          writer.writeString("user_id", DeliveryMethods_insert_input.this.user_id.value);
        }
        if (DeliveryMethods_insert_input.this.wish_id.defined) {
          writer.writeCustom("wish_id", CustomType.UUID, DeliveryMethods_insert_input.this.wish_id.value != null ? DeliveryMethods_insert_input.this.wish_id.value : null);
        }
      }
    };
  }

  /**
   * Two instances are equal only when all nineteen wrappers are equal pairwise by Input.equals; an
   * object of any other class is never equal, even with the same values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryMethods_insert_input) {
      DeliveryMethods_insert_input that = (DeliveryMethods_insert_input) o;
      // The comparisons run in field order and stop at the first mismatch; each field is
      // dereferenced, so a null wrapper passed to the constructor throws here.
      return this.code.equals(that.code)
       && this.fromAddress.equals(that.fromAddress)
       && this.fromAddress_id.equals(that.fromAddress_id)
       && this.fromServiceLocation.equals(that.fromServiceLocation)
       && this.fromServiceLocation_id.equals(that.fromServiceLocation_id)
       && this.id.equals(that.id)
       && this.logistic_id.equals(that.logistic_id)
       && this.meetupInfo.equals(that.meetupInfo)
       && this.package_.equals(that.package_)
       && this.package_id.equals(that.package_id)
       && this.post_id.equals(that.post_id)
       && this.route.equals(that.route)
       && this.serviceType.equals(that.serviceType)
       && this.toAddress.equals(that.toAddress)
       && this.toAddress_id.equals(that.toAddress_id)
       && this.toServiceLocation.equals(that.toServiceLocation)
       && this.toServiceLocation_id.equals(that.toServiceLocation_id)
       && this.user_id.equals(that.user_id)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  /**
   * Computed once and cached, which relies on every field being final; the wrappers' own hash
   * codes must stay stable for the cache to stay consistent with equals.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
      // with int overflow wrapping silently. After the first field, h is 1000003 ^
      // code.hashCode(). Because each step multiplies everything before it, reordering the fields
      // changes the result.
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= fromAddress.hashCode();
      h *= 1000003;
      h ^= fromAddress_id.hashCode();
      h *= 1000003;
      h ^= fromServiceLocation.hashCode();
      h *= 1000003;
      h ^= fromServiceLocation_id.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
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
      h ^= route.hashCode();
      h *= 1000003;
      h ^= serviceType.hashCode();
      h *= 1000003;
      h ^= toAddress.hashCode();
      h *= 1000003;
      h ^= toAddress_id.hashCode();
      h *= 1000003;
      h ^= toServiceLocation.hashCode();
      h *= 1000003;
      h ^= toServiceLocation_id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // The hash is stored before the flag is set, so no thread sees the flag as true with an
      // unset hash. Two threads may both compute the hash before either sets the flag, and each
      // then stores its own result.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starts a Builder with every field absent, which is the usual way to create instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not synchronized. Each field holds an Input wrapper that build passes to the
   * constructor unchanged, so fields that are never set stay absent and are omitted when
   * marshalled.
   */
  public static final class Builder {
    public Input<String> code = Input.absent();

    public Input<Addresses_obj_rel_insert_input> fromAddress = Input.absent();

    public Input<Object> fromAddress_id = Input.absent();

    public Input<ServiceLocations_obj_rel_insert_input> fromServiceLocation = Input.absent();

    public Input<Object> fromServiceLocation_id = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Object> logistic_id = Input.absent();

    public Input<JSONObject> meetupInfo = Input.absent();

    public Input<Packages_obj_rel_insert_input> package_ = Input.absent();

    public Input<Object> package_id = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<String> route = Input.absent();

    public Input<String> serviceType = Input.absent();

    public Input<Addresses_obj_rel_insert_input> toAddress = Input.absent();

    public Input<Object> toAddress_id = Input.absent();

    public Input<ServiceLocations_obj_rel_insert_input> toServiceLocation = Input.absent();

    public Input<Object> toServiceLocation_id = Input.absent();

    public Input<String> user_id = Input.absent();

    public Input<Object> wish_id = Input.absent();

    /**
     * Each plain setter wraps its argument with Input.fromNullable, which marks the field as
     * defined even for null. Passing null therefore sends an explicit null rather than leaving the
     * field out.
     */
    public Builder code(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * Each *Input setter stores the caller's wrapper directly, which allows resetting a field to
     * Input.absent(). A null wrapper is rejected by checkNotNull with the given message, which
     * upholds the non-null rule the constructor relies on.
     */
    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder fromAddress(Addresses_obj_rel_insert_input fromAddress) {
      this.fromAddress = Input.fromNullable(fromAddress);
      return this;
    }

    public Builder fromAddressInput(Input<Addresses_obj_rel_insert_input> fromAddress) {
      this.fromAddress = Utils.checkNotNull(fromAddress, "fromAddress == null");
      return this;
    }

    public Builder fromAddress_id(Object fromAddress_id) {
      this.fromAddress_id = Input.fromNullable(fromAddress_id);
      return this;
    }

    public Builder fromAddress_idInput(Input<Object> fromAddress_id) {
      this.fromAddress_id = Utils.checkNotNull(fromAddress_id, "fromAddress_id == null");
      return this;
    }

    public Builder fromServiceLocation(ServiceLocations_obj_rel_insert_input fromServiceLocation) {
      this.fromServiceLocation = Input.fromNullable(fromServiceLocation);
      return this;
    }

    public Builder fromServiceLocationInput(Input<ServiceLocations_obj_rel_insert_input> fromServiceLocation) {
      this.fromServiceLocation = Utils.checkNotNull(fromServiceLocation, "fromServiceLocation == null");
      return this;
    }

    public Builder fromServiceLocation_id(Object fromServiceLocation_id) {
      this.fromServiceLocation_id = Input.fromNullable(fromServiceLocation_id);
      return this;
    }

    public Builder fromServiceLocation_idInput(Input<Object> fromServiceLocation_id) {
      this.fromServiceLocation_id = Utils.checkNotNull(fromServiceLocation_id, "fromServiceLocation_id == null");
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

    public Builder logistic_id(Object logistic_id) {
      this.logistic_id = Input.fromNullable(logistic_id);
      return this;
    }

    public Builder logistic_idInput(Input<Object> logistic_id) {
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

    public Builder package_(Packages_obj_rel_insert_input package_) {
      this.package_ = Input.fromNullable(package_);
      return this;
    }

    public Builder package_Input(Input<Packages_obj_rel_insert_input> package_) {
      this.package_ = Utils.checkNotNull(package_, "package_ == null");
      return this;
    }

    public Builder package_id(Object package_id) {
      this.package_id = Input.fromNullable(package_id);
      return this;
    }

    public Builder package_idInput(Input<Object> package_id) {
      this.package_id = Utils.checkNotNull(package_id, "package_id == null");
      return this;
    }

    public Builder post_id(Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Object> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder route(String route) {
      this.route = Input.fromNullable(route);
      return this;
    }

    public Builder routeInput(Input<String> route) {
      this.route = Utils.checkNotNull(route, "route == null");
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

    public Builder toAddress(Addresses_obj_rel_insert_input toAddress) {
      this.toAddress = Input.fromNullable(toAddress);
      return this;
    }

    public Builder toAddressInput(Input<Addresses_obj_rel_insert_input> toAddress) {
      this.toAddress = Utils.checkNotNull(toAddress, "toAddress == null");
      return this;
    }

    public Builder toAddress_id(Object toAddress_id) {
      this.toAddress_id = Input.fromNullable(toAddress_id);
      return this;
    }

    public Builder toAddress_idInput(Input<Object> toAddress_id) {
      this.toAddress_id = Utils.checkNotNull(toAddress_id, "toAddress_id == null");
      return this;
    }

    public Builder toServiceLocation(ServiceLocations_obj_rel_insert_input toServiceLocation) {
      this.toServiceLocation = Input.fromNullable(toServiceLocation);
      return this;
    }

    public Builder toServiceLocationInput(Input<ServiceLocations_obj_rel_insert_input> toServiceLocation) {
      this.toServiceLocation = Utils.checkNotNull(toServiceLocation, "toServiceLocation == null");
      return this;
    }

    public Builder toServiceLocation_id(Object toServiceLocation_id) {
      this.toServiceLocation_id = Input.fromNullable(toServiceLocation_id);
      return this;
    }

    public Builder toServiceLocation_idInput(Input<Object> toServiceLocation_id) {
      this.toServiceLocation_id = Utils.checkNotNull(toServiceLocation_id, "toServiceLocation_id == null");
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

    public Builder wish_id(Object wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Object> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Performs no validation, since every field is optional. The builder keeps its wrappers
     * afterwards, so calling build again yields another instance sharing the same wrappers.
     */
    public DeliveryMethods_insert_input build() {
      return new DeliveryMethods_insert_input(code, fromAddress, fromAddress_id, fromServiceLocation, fromServiceLocation_id, id, logistic_id, meetupInfo, package_, package_id, post_id, route, serviceType, toAddress, toAddress_id, toServiceLocation, toServiceLocation_id, user_id, wish_id);
    }
  }
}
