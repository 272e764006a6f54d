/*
 * Holds one community object from a GraphQL response: its __typename, its UUID id and four
 * optional text fields. Mapper.map reads the six fields in $responseFields order and hands them to
 * the constructor, which rejects null only for __typename and id. The marshaller writes the fields
 * back in the same order. All fields are final, so toString and hashCode compute their result once
 * and cache it in volatile fields.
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

public class GLBaseCommunity implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Its fields and their order match $responseFields, and the two
   * must change together.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLBaseCommunity on Communities {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  imageUrl\n"
          + "  communityDescription\n"
          + "  country\n"
          + "}";

  /**
   * The fragment applies only to the Communities type, and the list cannot be modified.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Communities"
  ));

  /**
   * Only index 1 (id, UUID) is a custom-type field, and the marshaller and Mapper cast it to
   * CustomTypeField by index. Indices 2 to 5 have the optional flag set, so those fields may be
   * absent or null.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityDescription", "communityDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final String __typename;

  public final Object id;

  public final String name;

  public final String imageUrl;

  public final String communityDescription;

  public final String country;

  /**
   * Cache for toString. It is null until the first call and never goes stale, because every field
   * is final.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a valid value and cannot mean "not
   * yet computed".
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks only __typename and id for null. The name, imageUrl, communityDescription and country
   * values are stored as given, null included.
   */
  public GLBaseCommunity(String __typename, Object id,
      String name,
      String imageUrl,
      String communityDescription,
      String country) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = name;
    this.imageUrl = imageUrl;
    this.communityDescription = communityDescription;
    this.country = country;
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  public String communityDescription() {
    return this.communityDescription;
  }

  public String country() {
    return this.country;
  }

  /**
   * Writes all six fields in $responseFields order, and any of the four optional ones may be
   * written as null.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], imageUrl);
        writer.writeString($responseFields[4], communityDescription);
        writer.writeString($responseFields[5], country);
      }
    };
  }

  /**
   * Builds the text on the first call and caches it. A null optional field appears as the text
   * null, for example name=null.
   */
  @Override public String toString() {
    if ($toString == null) {
      StringBuilder b = new StringBuilder("GLBaseCommunity{");
      b.append("__typename=").append(__typename);
      b.append(", id=").append(id);
      b.append(", name=").append(name);
      b.append(", imageUrl=").append(imageUrl);
      b.append(", communityDescription=").append(communityDescription);
      b.append(", country=").append(country);
      b.append("}");
      $toString = b.toString();
    }
    return $toString;
  }

  /**
   * Compares __typename and id directly, since the constructor guarantees they are non-null. The
   * other four fields use a null-aware comparison, so two instances whose names are both null can
   * still be equal.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLBaseCommunity) {
      GLBaseCommunity that = (GLBaseCommunity) o;
      return this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)) && ((this.communityDescription == null) ? (that.communityDescription == null) : this.communityDescription.equals(that.communityDescription)) && ((this.country == null) ? (that.country == null) : this.country.equals(that.country));
    }
    return false;
  }

  /**
   * Uses the same scheme and field order as equals: multiply h by 1000003, then XOR in each
   * field's hash, with null contributing 0 and int overflow wrapping. For example, h goes from 1
   * to 1000003, then to 1000003 ^ __typename.hashCode().
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= (communityDescription == null) ? 0 : communityDescription.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the six fields in $responseFields order. A missing __typename or id makes the
   * constructor throw, while missing optional fields become null.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBaseCommunity> {
    @Override
    public GLBaseCommunity map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      // This cast holds because index 1 was built with forCustomType.
      Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      String name = reader.readString($responseFields[2]);
      String imageUrl = reader.readString($responseFields[3]);
      String communityDescription = reader.readString($responseFields[4]);
      String country = reader.readString($responseFields[5]);
      return new GLBaseCommunity(__typename, id, name, imageUrl, communityDescription, country);
    }
  }
}
