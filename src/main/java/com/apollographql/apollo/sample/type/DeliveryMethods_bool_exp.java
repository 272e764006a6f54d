/*
 * Holds one filter expression for delivery-method records as a GraphQL input object, and turns it
 * into the wire form Apollo sends as a query variable. Each condition sits in an Input wrapper
 * whose defined flag decides whether the key is written at all. The value can be a comparison
 * object, a nested filter for a related record, or a list of filters combined with the _and and
 * _or keys. Callers build instances through Builder, which starts every field absent, and then
 * pass them to the query. Apollo later calls marshaller() and walks the nested filters
 * recursively. The instance never changes after construction, so equals and a cached hashCode can
 * rely on its fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Immutable value type: every field is final and is set once by the constructor, so marshal,
 * equals and hashCode always see the same Input objects.
 */
public final class DeliveryMethods_bool_exp implements InputType {
  /**
   * A list of nested filters of this same type, written under the key "_and"; marshal serialises
   * each element through its own marshaller, so nesting can be as deep as the caller builds it.
   */
  public final Input<List<DeliveryMethods_bool_exp>> _and;

  /**
   * A single nested filter of this type, written under "_not"; unlike _and and _or it holds one
   * object, not a list.
   */
  public final Input<DeliveryMethods_bool_exp> _not;

  public final Input<List<DeliveryMethods_bool_exp>> _or;

  /**
   * The comparison and nested-filter fields below all follow one pattern: an Input whose defined
   * flag controls whether marshal writes the key, and whose value may still be null.
   */
  public final Input<String_comparison_exp> code;

  public final Input<Addresses_bool_exp> fromAddress;

  public final Input<Uuid_comparison_exp> fromAddress_id;

  public final Input<ServiceLocations_bool_exp> fromServiceLocation;

  public final Input<Uuid_comparison_exp> fromServiceLocation_id;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Uuid_comparison_exp> logistic_id;

  public final Input<Jsonb_comparison_exp> meetupInfo;

  /**
   * The Java name carries a trailing underscore because package is a reserved word, but marshal
   * writes it under the plain key "package".
   */
  public final Input<Packages_bool_exp> package_;

  public final Input<Uuid_comparison_exp> package_id;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<String_comparison_exp> route;

  public final Input<String_comparison_exp> serviceType;

  public final Input<Addresses_bool_exp> toAddress;

  public final Input<Uuid_comparison_exp> toAddress_id;

  public final Input<ServiceLocations_bool_exp> toServiceLocation;

  public final Input<Uuid_comparison_exp> toServiceLocation_id;

  public final Input<String_comparison_exp> user_id;

  public final Input<Uuid_comparison_exp> wish_id;

  /**
   * Cache for hashCode; it only holds a real value once $hashCodeMemoized is true, and transient
   * keeps it out of Java serialisation.
   */
  public volatile transient int $hashCode;

