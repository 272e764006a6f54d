/*
 * Describes a filter over address rows as a tree. Each comparison field holds a condition on one
 * column, and _and, _or and _not nest further filters of this same type. Values go in through the
 * Builder, whose twenty fields all start absent, and build() copies them into final fields without
 * any check. marshaller() walks the fields in declaration order and writes only those marked
 * defined, recursing into nested filters through their own marshallers. equals and a memoized
 * hashCode cover all twenty fields in that same order.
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
 * Boolean expression to filter rows from the table "addresses".
 */
public final class Addresses_bool_exp implements InputType {
  /**
   * Each entry is a whole nested filter. Marshalling writes them as a list under "_and", so the
   * nesting can go to any depth.
   */
  public final Input<List<Addresses_bool_exp>> _and;

  /**
   * A single nested filter written under "_not". Like the lists, it is marshalled by calling the
   * nested instance's own marshaller().
   */
  public final Input<Addresses_bool_exp> _not;

  public final Input<List<Addresses_bool_exp>> _or;

  public final Input<String_comparison_exp> address_1;

  public final Input<String_comparison_exp> address_2;

  public final Input<String_comparison_exp> alias;

  public final Input<String_comparison_exp> city;

  public final Input<String_comparison_exp> contactName;

  public final Input<String_comparison_exp> contactPhone;

  public final Input<String_comparison_exp> country;

  public final Input<Timestamptz_comparison_exp> created_at;

  /**
   * The trailing underscore keeps the Java name off the reserved word; the marshaller still writes
   * this field under the key "default".
   */
  public final Input<Boolean_comparison_exp> default_;

  public final Input<String_comparison_exp> fullAddress;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> locality;

  public final Input<String_comparison_exp> postCode;

  public final Input<String_comparison_exp> province;

  public final Input<String_comparison_exp> state;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<String_comparison_exp> user_id;

