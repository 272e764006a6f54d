/*
 * Holds one UserNotificationSettings result as an immutable value: an id and five boolean flags.
 * Mapper reads each field from a ResponseReader by its index in $responseFields and passes them to
 * the constructor. marshaller() writes them back in the same order. toString and hashCode are
 * computed on first use and cached in transient volatile fields.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GLUserNotificationSettings implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment GLUserNotificationSettings on UserNotificationSettings {\n"
      + "  __typename\n"
      + "  id\n"
      + "  socialPush\n"
      + "  socialEmail\n"
      + "  newsEmail\n"
      + "  newsPush\n"
      + "  transactionEmail\n"
      + "}";

  /**
   * map and marshal both use these indexes, so reordering entries changes what each side reads and
   * writes. Here id is a plain string field, not a UUID custom type.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("socialPush", "socialPush", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("socialEmail", "socialEmail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("newsEmail", "newsEmail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("newsPush", "newsPush", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("transactionEmail", "transactionEmail", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "UserNotificationSettings"
  ));

  public final String __typename;

  public final String id;

  public final boolean socialPush;

  public final boolean socialEmail;

  public final boolean newsEmail;

  public final boolean newsPush;

  public final boolean transactionEmail;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Raised after $hashCode is stored; both are volatile, so a thread that sees true also sees the
   * hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked for null; the five flags are primitives and cannot be
   * absent.
   */
  public GLUserNotificationSettings(String __typename, String id,
      boolean socialPush, boolean socialEmail, boolean newsEmail, boolean newsPush,
      boolean transactionEmail) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.socialPush = socialPush;
    this.socialEmail = socialEmail;
    this.newsEmail = newsEmail;
    this.newsPush = newsPush;
    this.transactionEmail = transactionEmail;
  }

  public String __typename() {
    return this.__typename;
  }

  /**
   * ID
   */
  public String id() {
    return this.id;
  }

  public boolean socialPush() {
    return this.socialPush;
  }

  public boolean socialEmail() {
    return this.socialEmail;
  }

  public boolean newsEmail() {
    return this.newsEmail;
  }

  public boolean newsPush() {
    return this.newsPush;
  }

  public boolean transactionEmail() {
    return this.transactionEmail;
  }

  /**
   * Each boolean is boxed with Boolean.valueOf because the writer takes a Boolean; fields are
   * written in $responseFields order.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeBoolean($responseFields[2], Boolean.valueOf(socialPush));
        writer.writeBoolean($responseFields[3], Boolean.valueOf(socialEmail));
        writer.writeBoolean($responseFields[4], Boolean.valueOf(newsEmail));
        writer.writeBoolean($responseFields[5], Boolean.valueOf(newsPush));
        writer.writeBoolean($responseFields[6], Boolean.valueOf(transactionEmail));
      }
    };
  }

  @Override
  public String toString() {
    // Built once; a race between threads only builds equal strings twice.
    if ($toString == null) {
      $toString = "GLUserNotificationSettings{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "socialPush=" + socialPush + ", "
        + "socialEmail=" + socialEmail + ", "
        + "newsEmail=" + newsEmail + ", "
        + "newsPush=" + newsPush + ", "
        + "transactionEmail=" + transactionEmail
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The flags are compared with ==, and the two strings with equals.
    if (o instanceof GLUserNotificationSettings) {
      GLUserNotificationSettings that = (GLUserNotificationSettings) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.socialPush == that.socialPush
       && this.socialEmail == that.socialEmail
       && this.newsEmail == that.newsEmail
       && this.newsPush == that.newsPush
       && this.transactionEmail == that.transactionEmail;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme over seven fields; each flag contributes Boolean's hash, 1231
    // for true and 1237 for false. For example, with transactionEmail true the last step is h = h
    // * 1000003 ^ 1231, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(socialPush).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(socialEmail).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(newsEmail).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(newsPush).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(transactionEmail).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the seven fields in $responseFields order and builds an instance from them.
   */
  public static final class Mapper implements ResponseFieldMapper<GLUserNotificationSettings> {
    @Override
    public GLUserNotificationSettings map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      // booleanValue unboxes the reader's result; if the reader yields null, this throws
      // NullPointerException before the constructor is reached.
      final boolean socialPush = reader.readBoolean($responseFields[2]).booleanValue();
      final boolean socialEmail = reader.readBoolean($responseFields[3]).booleanValue();
      final boolean newsEmail = reader.readBoolean($responseFields[4]).booleanValue();
      final boolean newsPush = reader.readBoolean($responseFields[5]).booleanValue();
      final boolean transactionEmail = reader.readBoolean($responseFields[6]).booleanValue();
      return new GLUserNotificationSettings(__typename, id, socialPush, socialEmail, newsEmail, newsPush, transactionEmail);
    }
  }
}
