package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table &quot;Addresses&quot;
 */
@javax.annotation.Generated("Apollo GraphQL")
public final class Addresses_insert_input implements InputType {
  public final Input<String> address_1;

  public final Input<String> address_2;

  public final Input<String> alias;

  public final Input<String> city;

  public final Input<String> contactName;

  public final Input<String> contactPhone;

  public final Input<String> country;

  public final Input<Object> created_at;

  public final Input<Boolean> default_;

  public final Input<String> fullAddress;

  public final Input<Object> id;

  public final Input<String> locality;

  public final Input<String> postCode;

  public final Input<String> province;

  public final Input<String> state;

  public final Input<Object> updated_at;

  public final Input<String> user_id;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public Addresses_insert_input(Input<String> address_1, Input<String> address_2,
      Input<String> alias, Input<String> city, Input<String> contactName,
      Input<String> contactPhone, Input<String> country, Input<Object> created_at,
      Input<Boolean> default_, Input<String> fullAddress, Input<Object> id, Input<String> locality,
      Input<String> postCode, Input<String> province, Input<String> state,
      Input<Object> updated_at, Input<String> user_id) {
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

  public String address_1() {
    return this.address_1.value;
  }

  public String address_2() {
    return this.address_2.value;
  }

  public String alias() {
    return this.alias.value;
  }

  public String city() {
    return this.city.value;
  }

  public String contactName() {
    return this.contactName.value;
  }

  public String contactPhone() {
    return this.contactPhone.value;
  }

  public String country() {
    return this.country.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public Boolean default_() {
    return this.default_.value;
  }

  public String fullAddress() {
    return this.fullAddress.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String locality() {
    return this.locality.value;
  }

  public String postCode() {
    return this.postCode.value;
  }

  public String province() {
    return this.province.value;
  }

  public String state() {
    return this.state.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (address_1.defined) {
          writer.writeString("address_1", address_1.value);
        }
        if (address_2.defined) {
          writer.writeString("address_2", address_2.value);
        }
        if (alias.defined) {
          writer.writeString("alias", alias.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
        if (contactName.defined) {
          writer.writeString("contactName", contactName.value);
        }
        if (contactPhone.defined) {
          writer.writeString("contactPhone", contactPhone.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (default_.defined) {
          writer.writeBoolean("default", default_.value);
        }
        if (fullAddress.defined) {
          writer.writeString("fullAddress", fullAddress.value);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (locality.defined) {
          writer.writeString("locality", locality.value);
        }
        if (postCode.defined) {
          writer.writeString("postCode", postCode.value);
        }
        if (province.defined) {
          writer.writeString("province", province.value);
        }
        if (state.defined) {
          writer.writeString("state", state.value);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Addresses_insert_input) {
      Addresses_insert_input that = (Addresses_insert_input) o;
      return this.address_1.equals(that.address_1)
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
    if (!$hashCodeMemoized) {
      int h = 1;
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> address_1 = Input.absent();

    public Input<String> address_2 = Input.absent();

    public Input<String> alias = Input.absent();

    public Input<String> city = Input.absent();

    public Input<String> contactName = Input.absent();

    public Input<String> contactPhone = Input.absent();

    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Boolean> default_ = Input.absent();

    public Input<String> fullAddress = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> locality = Input.absent();

    public Input<String> postCode = Input.absent();

    public Input<String> province = Input.absent();

    public Input<String> state = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder address_1(String address_1) {
      this.address_1 = Input.fromNullable(address_1);
      return this;
    }

    public Builder address_1Input(Input<String> address_1) {
      this.address_1 = Utils.checkNotNull(address_1, "address_1 == null");
      return this;
    }

    public Builder address_2(String address_2) {
      this.address_2 = Input.fromNullable(address_2);
      return this;
    }

    public Builder address_2Input(Input<String> address_2) {
      this.address_2 = Utils.checkNotNull(address_2, "address_2 == null");
      return this;
    }

    public Builder alias(String alias) {
      this.alias = Input.fromNullable(alias);
      return this;
    }

    public Builder aliasInput(Input<String> alias) {
      this.alias = Utils.checkNotNull(alias, "alias == null");
      return this;
    }

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder contactName(String contactName) {
      this.contactName = Input.fromNullable(contactName);
      return this;
    }

    public Builder contactNameInput(Input<String> contactName) {
      this.contactName = Utils.checkNotNull(contactName, "contactName == null");
      return this;
    }

    public Builder contactPhone(String contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    public Builder contactPhoneInput(Input<String> contactPhone) {
      this.contactPhone = Utils.checkNotNull(contactPhone, "contactPhone == null");
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder default_(Boolean default_) {
      this.default_ = Input.fromNullable(default_);
      return this;
    }

    public Builder default_Input(Input<Boolean> default_) {
      this.default_ = Utils.checkNotNull(default_, "default_ == null");
      return this;
    }

    public Builder fullAddress(String fullAddress) {
      this.fullAddress = Input.fromNullable(fullAddress);
      return this;
    }

    public Builder fullAddressInput(Input<String> fullAddress) {
      this.fullAddress = Utils.checkNotNull(fullAddress, "fullAddress == null");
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

    public Builder locality(String locality) {
      this.locality = Input.fromNullable(locality);
      return this;
    }

    public Builder localityInput(Input<String> locality) {
      this.locality = Utils.checkNotNull(locality, "locality == null");
      return this;
    }

    public Builder postCode(String postCode) {
      this.postCode = Input.fromNullable(postCode);
      return this;
    }

    public Builder postCodeInput(Input<String> postCode) {
      this.postCode = Utils.checkNotNull(postCode, "postCode == null");
      return this;
    }

    public Builder province(String province) {
      this.province = Input.fromNullable(province);
      return this;
    }

    public Builder provinceInput(Input<String> province) {
      this.province = Utils.checkNotNull(province, "province == null");
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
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

    public Addresses_insert_input build() {
      return new Addresses_insert_input(address_1, address_2, alias, city, contactName, contactPhone, country, created_at, default_, fullAddress, id, locality, postCode, province, state, updated_at, user_id);
    }
  }
}
