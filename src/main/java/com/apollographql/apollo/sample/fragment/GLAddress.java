/*
 * Holds one address object from a GraphQL response as an immutable value and converts it between
 * response data and Java fields. Mapper reads each field from a ResponseReader by index into
 * $responseFields and hands the values to the constructor, and the marshaller writes them back by
 * the same indices. Adding, removing or reordering a field means changing the fragment text, the
 * array, the constructor, Mapper and the marshaller together. toString and hashCode cache their
 * results in transient volatile fields, which works because every data field is final.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GLAddress implements GraphqlFragment {
  /**
   * Selects the same 18 fields, in the same order, as $responseFields, so a field added here needs
   * a matching array entry and index.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLAddress on Addresses {\n"
          + "  __typename\n"
          + "  id\n"
          + "  alias\n"
          + "  fullAddress\n"
          + "  contactPhone\n"
          + "  contactName\n"
          + "  postCode\n"
          + "  state\n"
          + "  country\n"
          + "  address_1\n"
          + "  address_2\n"
          + "  locality\n"
          + "  province\n"
          + "  city\n"
          + "  created_at\n"
          + "  updated_at\n"
          + "  default\n"
          + "  user_id\n"
          + "}";

  /**
   * Each entry gives the response name, field name, no arguments, whether the value may be absent,
   * and for custom scalars the CustomType that maps it; only __typename, id, default and user_id
   * are marked non-optional, which matches the constructor's null checks and the primitive
   * default_. Mapper and marshaller address entries by position, so index 1 must stay id, 14
   * created_at, 16 default and 17 user_id.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("fullAddress", "fullAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contactPhone", "contactPhone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contactName", "contactName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("postCode", "postCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("address_1", "address_1", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("address_2", "address_2", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("locality", "locality", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("default", "default", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the single type name this fragment applies to, the same name as the fragment's "on
   * Addresses" condition.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Addresses"));

  public final String __typename;

  /**
   * Typed as Object because it comes from the UUID custom scalar; its concrete class depends on
   * how the client maps CustomType.UUID, so callers must cast.
   */
  public final Object id;

  public final String alias;

  public final String fullAddress;

  public final String contactPhone;

  public final String contactName;

  public final String postCode;

  public final String state;

  public final String country;

  public final String address_1;

  public final String address_2;

  public final String locality;

  public final String province;

  public final String city;

  /**
   * Holds the TIMESTAMPTZ custom scalar as Object for the same reason as id; null when the
   * response omits it.
   */
  public final Object created_at;

  public final Object updated_at;

  /**
   * Named with a trailing underscore because default is a Java keyword; being primitive it always
   * holds a value, matching the non-optional array entry.
   */
  public final boolean default_;

  public final String user_id;

  /**
   * Null until the first toString call, then reused for the life of the object.
   */
  public transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; a separate flag is needed because 0 is itself
   * a valid hash.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public GLAddress(String __typename, Object id, String alias, String fullAddress,
      String contactPhone, String contactName, String postCode, String state, String country,
      String address_1, String address_2, String locality, String province, String city,
      Object created_at, Object updated_at, boolean default_, String user_id) {
    // Only __typename, id and user_id are rejected when null; a response missing any of them fails
    // here rather than in equals or hashCode later.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The remaining reference fields are optional and are stored as given, including null.
    this.alias = alias;
    this.fullAddress = fullAddress;
    this.contactPhone = contactPhone;
    this.contactName = contactName;
    this.postCode = postCode;
    this.state = state;
    this.country = country;
    this.address_1 = address_1;
    this.address_2 = address_2;
    this.locality = locality;
    this.province = province;
    this.city = city;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.default_ = default_;
    this.user_id = Utils.checkNotNull(user_id, "user_id == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public String alias() {
    return this.alias;
  }

  public String fullAddress() {
    return this.fullAddress;
  }

  public String contactPhone() {
    return this.contactPhone;
  }

  public String contactName() {
    return this.contactName;
  }

  public String postCode() {
    return this.postCode;
  }

  public String state() {
    return this.state;
  }

  public String country() {
    return this.country;
  }

  public String address_1() {
    return this.address_1;
  }

  public String address_2() {
    return this.address_2;
  }

  public String locality() {
    return this.locality;
  }

  public String province() {
    return this.province;
  }

  public String city() {
    return this.city;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  public boolean default_() {
    return this.default_;
  }

  public String user_id() {
    return this.user_id;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Builds a new marshaller on each call; it reads this object's final fields when marshal runs,
    // so every call writes the same values.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, and only indices 1, 14
        // and 15 were built with forCustomType; casting any other entry fails at run time.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], alias);
        writer.writeString($responseFields[3], fullAddress);
        writer.writeString($responseFields[4], contactPhone);
        writer.writeString($responseFields[5], contactName);
        writer.writeString($responseFields[6], postCode);
        writer.writeString($responseFields[7], state);
        writer.writeString($responseFields[8], country);
        writer.writeString($responseFields[9], address_1);
        writer.writeString($responseFields[10], address_2);
        writer.writeString($responseFields[11], locality);
        writer.writeString($responseFields[12], province);
        writer.writeString($responseFields[13], city);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], updated_at);
        writer.writeBoolean($responseFields[16], default_);
        writer.writeString($responseFields[17], user_id);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string at once, but they produce the same text, so the race
    // only costs duplicate work.
    if ($toString == null) {
      // Null optional fields appear as the text "null" through string concatenation.
      $toString = "GLAddress{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "alias=" + alias + ", "
        + "fullAddress=" + fullAddress + ", "
        + "contactPhone=" + contactPhone + ", "
        + "contactName=" + contactName + ", "
        + "postCode=" + postCode + ", "
        + "state=" + state + ", "
        + "country=" + country + ", "
        + "address_1=" + address_1 + ", "
        + "address_2=" + address_2 + ", "
        + "locality=" + locality + ", "
        + "province=" + province + ", "
        + "city=" + city + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "default_=" + default_ + ", "
        + "user_id=" + user_id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLAddress) {
      GLAddress that = (GLAddress) o;
      // The three required fields are compared directly because the constructor guarantees they
      // are non-null; every optional field uses the null-safe form so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias))
       && ((this.fullAddress == null) ? (that.fullAddress == null) : this.fullAddress.equals(that.fullAddress))
       && ((this.contactPhone == null) ? (that.contactPhone == null) : this.contactPhone.equals(that.contactPhone))
       && ((this.contactName == null) ? (that.contactName == null) : this.contactName.equals(that.contactName))
       && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode))
       && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
       && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
       && ((this.address_1 == null) ? (that.address_1 == null) : this.address_1.equals(that.address_1))
       && ((this.address_2 == null) ? (that.address_2 == null) : this.address_2.equals(that.address_2))
       && ((this.locality == null) ? (that.locality == null) : this.locality.equals(that.locality))
       && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
       && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && this.default_ == that.default_
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields that equals compares, in declaration order, by multiplying by
    // 1000003 and then XOR-ing each field's hash, with null counting as 0. For example, starting
    // from h = 1, a first field hash of 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    // Overflow simply wraps, which is harmless for hashing.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (alias == null) ? 0 : alias.hashCode();
      h *= 1000003;
      h ^= (fullAddress == null) ? 0 : fullAddress.hashCode();
      h *= 1000003;
      h ^= (contactPhone == null) ? 0 : contactPhone.hashCode();
      h *= 1000003;
      h ^= (contactName == null) ? 0 : contactName.hashCode();
      h *= 1000003;
      h ^= (postCode == null) ? 0 : postCode.hashCode();
      h *= 1000003;
      h ^= (state == null) ? 0 : state.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (address_1 == null) ? 0 : address_1.hashCode();
      h *= 1000003;
      h ^= (address_2 == null) ? 0 : address_2.hashCode();
      h *= 1000003;
      h ^= (locality == null) ? 0 : locality.hashCode();
      h *= 1000003;
      h ^= (province == null) ? 0 : province.hashCode();
      h *= 1000003;
      h ^= (city == null) ? 0 : city.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      // Boolean hash codes are 1231 for true and 1237 for false, so the flag always changes the
      // result.
      h ^= Boolean.valueOf(default_).hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      // $hashCode is written before the flag; since both are volatile, a thread that sees the flag
      // as true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Keeps no state, so one instance can map any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<GLAddress> {
    @Override
    public GLAddress map(ResponseReader reader) {
      // Reads in array order; if the reader returns null for __typename, id or user_id, the
      // constructor call below rejects it.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String alias = reader.readString($responseFields[2]);
      final String fullAddress = reader.readString($responseFields[3]);
      final String contactPhone = reader.readString($responseFields[4]);
      final String contactName = reader.readString($responseFields[5]);
      final String postCode = reader.readString($responseFields[6]);
      final String state = reader.readString($responseFields[7]);
      final String country = reader.readString($responseFields[8]);
      final String address_1 = reader.readString($responseFields[9]);
      final String address_2 = reader.readString($responseFields[10]);
      final String locality = reader.readString($responseFields[11]);
      final String province = reader.readString($responseFields[12]);
      final String city = reader.readString($responseFields[13]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      final boolean default_ = reader.readBoolean($responseFields[16]);
      final String user_id = reader.readString($responseFields[17]);
      // Arguments must follow the constructor's parameter order exactly; most are Strings, so
      // swapping two compiles silently but stores values in the wrong fields.
      return new GLAddress(__typename, id, alias, fullAddress, contactPhone, contactName, postCode, state, country, address_1, address_2, locality, province, city, created_at, updated_at, default_, user_id);
    }
  }
}