  /**
   * Set only after $hashCode has been stored. Two threads may both compute the hash before either
   * sets it, but they compute the same number, so the race is harmless.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Every argument must be a non-null Input, because marshal, equals and hashCode dereference each
   * field without checking it. Builder meets this by starting each field at Input.absent() and
   * null-checking the Input-taking setters. Arguments are stored in the order listed here, and
   * Builder.build passes them positionally, so both lists must stay in step.
   */
  public DeliveryMethods_bool_exp(Input<List<DeliveryMethods_bool_exp>> _and,
      Input<DeliveryMethods_bool_exp> _not, Input<List<DeliveryMethods_bool_exp>> _or,
      Input<String_comparison_exp> code, Input<Addresses_bool_exp> fromAddress,
      Input<Uuid_comparison_exp> fromAddress_id,
      Input<ServiceLocations_bool_exp> fromServiceLocation,
      Input<Uuid_comparison_exp> fromServiceLocation_id, Input<Uuid_comparison_exp> id,
      Input<Uuid_comparison_exp> logistic_id, Input<Jsonb_comparison_exp> meetupInfo,
      Input<Packages_bool_exp> package_, Input<Uuid_comparison_exp> package_id,
      Input<Uuid_comparison_exp> post_id, Input<String_comparison_exp> route,
      Input<String_comparison_exp> serviceType, Input<Addresses_bool_exp> toAddress,
      Input<Uuid_comparison_exp> toAddress_id,
      Input<ServiceLocations_bool_exp> toServiceLocation,
      Input<Uuid_comparison_exp> toServiceLocation_id, Input<String_comparison_exp> user_id,
      Input<Uuid_comparison_exp> wish_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Returns a fresh Builder with every condition absent; building it unchanged yields a filter
   * that marshal writes as an empty object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The accessors unwrap Input.value, so they return null both when a field was never set and when
   * it was set to null; check the field's defined flag to tell the two apart.
   */
  public List<DeliveryMethods_bool_exp> _and() {
    return this._and.value;
  }

  public DeliveryMethods_bool_exp _not() {
    return this._not.value;
  }

  public List<DeliveryMethods_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp code() {
    return this.code.value;
  }

  public Addresses_bool_exp fromAddress() {
    return this.fromAddress.value;
  }

  public Uuid_comparison_exp fromAddress_id() {
    return this.fromAddress_id.value;
  }

  public ServiceLocations_bool_exp fromServiceLocation() {
    return this.fromServiceLocation.value;
  }

  public Uuid_comparison_exp fromServiceLocation_id() {
    return this.fromServiceLocation_id.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Uuid_comparison_exp logistic_id() {
    return this.logistic_id.value;
  }

  public Jsonb_comparison_exp meetupInfo() {
    return this.meetupInfo.value;
  }

  public Packages_bool_exp package_() {
    return this.package_.value;
  }

  public Uuid_comparison_exp package_id() {
    return this.package_id.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public String_comparison_exp route() {
    return this.route.value;
  }

  public String_comparison_exp serviceType() {
    return this.serviceType.value;
  }

  public Addresses_bool_exp toAddress() {
    return this.toAddress.value;
  }

  public Uuid_comparison_exp toAddress_id() {
    return this.toAddress_id.value;
  }

  public ServiceLocations_bool_exp toServiceLocation() {
    return this.toServiceLocation.value;
  }

  public Uuid_comparison_exp toServiceLocation_id() {
    return this.toServiceLocation_id.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  public Uuid_comparison_exp wish_id() {
    return this.wish_id.value;
  }

  /**
   * Each call returns a new marshaller that reads this instance's final fields, so it can be
   * created lazily and used more than once with the same result.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in field declaration order, and only for Inputs whose defined flag is
        // true, so an absent field produces no key at all. A defined Input with a null value is
        // still written, as a null.
        if (_and.defined) {
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates the caller's list at write time, so the list must not change between
              // building and sending. A null element is written as a null list item rather than
              // being skipped.
              for (DeliveryMethods_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Delegates to the nested filter's own marshaller; that is where the recursion through
        // nested filters happens.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (DeliveryMethods_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Comparison objects such as String_comparison_exp marshal themselves, so this class only
        // chooses the key and whether to write it.
        if (code.defined) {
          writer.writeObject("code", code.value != null ? code.value.marshaller() : null);
        }
        if (fromAddress.defined) {
          writer.writeObject("fromAddress", fromAddress.value != null ? fromAddress.value.marshaller() : null);
        }
        if (fromAddress_id.defined) {
          writer.writeObject("fromAddress_id", fromAddress_id.value != null ? fromAddress_id.value.marshaller() : null);
        }
        if (fromServiceLocation.defined) {
          writer.writeObject("fromServiceLocation", fromServiceLocation.value != null ? fromServiceLocation.value.marshaller() : null);
        }
        if (fromServiceLocation_id.defined) {
          writer.writeObject("fromServiceLocation_id", fromServiceLocation_id.value != null ? fromServiceLocation_id.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (logistic_id.defined) {
          writer.writeObject("logistic_id", logistic_id.value != null ? logistic_id.value.marshaller() : null);
        }
        if (meetupInfo.defined) {
          writer.writeObject("meetupInfo", meetupInfo.value != null ? meetupInfo.value.marshaller() : null);
        }
        // The key is "package", not the Java field name "package_"; renaming the field must not
        // change this string.
        if (package_.defined) {
          writer.writeObject("package", package_.value != null ? package_.value.marshaller() : null);
        }
        if (package_id.defined) {
          writer.writeObject("package_id", package_id.value != null ? package_id.value.marshaller() : null);
        }
        if (post_id.defined) {
          writer.writeObject("post_id", post_id.value != null ? post_id.value.marshaller() : null);
        }
        if (route.defined) {
          writer.writeObject("route", route.value != null ? route.value.marshaller() : null);
        }
        if (serviceType.defined) {
          writer.writeObject("serviceType", serviceType.value != null ? serviceType.value.marshaller() : null);
        }
        if (toAddress.defined) {
          writer.writeObject("toAddress", toAddress.value != null ? toAddress.value.marshaller() : null);
        }
        if (toAddress_id.defined) {
          writer.writeObject("toAddress_id", toAddress_id.value != null ? toAddress_id.value.marshaller() : null);
        }
        if (toServiceLocation.defined) {
          writer.writeObject("toServiceLocation", toServiceLocation.value != null ? toServiceLocation.value.marshaller() : null);
        }
        if (toServiceLocation_id.defined) {
          writer.writeObject("toServiceLocation_id", toServiceLocation_id.value != null ? toServiceLocation_id.value.marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeObject("user_id", user_id.value != null ? user_id.value.marshaller() : null);
        }
        // Last key written; adding a field means adding a matching block here, or the new
        // condition is never sent.
        if (wish_id.defined) {
          writer.writeObject("wish_id", wish_id.value != null ? wish_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Equality is field by field through Input.equals, so two filters that differ only in whether a
   * field is absent or explicitly null count as different.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all twenty-two fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // The class is final, so instanceof here accepts only this exact type; any other object,
    // including null, falls through to false.
    if (o instanceof DeliveryMethods_bool_exp) {
      DeliveryMethods_bool_exp that = (DeliveryMethods_bool_exp) o;
      // The chain of && stops at the first field that differs. Nested filters compare recursively
      // through their own equals.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.code.equals(that.code)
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
    // Reached for null or for any object that is not this type.
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then reused. This assumes lists inside the Inputs are not
    // changed after the first call, or the cached value would disagree with equals.
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR fold with the odd constant 1000003 over all fields in declaration order,
      // so the same values in different fields hash differently. With every field hashing to 0,
      // the result after the first step is 1 times 1000003 XOR 0, which is 1000003. Later
      // multiplications overflow and wrap in int arithmetic, which is expected and keeps the
      // result well spread.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The value is stored before the flag; both are volatile, so a thread that sees the flag set
      // also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached value, which may be 0 or negative, since the int wraps.
    return $hashCode;
  }

  /**
   * Mutable collector for the filter's fields; setters return this for chaining, and build()
   * copies the current Inputs into a new immutable instance. A Builder can be reused, and later
   * setter calls do not affect filters already built.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so any condition the caller never sets is left out of the
     * marshalled object entirely.
     */
    public Input<List<DeliveryMethods_bool_exp>> _and = Input.absent();

    public Input<DeliveryMethods_bool_exp> _not = Input.absent();

    public Input<List<DeliveryMethods_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> code = Input.absent();

    public Input<Addresses_bool_exp> fromAddress = Input.absent();

    public Input<Uuid_comparison_exp> fromAddress_id = Input.absent();

    public Input<ServiceLocations_bool_exp> fromServiceLocation = Input.absent();

    public Input<Uuid_comparison_exp> fromServiceLocation_id = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Uuid_comparison_exp> logistic_id = Input.absent();

    public Input<Jsonb_comparison_exp> meetupInfo = Input.absent();

    public Input<Packages_bool_exp> package_ = Input.absent();

    public Input<Uuid_comparison_exp> package_id = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<String_comparison_exp> route = Input.absent();

    public Input<String_comparison_exp> serviceType = Input.absent();

    public Input<Addresses_bool_exp> toAddress = Input.absent();

    public Input<Uuid_comparison_exp> toAddress_id = Input.absent();

    public Input<ServiceLocations_bool_exp> toServiceLocation = Input.absent();

    public Input<Uuid_comparison_exp> toServiceLocation_id = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Input<Uuid_comparison_exp> wish_id = Input.absent();

    /**
     * Plain setters wrap the value with Input.fromNullable, and marshal then writes or omits the
     * key according to the defined flag that wrapper carries.
     */
    public Builder _and(List<DeliveryMethods_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Input setters let the caller choose absent or defined directly; a null Input is rejected at
     * once with a NullPointerException carrying the given message, which keeps the non-null
     * precondition of the constructor.
     */
    public Builder _andInput(Input<List<DeliveryMethods_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(DeliveryMethods_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<DeliveryMethods_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<DeliveryMethods_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<DeliveryMethods_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder code(String_comparison_exp code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<String_comparison_exp> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder fromAddress(Addresses_bool_exp fromAddress) {
      this.fromAddress = Input.fromNullable(fromAddress);
      return this;
    }

    public Builder fromAddressInput(Input<Addresses_bool_exp> fromAddress) {
      this.fromAddress = Utils.checkNotNull(fromAddress, "fromAddress == null");
      return this;
    }

    public Builder fromAddress_id(Uuid_comparison_exp fromAddress_id) {
      this.fromAddress_id = Input.fromNullable(fromAddress_id);
      return this;
    }

    public Builder fromAddress_idInput(Input<Uuid_comparison_exp> fromAddress_id) {
      this.fromAddress_id = Utils.checkNotNull(fromAddress_id, "fromAddress_id == null");
      return this;
    }

    public Builder fromServiceLocation(ServiceLocations_bool_exp fromServiceLocation) {
      this.fromServiceLocation = Input.fromNullable(fromServiceLocation);
      return this;
    }

    public Builder fromServiceLocationInput(Input<ServiceLocations_bool_exp> fromServiceLocation) {
      this.fromServiceLocation = Utils.checkNotNull(fromServiceLocation, "fromServiceLocation == null");
      return this;
    }

    public Builder fromServiceLocation_id(Uuid_comparison_exp fromServiceLocation_id) {
      this.fromServiceLocation_id = Input.fromNullable(fromServiceLocation_id);
      return this;
    }

    public Builder fromServiceLocation_idInput(Input<Uuid_comparison_exp> fromServiceLocation_id) {
      this.fromServiceLocation_id = Utils.checkNotNull(fromServiceLocation_id, "fromServiceLocation_id == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder logistic_id(Uuid_comparison_exp logistic_id) {
      this.logistic_id = Input.fromNullable(logistic_id);
      return this;
    }

    public Builder logistic_idInput(Input<Uuid_comparison_exp> logistic_id) {
      this.logistic_id = Utils.checkNotNull(logistic_id, "logistic_id == null");
      return this;
    }

    public Builder meetupInfo(Jsonb_comparison_exp meetupInfo) {
      this.meetupInfo = Input.fromNullable(meetupInfo);
      return this;
    }

    public Builder meetupInfoInput(Input<Jsonb_comparison_exp> meetupInfo) {
      this.meetupInfo = Utils.checkNotNull(meetupInfo, "meetupInfo == null");
      return this;
    }

    /**
     * Sets the condition that marshal sends under the key "package".
     */
    public Builder package_(Packages_bool_exp package_) {
      this.package_ = Input.fromNullable(package_);
      return this;
    }

    public Builder package_Input(Input<Packages_bool_exp> package_) {
      this.package_ = Utils.checkNotNull(package_, "package_ == null");
      return this;
    }

    public Builder package_id(Uuid_comparison_exp package_id) {
      this.package_id = Input.fromNullable(package_id);
      return this;
    }

    public Builder package_idInput(Input<Uuid_comparison_exp> package_id) {
      this.package_id = Utils.checkNotNull(package_id, "package_id == null");
      return this;
    }

    public Builder post_id(Uuid_comparison_exp post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Uuid_comparison_exp> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder route(String_comparison_exp route) {
      this.route = Input.fromNullable(route);
      return this;
    }

    public Builder routeInput(Input<String_comparison_exp> route) {
      this.route = Utils.checkNotNull(route, "route == null");
      return this;
    }

    public Builder serviceType(String_comparison_exp serviceType) {
      this.serviceType = Input.fromNullable(serviceType);
      return this;
    }

    public Builder serviceTypeInput(Input<String_comparison_exp> serviceType) {
      this.serviceType = Utils.checkNotNull(serviceType, "serviceType == null");
      return this;
    }

    public Builder toAddress(Addresses_bool_exp toAddress) {
      this.toAddress = Input.fromNullable(toAddress);
      return this;
    }

    public Builder toAddressInput(Input<Addresses_bool_exp> toAddress) {
      this.toAddress = Utils.checkNotNull(toAddress, "toAddress == null");
      return this;
    }

    public Builder toAddress_id(Uuid_comparison_exp toAddress_id) {
      this.toAddress_id = Input.fromNullable(toAddress_id);
      return this;
    }

    public Builder toAddress_idInput(Input<Uuid_comparison_exp> toAddress_id) {
      this.toAddress_id = Utils.checkNotNull(toAddress_id, "toAddress_id == null");
      return this;
    }

    public Builder toServiceLocation(ServiceLocations_bool_exp toServiceLocation) {
      this.toServiceLocation = Input.fromNullable(toServiceLocation);
      return this;
    }

    public Builder toServiceLocationInput(Input<ServiceLocations_bool_exp> toServiceLocation) {
      this.toServiceLocation = Utils.checkNotNull(toServiceLocation, "toServiceLocation == null");
      return this;
    }

    public Builder toServiceLocation_id(Uuid_comparison_exp toServiceLocation_id) {
      this.toServiceLocation_id = Input.fromNullable(toServiceLocation_id);
      return this;
    }

    public Builder toServiceLocation_idInput(Input<Uuid_comparison_exp> toServiceLocation_id) {
      this.toServiceLocation_id = Utils.checkNotNull(toServiceLocation_id, "toServiceLocation_id == null");
      return this;
    }

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public Builder wish_id(Uuid_comparison_exp wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Uuid_comparison_exp> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Arguments are passed in constructor order; a filter built twice from the same Builder state
     * is equal to the first and has the same hash, because both share the same Input objects.
     */
    public DeliveryMethods_bool_exp build() {
      return new DeliveryMethods_bool_exp(_and, _not, _or, code, fromAddress, fromAddress_id, fromServiceLocation, fromServiceLocation_id, id, logistic_id, meetupInfo, package_, package_id, post_id, route, serviceType, toAddress, toAddress_id, toServiceLocation, toServiceLocation_id, user_id, wish_id);
    }
  }
}
