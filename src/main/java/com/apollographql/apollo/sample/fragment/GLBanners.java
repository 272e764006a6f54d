/*
 * Holds one banner object decoded from a GraphQL response and can write it back out. The static
 * $responseFields array fixes the order and kind of all fourteen fields. Mapper.map reads them in
 * that order from a ResponseReader and passes them to the constructor, and the marshaller writes
 * them in the same order to a ResponseWriter. The constructor rejects null for every reference
 * field except action_id, condition and httpBannerURL, which matches the optional flags in the
 * array. All fields are final, so toString and hashCode compute their result once and cache it in
 * volatile fields.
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

import org.json.JSONObject;

public class GLBanners implements GraphqlFragment {
  /**
   * GraphQL text of the fragment, listing the same fields in the same order as $responseFields. A
   * field added here needs a matching entry there, in the constructor, in the marshaller and in
   * the Mapper.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLBanners on Banners {\n"
          + "  __typename\n"
          + "  id\n"
          + "  action\n"
          + "  action_id\n"
          + "  condition\n"
          + "  httpBannerURL\n"
          + "  isVisible\n"
          + "  name\n"
          + "  startDate\n"
          + "  endDate\n"
          + "  status\n"
          + "  metadata\n"
          + "  country\n"
          + "  created_by\n"
          + "}";

  /**
   * Names of the schema types this fragment can be applied to. Only Banners is listed, and the
   * list cannot be modified.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Banners"
  ));

  /**
   * Each entry gives the response name, the schema field name, no arguments, an optional flag and
   * no conditions. Optional is true only for action_id, condition and httpBannerURL (indices 3 to
   * 5). Indices 1, 8, 9 and 11 are custom-type fields (UUID, TIMESTAMPTZ, TIMESTAMPTZ, JSONB), and
   * the marshaller and Mapper cast them to ResponseField.CustomTypeField by index, so reordering
   * this array breaks both.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("action_id", "action_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("condition", "condition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("httpBannerURL", "httpBannerURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVisible", "isVisible", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, false, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_by", "created_by", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public final String __typename;

  /**
   * Holds the UUID custom scalar as an Object; its runtime type depends on how the reader converts
   * CustomType.UUID.
   */
  public final Object id;

  public final String action;

  /**
   * This field, condition and httpBannerURL are the only reference fields that may hold null.
   */
  public final String action_id;

  public final String condition;

  public final String httpBannerURL;

  public final boolean isVisible;

  public final String name;

  public final Object startDate;

  public final Object endDate;

  public final String status;

  /**
   * Holds the JSONB value, which Mapper casts to JSONObject after reading.
   */
  public final JSONObject metadata;

  public final String country;

  public final String created_by;

  /**
   * Cache for toString. It is null until the first call and never goes stale, because every field
   * is final.
   */
  public transient volatile String $toString;

  /**
   * Cached hash value. It is meaningful only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a valid value and cannot mean "not
   * yet computed".
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the fields in $responseFields order. Utils.checkNotNull throws, with the given message,
   * for any required field that is null, so a response missing a required value fails here.
   */
  public GLBanners(String __typename, Object id,
      String action, String action_id, String condition,
      String httpBannerURL,
      boolean isVisible,
      String name, Object startDate,
      Object endDate, String status, JSONObject metadata,
      String country,
      String created_by) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.action = Utils.checkNotNull(action, "action == null");
    // These three fields are optional in the schema and are stored as given, null included.
    this.action_id = action_id;
    this.condition = condition;
    this.httpBannerURL = httpBannerURL;
    // This is a primitive boolean, so it can never be null and needs no check.
    this.isVisible = isVisible;
    this.name = Utils.checkNotNull(name, "name == null");
    this.startDate = Utils.checkNotNull(startDate, "startDate == null");
    this.endDate = Utils.checkNotNull(endDate, "endDate == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.metadata = Utils.checkNotNull(metadata, "metadata == null");
    this.country = Utils.checkNotNull(country, "country == null");
    this.created_by = Utils.checkNotNull(created_by, "created_by == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public String action() {
    return this.action;
  }

  public String action_id() {
    return this.action_id;
  }

  public String condition() {
    return this.condition;
  }

  public String httpBannerURL() {
    return this.httpBannerURL;
  }

  public boolean isVisible() {
    return this.isVisible;
  }

  public String name() {
    return this.name;
  }

  public Object startDate() {
    return this.startDate;
  }

  public Object endDate() {
    return this.endDate;
  }

  public String status() {
    return this.status;
  }

  public JSONObject metadata() {
    return this.metadata;
  }

  public String country() {
    return this.country;
  }

  public String created_by() {
    return this.created_by;
  }

  /**
   * Returns a new callback on each call. The callback writes the current field values in
   * $responseFields order and uses writeCustom for the four custom-type fields.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], action);
        // Here and in the next two lines the value may be null, since these three fields are
        // optional.
        writer.writeString($responseFields[3], action_id);
        writer.writeString($responseFields[4], condition);
        writer.writeString($responseFields[5], httpBannerURL);
        writer.writeBoolean($responseFields[6], isVisible);
        writer.writeString($responseFields[7], name);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], startDate);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], endDate);
        writer.writeString($responseFields[10], status);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], metadata);
        writer.writeString($responseFields[12], country);
        writer.writeString($responseFields[13], created_by);
      }
    };
  }

  /**
   * Builds the text once, for example GLBanners{__typename=Banners, id=..., ...}, and caches it.
   * Two threads racing on the first call may both build it, but they store equal strings.
   */
  @Override public String toString() {
    if ($toString == null) {
      StringBuilder b = new StringBuilder("GLBanners{");
      b.append("__typename=").append(__typename);
      b.append(", id=").append(id);
      b.append(", action=").append(action);
      b.append(", action_id=").append(action_id);
      b.append(", condition=").append(condition);
      b.append(", httpBannerURL=").append(httpBannerURL);
      b.append(", isVisible=").append(isVisible);
      b.append(", name=").append(name);
      b.append(", startDate=").append(startDate);
      b.append(", endDate=").append(endDate);
      b.append(", status=").append(status);
      b.append(", metadata=").append(metadata);
      b.append(", country=").append(country);
      b.append(", created_by=").append(created_by);
      b.append("}");
      $toString = b.toString();
    }
    return $toString;
  }

  /**
   * Compares every field. The three optional fields use a null-aware check, while the required
   * fields call equals directly because the constructor guarantees they are non-null.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLBanners) {
      GLBanners that = (GLBanners) o;
      return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.action.equals(that.action) && ((this.action_id == null) ? (that.action_id == null) : this.action_id.equals(that.action_id)) && ((this.condition == null) ? (that.condition == null) : this.condition.equals(that.condition)) && ((this.httpBannerURL == null) ? (that.httpBannerURL == null) : this.httpBannerURL.equals(that.httpBannerURL)) && this.isVisible == that.isVisible && this.name.equals(that.name) && this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate) && this.status.equals(that.status) && this.metadata.equals(that.metadata) && this.country.equals(that.country) && this.created_by.equals(that.created_by);
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, in the
   * same field order as equals; int overflow wraps silently. Trace: h starts at 1, becomes
   * 1000003, then becomes 1000003 ^ __typename.hashCode(). A null optional field XORs in 0, which
   * leaves h as it was after the multiply.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.action.hashCode();
      h *= 1000003;
      h ^= (action_id == null) ? 0 : action_id.hashCode();
      h *= 1000003;
      h ^= (condition == null) ? 0 : condition.hashCode();
      h *= 1000003;
      h ^= (httpBannerURL == null) ? 0 : httpBannerURL.hashCode();
      h *= 1000003;
      // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isVisible).hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.startDate.hashCode();
      h *= 1000003;
      h ^= this.endDate.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.metadata.hashCode();
      h *= 1000003;
      h ^= this.country.hashCode();
      h *= 1000003;
      h ^= this.created_by.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // sees the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a GLBanners from a ResponseReader by reading every field in $responseFields order and
   * handing them to the constructor, which then enforces the non-null rules.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBanners> {
    @Override
    public GLBanners map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      String action = reader.readString($responseFields[2]);
      String action_id = reader.readString($responseFields[3]);
      String condition = reader.readString($responseFields[4]);
      String httpBannerURL = reader.readString($responseFields[5]);
      boolean isVisible = reader.readBoolean($responseFields[6]);
      String name = reader.readString($responseFields[7]);
      Object startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      Object endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      String status = reader.readString($responseFields[10]);
      // This cast requires the JSONB conversion to yield a JSONObject; any other non-null type
      // throws ClassCastException.
      JSONObject metadata = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      String country = reader.readString($responseFields[12]);
      String created_by = reader.readString($responseFields[13]);
      return new GLBanners(__typename, id, action, action_id, condition, httpBannerURL, isVisible, name, startDate, endDate, status, metadata, country, created_by);
    }
  }
}
