/*
 * Represents one postal address and converts it between three forms. deserializeFromJsonOb reads
 * it from JSON, fromFragment copies it from the GLAddress GraphQL fragment, and toApolloUpload
 * turns it into an Addresses_insert_input list for upload. The fields are public and can also be
 * reached through getters and setters. Serializable lets the whole object be written out and read
 * back.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLAddress;
import com.apollographql.apollo.sample.type.Addresses_insert_input;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.api.ApiClient2;
import app.util.AppUtils;

@Keep
public class AddressData implements Serializable {

    public String alias;
    public String address_1;
    public String address_2;
    public String locality;
    public String city;
    public String fullAddress;
    public String country;
    public String contactPhone;
    /**
     * Read through isDefault and written through setDefault. The GraphQL fragment and insert input
     * call it default_.
     */
    public boolean isDefault;
    public String postCode;
    public String province;
    public String state;
    public String contactName;
    public String id;


    public String getAddress_1() {
        return address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public String getAlias() {
        return alias;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCountry() {
        return country;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getId() {
        return id;
    }

    public String getLocality() {
        return locality;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvince() {
        return province;
    }

    public String getState() {
        return state;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Ignores this instance's fields. It returns whatever object the converter from
     * AppUtils.createDefault() builds from the JSON, with the AddressData target type supplied
     * through a Gson TypeToken.
     */
    public AddressData deserializeFromJsonOb(JSONObject jsonObject) {
        Type type = new TypeToken<AddressData>() {
        }.getType();
        return (AddressData) AppUtils.createDefault()
                .fromJson(jsonObject, type);
    }

    /**
     * Overwrites every field from a GLAddress fragment and returns this for chaining. Any other
     * input, including null, fails the instanceof check and leaves the object unchanged.
     */
    public AddressData fromFragment(Object data) {
        if (data instanceof GLAddress) {
            alias = ((GLAddress) data).alias();
            address_1 = ((GLAddress) data).address_1();
            address_2 = ((GLAddress) data).address_2();
            locality = ((GLAddress) data).locality();
            city = ((GLAddress) data).city();
            fullAddress = ((GLAddress) data).fullAddress();
            country = ((GLAddress) data).country();
            contactPhone = ((GLAddress) data).contactPhone();
            isDefault = ((GLAddress) data).default_();
            postCode = ((GLAddress) data).postCode();
            province = ((GLAddress) data).province();
            state = ((GLAddress) data).state();
            contactName = ((GLAddress) data).contactName();
            // The fragment returns its id as a general object, and the cast requires it to be a
            // String at run time.
            id = (String) ((GLAddress) data).id();
        }
        return this;
    }

    /**
     * Wraps a single insert input in a list. The user_id does not come from this object: it is
     * taken from ApiClient2's current member id at the moment of the call.
     */
    public List<Addresses_insert_input> toApolloUpload() {

        List<Addresses_insert_input> inputs = new ArrayList<>();
        Addresses_insert_input.Builder builder = Addresses_insert_input.builder()
                .alias(alias)
                .fullAddress(fullAddress)
                .address_1(address_1)
                .address_2(address_2)
                .contactName(contactName)
                .city(city)
                .country(country)
                .province(province)
                .locality(locality)
                .postCode(postCode)
                .default_(isDefault)
                .state(state)
                .contactPhone(contactPhone).user_id(ApiClient2.Companion.getInstance().getMemberId());

        // The id is added only when one is present, so an address without an id is sent with no id
        // field and one that has an id carries it.
        if (id != null) {
            builder = builder.id(id);
        }

        inputs.add(builder.build());
        return inputs;
    }
}
