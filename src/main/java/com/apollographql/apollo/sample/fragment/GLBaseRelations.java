/*
 * Holds one relation object read from a GraphQL response and can write it back out. Mapper reads
 * the seven fields by index into $responseFields and marshaller() writes them in that same order.
 * Every field is required, so the constructor rejects null for each reference, and equals,
 * hashCode and toString, which cache their results, rely on that.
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

public class GLBaseRelations implements GraphqlFragment {
  /**
   * Selection text whose fields match $responseFields one to one.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLBaseRelations on Relations {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  relatedUserId\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  type\n"
      + "  actionUserId\n"
      + "}";

  /**
   * Order matters: marshaller() and Mapper.map use fixed indexes 0 to 6, so a reorder here must be
   * matched in both. No entry is marked optional.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("relatedUserId", "relatedUserId", null, false, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.TIMESTAMPTZ, Collections.emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("actionUserId", "actionUserId", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Relations"));

  public final String __typename;

  public final String userId;

  public final String relatedUserId;

  /**
   * TIMESTAMPTZ custom type, as is updated_at; the runtime class comes from the registered
   * adapter, so equality depends on that class.
   */
  public final Object created_at;

  public final Object updated_at;

  public final int type;

  public final String actionUserId;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public GLBaseRelations(String __typename, String userId,
      String relatedUserId, Object created_at, Object updated_at,
      int type, String actionUserId) {
    // Every reference is checked; only the int type needs no check, so later methods never meet a
    // null field.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.userId = Utils.checkNotNull(userId, "userId == null");
    this.relatedUserId = Utils.checkNotNull(relatedUserId, "relatedUserId == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
    this.type = type;
    this.actionUserId = Utils.checkNotNull(actionUserId, "actionUserId == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String userId() {
    return this.userId;
  }

  public String relatedUserId() {
    return this.relatedUserId;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  public int type() {
    return this.type;
  }

  public String actionUserId() {
    return this.actionUserId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], userId);
        writer.writeString($responseFields[2], relatedUserId);
        // Timestamp fields go through the CustomTypeField descriptor so the writer can look up the
        // TIMESTAMPTZ adapter.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], updated_at);
        writer.writeInt($responseFields[5], type);
        writer.writeString($responseFields[6], actionUserId);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on first call and reused; the fields are final, so the cached string stays
    // accurate.
    if ($toString == null) {
      $toString = "GLBaseRelations{"
        + "__typename=" + __typename + ", "
        + "userId=" + userId + ", "
        + "relatedUserId=" + relatedUserId + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "type=" + type + ", "
        + "actionUserId=" + actionUserId
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLBaseRelations) {
      GLBaseRelations that = (GLBaseRelations) o;
      // All references compare with equals directly, safe because the constructor rejected null;
      // the same seven fields feed hashCode.
      return this.__typename.equals(that.__typename)
       && this.userId.equals(that.userId)
       && this.relatedUserId.equals(that.relatedUserId)
       && this.created_at.equals(that.created_at)
       && this.updated_at.equals(that.updated_at)
       && this.type == that.type
       && this.actionUserId.equals(that.actionUserId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seven rounds, one per field in $responseFields order: multiply by 1000003 (wrapping on
      // overflow), then XOR the field's hash; the int type is XORed as its value, e.g. type 2
      // flips bit 1.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.userId.hashCode();
      h *= 1000003;
      h ^= this.relatedUserId.hashCode();
      h *= 1000003;
      h ^= this.created_at.hashCode();
      h *= 1000003;
      h ^= this.updated_at.hashCode();
      h *= 1000003;
      h ^= this.type;
      h *= 1000003;
      h ^= this.actionUserId.hashCode();
      // Hash is stored before the flag so any thread that sees the flag set, both being volatile,
      // also sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless, so one instance can map any number of relation objects.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBaseRelations> {
    @Override
    public GLBaseRelations map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String userId = reader.readString($responseFields[1]);
      final String relatedUserId = reader.readString($responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final int type = reader.readInt($responseFields[5]);
      final String actionUserId = reader.readString($responseFields[6]);
      // A required field read as null fails here in the constructor's checks rather than producing
      // a partial object.
      return new GLBaseRelations(__typename, userId, relatedUserId, created_at, updated_at, type, actionUserId);
    }
  }
}