  /**
   * Cached result of hashCode(). It is transient, so it is not serialized, and it means nothing
   * until $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * A separate flag, rather than testing $hashCode for zero, lets a hash that really comes out as
   * 0 be cached too instead of being recomputed on every call.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each Input as given, with no null check. A null argument here would only fail later, in
   * equals, hashCode or marshal, which all dereference every field.
   */
  public Addresses_bool_exp(Input<List<Addresses_bool_exp>> _and, Input<Addresses_bool_exp> _not,
      Input<List<Addresses_bool_exp>> _or, Input<String_comparison_exp> address_1,
      Input<String_comparison_exp> address_2, Input<String_comparison_exp> alias,
      Input<String_comparison_exp> city, Input<String_comparison_exp> contactName,
      Input<String_comparison_exp> contactPhone, Input<String_comparison_exp> country,
      Input<Timestamptz_comparison_exp> created_at, Input<Boolean_comparison_exp> default_,
      Input<String_comparison_exp> fullAddress, Input<Uuid_comparison_exp> id,
      Input<String_comparison_exp> locality, Input<String_comparison_exp> postCode,
      Input<String_comparison_exp> province, Input<String_comparison_exp> state,
      Input<Timestamptz_comparison_exp> updated_at, Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.address_1 = address_1;
    this.address_2 = address_2;
    this.alias = alias;
    this.city = city;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.country = country;
    this.created_at = created_at;
    this.default_ = default_;
    this.fullAddress = fullAddress;
    this.id = id;
    this.locality = locality;
    this.postCode = postCode;
    this.province = province;
    this.state = state;
    this.updated_at = updated_at;
    this.user_id = user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each accessor like this one returns the unwrapped value, so "never set" and "set to null" both
   * come back as null. Callers that must tell them apart read the public Input field and its
   * defined flag.
   */
  public List<Addresses_bool_exp> _and() {
    return this._and.value;
  }

  public Addresses_bool_exp _not() {
    return this._not.value;
  }

  public List<Addresses_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp address_1() {
    return this.address_1.value;
  }

  public String_comparison_exp address_2() {
    return this.address_2.value;
  }

  public String_comparison_exp alias() {
    return this.alias.value;
  }

  public String_comparison_exp city() {
    return this.city.value;
  }

  public String_comparison_exp contactName() {
    return this.contactName.value;
  }

  public String_comparison_exp contactPhone() {
    return this.contactPhone.value;
  }

  public String_comparison_exp country() {
    return this.country.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Boolean_comparison_exp default_() {
    return this.default_.value;
  }

  public String_comparison_exp fullAddress() {
    return this.fullAddress.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp locality() {
    return this.locality.value;
  }

  public String_comparison_exp postCode() {
    return this.postCode.value;
  }

  public String_comparison_exp province() {
    return this.province.value;
  }

  public String_comparison_exp state() {
    return this.state.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut; the field-by-field comparison below would give the same answer, only
    // more slowly for this many fields.
    if (o == this) return true;
    if (o instanceof Addresses_bool_exp) {
      Addresses_bool_exp that = (Addresses_bool_exp) o;
      // Compares the Input wrappers rather than the unwrapped values, in the same field order that
      // hashCode mixes them. Nested filters in _and, _or and _not are compared through their own
      // equals, so the comparison recurses down the tree.
      return this._and.equals(that._and)
          && this._not.equals(that._not)
          && this._or.equals(that._or)
          && this.address_1.equals(that.address_1)
          && this.address_2.equals(that.address_2)
          && this.alias.equals(that.alias)
          && this.city.equals(that.city)
          && this.contactName.equals(that.contactName)
          && this.contactPhone.equals(that.contactPhone)
          && this.country.equals(that.country)
          && this.created_at.equals(that.created_at)
          && this.default_.equals(that.default_)
          && this.fullAddress.equals(that.fullAddress)
          && this.id.equals(that.id)
          && this.locality.equals(that.locality)
          && this.postCode.equals(that.postCode)
          && this.province.equals(that.province)
          && this.state.equals(that.state)
          && this.updated_at.equals(that.updated_at)
          && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance. The fields are final, but a list inside _and or _or could be
    // changed after the first call, and the cached hash would then be stale.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash. With
      // _and.hashCode() equal to 0, h goes 1 → 1000003 → 1000003. The next multiply already
      // exceeds the int range and wraps silently, as int arithmetic does in Java. Field order
      // therefore changes the result, so it must keep matching equals.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= address_1.hashCode();
      h *= 1000003;
      h ^= address_2.hashCode();
      h *= 1000003;
      h ^= alias.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= contactName.hashCode();
      h *= 1000003;
      h ^= contactPhone.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= default_.hashCode();
      h *= 1000003;
      h ^= fullAddress.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= locality.hashCode();
      h *= 1000003;
      h ^= postCode.hashCode();
      h *= 1000003;
      h ^= province.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      // The value is written before the flag, and both are volatile, so any thread that reads the
      // flag as true also sees this hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    // The marshaller reads the fields only when marshal() runs, and writes them in declaration
    // order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is left out of the output. A field that is defined but holds null is
        // written as an explicit null, so "no condition" and "null" reach the writer differently.
        if (_and.defined) {
          // When the list itself is null, a null ListWriter is passed, so the writer receives a
          // null list and not an empty one.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Addresses_bool_exp $item : _and.value) {
                // Nested filters serialize by recursion through their own marshaller(). A null
                // entry is written as a null object, and the list keeps its length.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // One nested filter goes through writeObject, whereas _and and _or go through writeList.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Addresses_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Every comparison field from here on follows the same pattern: skip when absent, write
        // null when defined but null, and otherwise delegate to the comparison object's own
        // marshaller.
        if (address_1.defined) {
          writer.writeObject("address_1", address_1.value != null ? address_1.value.marshaller() : null);
        }
        if (address_2.defined) {
          writer.writeObject("address_2", address_2.value != null ? address_2.value.marshaller() : null);
        }
        if (alias.defined) {
          writer.writeObject("alias", alias.value != null ? alias.value.marshaller() : null);
        }
        if (city.defined) {
          writer.writeObject("city", city.value != null ? city.value.marshaller() : null);
        }
        if (contactName.defined) {
          writer.writeObject("contactName", contactName.value != null ? contactName.value.marshaller() : null);
        }
        if (contactPhone.defined) {
          writer.writeObject("contactPhone", contactPhone.value != null ? contactPhone.value.marshaller() : null);
        }
        if (country.defined) {
          writer.writeObject("country", country.value != null ? country.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        // The output key is "default" and not the Java field name, so renaming the field must
        // leave this string alone.
        if (default_.defined) {
          writer.writeObject("default", default_.value != null ? default_.value.marshaller() : null);
        }
        if (fullAddress.defined) {
          writer.writeObject("fullAddress", fullAddress.value != null ? fullAddress.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (locality.defined) {
          writer.writeObject("locality", locality.value != null ? locality.value.marshaller() : null);
        }
        if (postCode.defined) {
          writer.writeObject("postCode", postCode.value != null ? postCode.value.marshaller() : null);
        }
        if (province.defined) {
          writer.writeObject("province", province.value != null ? province.value.marshaller() : null);
        }
        if (state.defined) {
          writer.writeObject("state", state.value != null ? state.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
        // Last field written. An instance with every field absent marshals to an object with no
        // entries.
        if (user_id.defined) {
          writer.writeObject("user_id", user_id.value != null ? user_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Mutable staging area. The public fields can be set directly or through the chaining setters,
   * and build() snapshots them into a new filter.
   */
  public static final class Builder {
    /**
     * Each field starts as Input.absent(), so anything never set is left out of the marshalled
     * filter.
     */
    public Input<List<Addresses_bool_exp>> _and = Input.absent();

    public Input<Addresses_bool_exp> _not = Input.absent();

    public Input<List<Addresses_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> address_1 = Input.absent();

    public Input<String_comparison_exp> address_2 = Input.absent();

    public Input<String_comparison_exp> alias = Input.absent();

    public Input<String_comparison_exp> city = Input.absent();

    public Input<String_comparison_exp> contactName = Input.absent();

    public Input<String_comparison_exp> contactPhone = Input.absent();

    public Input<String_comparison_exp> country = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Boolean_comparison_exp> default_ = Input.absent();

    public Input<String_comparison_exp> fullAddress = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> locality = Input.absent();

    public Input<String_comparison_exp> postCode = Input.absent();

    public Input<String_comparison_exp> province = Input.absent();

    public Input<String_comparison_exp> state = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for a null list. Calling _and(null)
     * therefore sends an explicit null, while never calling it omits the key.
     */
    public Builder _and(List<Addresses_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * The *Input variants take a prepared Input, so a caller can pass Input.absent() to reset a
     * field. A null Input is rejected at once with "_and == null" so that marshalling never meets
     * a null wrapper.
     */
    public Builder _andInput(Input<List<Addresses_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Addresses_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Addresses_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Addresses_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Addresses_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder address_1(String_comparison_exp address_1) {
      this.address_1 = Input.fromNullable(address_1);
      return this;
    }

    public Builder address_1Input(Input<String_comparison_exp> address_1) {
      this.address_1 = Utils.checkNotNull(address_1, "address_1 == null");
      return this;
    }

    public Builder address_2(String_comparison_exp address_2) {
      this.address_2 = Input.fromNullable(address_2);
      return this;
    }

    public Builder address_2Input(Input<String_comparison_exp> address_2) {
      this.address_2 = Utils.checkNotNull(address_2, "address_2 == null");
      return this;
    }

    public Builder alias(String_comparison_exp alias) {
      this.alias = Input.fromNullable(alias);
      return this;
    }

    public Builder aliasInput(Input<String_comparison_exp> alias) {
      this.alias = Utils.checkNotNull(alias, "alias == null");
      return this;
    }

    public Builder city(String_comparison_exp city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder cityInput(Input<String_comparison_exp> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder contactName(String_comparison_exp contactName) {
      this.contactName = Input.fromNullable(contactName);
      return this;
    }

    public Builder contactNameInput(Input<String_comparison_exp> contactName) {
      this.contactName = Utils.checkNotNull(contactName, "contactName == null");
      return this;
    }

    public Builder contactPhone(String_comparison_exp contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    public Builder contactPhoneInput(Input<String_comparison_exp> contactPhone) {
      this.contactPhone = Utils.checkNotNull(contactPhone, "contactPhone == null");
      return this;
    }

    public Builder country(String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String_comparison_exp> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    /**
     * Same semantics as every plain setter: a null value becomes a defined null, and on output it
     * lands under the key "default".
     */
    public Builder default_(Boolean_comparison_exp default_) {
      this.default_ = Input.fromNullable(default_);
      return this;
    }

    /**
     * Rejects a null wrapper with the message "default_ == null", which uses the Java field name
     * rather than the output key.
     */
    public Builder default_Input(Input<Boolean_comparison_exp> default_) {
      this.default_ = Utils.checkNotNull(default_, "default_ == null");
      return this;
    }

    public Builder fullAddress(String_comparison_exp fullAddress) {
      this.fullAddress = Input.fromNullable(fullAddress);
      return this;
    }

    public Builder fullAddressInput(Input<String_comparison_exp> fullAddress) {
      this.fullAddress = Utils.checkNotNull(fullAddress, "fullAddress == null");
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

    public Builder locality(String_comparison_exp locality) {
      this.locality = Input.fromNullable(locality);
      return this;
    }

    public Builder localityInput(Input<String_comparison_exp> locality) {
      this.locality = Utils.checkNotNull(locality, "locality == null");
      return this;
    }

    public Builder postCode(String_comparison_exp postCode) {
      this.postCode = Input.fromNullable(postCode);
      return this;
    }

    public Builder postCodeInput(Input<String_comparison_exp> postCode) {
      this.postCode = Utils.checkNotNull(postCode, "postCode == null");
      return this;
    }

    public Builder province(String_comparison_exp province) {
      this.province = Input.fromNullable(province);
      return this;
    }

    public Builder provinceInput(Input<String_comparison_exp> province) {
      this.province = Utils.checkNotNull(province, "province == null");
      return this;
    }

    public Builder state(String_comparison_exp state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<String_comparison_exp> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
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

    /**
     * Performs no validation. Any combination, including all absent, gives a valid filter, and the
     * built instance keeps references to the lists and nested filters that were passed in.
     */
    public Addresses_bool_exp build() {
      return new Addresses_bool_exp(_and, _not, _or, address_1, address_2, alias, city, contactName, contactPhone, country, created_at, default_, fullAddress, id, locality, postCode, province, state, updated_at, user_id);
    }
  }
}
