/*
 * Holds one localized text record (a non-null type name and id plus optional English, traditional
 * Chinese and simplified Chinese strings) and converts it to and from an Apollo response. The
 * nested Mapper reads the five fields through a ResponseReader and builds an instance.
 * marshaller() writes the same fields back through a ResponseWriter. Both sides use the shared
 * $responseFields array by position. toString and hashCode compute their result once and cache it
 * in volatile fields.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GLLocalized implements GraphqlFragment {
  /**
   * The selection lists the same five fields in the same order as $responseFields, so a change to
   * one needs the matching change in the other.
   */
  public final static String FRAGMENT_DEFINITION = "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}";

  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LocalizedText"));

  /**
   * marshaller() and Mapper both address these descriptors by index, from 0 for __typename to 4
   * for zh_CN, so reordering or inserting an entry shifts every read and write. The boolean
   * argument marks a field as nullable, and it is false only for __typename and id, which matches
   * the constructor's checks.
   */
  public final static ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("en", "en", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("zh_TW", "zh_TW", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("zh_CN", "zh_CN", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final String __typename;

  public final Object id;

  public final String en;

  public final String zh_TW;

  public final String zh_CN;

  /**
   * The three cache fields are volatile so that a computed value is visible across threads, and
   * transient so that they are not serialized with the data. Two threads racing can at worst build
   * the same string or hash twice, because every field they depend on is final.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor rejects null only for __typename and id; the three text fields may be null.
   */
  public GLLocalized(@NotNull String __typename, @NotNull Object id, @Nullable String en,
      @Nullable String zh_TW, @Nullable String zh_CN) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.en = en;
    this.zh_TW = zh_TW;
    this.zh_CN = zh_CN;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public Object id() {
    return this.id;
  }

  @Nullable
  public String en() {
    return this.en;
  }

  @Nullable
  public String zh_TW() {
    return this.zh_TW;
  }

  @Nullable
  public String zh_CN() {
    return this.zh_CN;
  }

  @NotNull
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], en);
        writer.writeString($responseFields[3], zh_TW);
        writer.writeString($responseFields[4], zh_CN);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLLocalized{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "en=" + en + ", "
        + "zh_TW=" + zh_TW + ", "
        + "zh_CN=" + zh_CN
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLLocalized) {
      GLLocalized that = (GLLocalized) o;
      // Required fields are compared directly, since the constructor guarantees they are non-null.
      // Nullable fields count two nulls as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.en == null) ? (that.en == null) : this.en.equals(that.en))
       && ((this.zh_TW == null) ? (that.zh_TW == null) : this.zh_TW.equals(that.zh_TW))
       && ((this.zh_CN == null) ? (that.zh_CN == null) : this.zh_CN.equals(that.zh_CN));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For each field, h is multiplied by 1000003 and then XORed with the field's hash, with 0
      // used for a null field. For example, if __typename hashed to 3, the first step would give
      // 1000003 ^ 3 = 1000000.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (en == null) ? 0 : en.hashCode();
      h *= 1000003;
      h ^= (zh_TW == null) ? 0 : zh_TW.hashCode();
      h *= 1000003;
      h ^= (zh_CN == null) ? 0 : zh_CN.hashCode();
      // The hash is stored before the flag is set, so any thread that sees the flag as true also
      // reads the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The Mapper builds an instance from the current response object by reading the descriptors in
   * order. A null __typename or id from the reader makes the constructor throw.
   */
  public static final class Mapper implements ResponseFieldMapper<GLLocalized> {
    @Override
    public GLLocalized map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String en = reader.readString($responseFields[2]);
      final String zh_TW = reader.readString($responseFields[3]);
      final String zh_CN = reader.readString($responseFields[4]);
      return new GLLocalized(__typename, id, en, zh_TW, zh_CN);
    }
  }
}
