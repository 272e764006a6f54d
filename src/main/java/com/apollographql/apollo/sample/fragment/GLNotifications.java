/*
 * Holds one notification record from a GraphQL response: a required __typename plus thirteen
 * nullable fields. Some of these are plain strings and an int, and the rest are custom scalars
 * declared as UUID, TIMESTAMPTZ or JSON, whose Java form comes from the custom type adapters.
 * Mapper.map reads each value by index into $responseFields and builds an instance, and
 * marshaller() writes the same indices back, so the array, FRAGMENT_DEFINITION, Mapper and
 * marshaller must stay aligned. equals and hashCode treat two nulls as equal, and toString and
 * hashCode are cached after first use.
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

public class GLNotifications implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment GLNotifications on UserNotifications_organized {\n"
      + "  __typename\n"
      + "  id\n"
      + "  state\n"
      + "  created_at\n"
      + "  entity_id\n"
      + "  icon\n"
      + "  url\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  additionalInfoType\n"
      + "  zh_CN\n"
      + "  primaryInfo\n"
      + "  additionalInfo\n"
      + "  type\n"
      + "}";
  
  /**
   * Every entry except __typename passes true as the optional flag, so an absent value maps to
   * null. The entries at indices 1, 3, 4, 11 and 12 are built with forCustomType, and marshaller
   * and Mapper cast exactly those indices to CustomTypeField. Moving one of them, or building it
   * with a different factory, makes that cast throw ClassCastException.
   */
  public final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("entity_id", "entity_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("en", "en", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("zh_TW", "zh_TW", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("additionalInfoType", "additionalInfoType", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("zh_CN", "zh_CN", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("primaryInfo", "primaryInfo", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("additionalInfo", "additionalInfo", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "UserNotifications_organized"
  ));
  
  public final String __typename;
  
  /**
   * This is typed Object because the Java type of the UUID custom scalar is decided by its
   * adapter. created_at and entity_id are typed Object for the same reason.
   */
  public final Object id;
  
  /**
   * This is boxed so that an absent state stays null instead of becoming 0.
   */
  public final Integer state;
  
  public final Object created_at;
  
  public final Object entity_id;
  
  public final String icon;
  
  public final String url;
  
  public final String en;
  
  public final String zh_TW;
  
  public final String additionalInfoType;
  
  public final String zh_CN;
  
  /**
   * Mapper casts the decoded JSON custom scalar to JSONObject. additionalInfo is handled the same
   * way.
   */
  public final JSONObject primaryInfo;
  
  public final JSONObject additionalInfo;
  
  public final String type;
  
  public transient volatile String $toString;
  
  public transient volatile int $hashCode;
  
  public transient volatile boolean $hashCodeMemoized;
  
  public GLNotifications(String __typename, Object id, Integer state, Object created_at,
      Object entity_id, String icon, String url, String en, String zh_TW, String additionalInfoType,
      String zh_CN, JSONObject primaryInfo, JSONObject additionalInfo, String type) {
    // Only __typename is required, and every other argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.state = state;
    this.created_at = created_at;
    this.entity_id = entity_id;
    this.icon = icon;
    this.url = url;
    this.en = en;
    this.zh_TW = zh_TW;
    this.additionalInfoType = additionalInfoType;
    this.zh_CN = zh_CN;
    this.primaryInfo = primaryInfo;
    this.additionalInfo = additionalInfo;
    this.type = type;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public Object id() {
    return this.id;
  }
  
  public Integer state() {
    return this.state;
  }
  
  public Object created_at() {
    return this.created_at;
  }
  
  public Object entity_id() {
    return this.entity_id;
  }
  
  public String icon() {
    return this.icon;
  }
  
  public String url() {
    return this.url;
  }
  
  public String en() {
    return this.en;
  }
  
  public String zh_TW() {
    return this.zh_TW;
  }
  
  public String additionalInfoType() {
    return this.additionalInfoType;
  }
  
  public String zh_CN() {
    return this.zh_CN;
  }
  
  public JSONObject primaryInfo() {
    return this.primaryInfo;
  }
  
  public JSONObject additionalInfo() {
    return this.additionalInfo;
  }
  
  public String type() {
    return this.type;
  }
  
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Custom scalars go through writeCustom with the CustomTypeField at the matching index, so
        // the writer can apply the adapter for its CustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], state);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], entity_id);
        writer.writeString($responseFields[5], icon);
        writer.writeString($responseFields[6], url);
        writer.writeString($responseFields[7], en);
        writer.writeString($responseFields[8], zh_TW);
        writer.writeString($responseFields[9], additionalInfoType);
        writer.writeString($responseFields[10], zh_CN);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], primaryInfo);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], additionalInfo);
        writer.writeString($responseFields[13], type);
      }
    };
  }
  
  @Override
  public String toString() {
    if ($toString == null) {
      // Null fields print as "null", and the custom-scalar objects print through their own
      // toString.
      $toString = "GLNotifications{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "state=" + state + ", "
        + "created_at=" + created_at + ", "
        + "entity_id=" + entity_id + ", "
        + "icon=" + icon + ", "
        + "url=" + url + ", "
        + "en=" + en + ", "
        + "zh_TW=" + zh_TW + ", "
        + "additionalInfoType=" + additionalInfoType + ", "
        + "zh_CN=" + zh_CN + ", "
        + "primaryInfo=" + primaryInfo + ", "
        + "additionalInfo=" + additionalInfo + ", "
        + "type=" + type
        + "}";
    }
    return $toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLNotifications) {
      GLNotifications that = (GLNotifications) o;
      // Each nullable field counts as equal when both sides are null. Otherwise the field's own
      // equals decides, and __typename is compared directly since it is never null.
      return ((this.__typename.equals(that.__typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.state == null) ? (that.state == null) : this.state.equals(that.state)) && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at)) && ((this.entity_id == null) ? (that.entity_id == null) : this.entity_id.equals(that.entity_id)) && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)) && ((this.en == null) ? (that.en == null) : this.en.equals(that.en)) && ((this.zh_TW == null) ? (that.zh_TW == null) : this.zh_TW.equals(that.zh_TW)) && ((this.additionalInfoType == null) ? (that.additionalInfoType == null) : this.additionalInfoType.equals(that.additionalInfoType)) && ((this.zh_CN == null) ? (that.zh_CN == null) : this.zh_CN.equals(that.zh_CN)) && ((this.primaryInfo == null) ? (that.primaryInfo == null) : this.primaryInfo.equals(that.primaryInfo)) && ((this.additionalInfo == null) ? (that.additionalInfo == null) : this.additionalInfo.equals(that.additionalInfo)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // A null field contributes 0 to its XOR step. For example, if all thirteen optional fields
      // are null, the result is just the __typename mix multiplied by 1000003 thirteen more times,
      // with wrapping.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (state == null) ? 0 : state.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (entity_id == null) ? 0 : entity_id.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (en == null) ? 0 : en.hashCode();
      h *= 1000003;
      h ^= (zh_TW == null) ? 0 : zh_TW.hashCode();
      h *= 1000003;
      h ^= (additionalInfoType == null) ? 0 : additionalInfoType.hashCode();
      h *= 1000003;
      h ^= (zh_CN == null) ? 0 : zh_CN.hashCode();
      h *= 1000003;
      h ^= (primaryInfo == null) ? 0 : primaryInfo.hashCode();
      h *= 1000003;
      h ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode so that a reader who sees it as true also sees the
      // finished value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<GLNotifications> {
    @Override
    public GLNotifications map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns the value decoded by the adapter for this field's CustomType, which
      // is kept as a plain Object.
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer state = reader.readInt($responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Object entity_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String icon = reader.readString($responseFields[5]);
      final String url = reader.readString($responseFields[6]);
      final String en = reader.readString($responseFields[7]);
      final String zh_TW = reader.readString($responseFields[8]);
      final String additionalInfoType = reader.readString($responseFields[9]);
      final String zh_CN = reader.readString($responseFields[10]);
      // This cast assumes the JSON adapter produces a JSONObject. Any other decoded type throws
      // ClassCastException here, before the instance is built.
      final JSONObject primaryInfo = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      final JSONObject additionalInfo = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
      final String type = reader.readString($responseFields[13]);
      return new GLNotifications(__typename, id, state, created_at, entity_id, icon, url, en, zh_TW, additionalInfoType, zh_CN, primaryInfo, additionalInfo, type);
    }
  }
}
