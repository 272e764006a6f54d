/*
 * Holds one CommentLikes record from a GraphQL fragment and converts it in both directions between
 * the response reader/writer and a Java object. The static $responseFields array is the shared
 * schema: Mapper.map reads its entries in index order to build an instance, and marshaller()
 * writes the same entries by the same indices. Both must therefore stay aligned with the array and
 * with FRAGMENT_DEFINITION. Instances are immutable, and toString and hashCode compute their
 * result once and cache it in transient volatile fields.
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

public class GLCommentLikes implements GraphqlFragment {
  /**
   * Field descriptors in wire order; the boolean argument marks a field optional, and the
   * constructor demands non-null exactly for the entries passed false (__typename, id, created_at,
   * user_id). UUID and TIMESTAMPTZ columns go through the custom-type path, so their values are
   * held as plain Object.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections
          .emptyList()),
      ResponseField.forCustomType("parent_comment_id", "parent_comment_id", null, true, CustomType
          .UUID, Collections
          .emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ,
          Collections
              .emptyList()),
      ResponseField.forString("user_id", "user_id", null, false, Collections
          .emptyList()),
      ResponseField.forCustomType("sub_comment_id", "sub_comment_id", null, true, CustomType.UUID,
          Collections
              .emptyList()),
      ResponseField.forCustomType("post_id", "post_id", null, true, CustomType.UUID, Collections
          .emptyList()),
      ResponseField.forCustomType("wish_id", "wish_id", null, true, CustomType.UUID, Collections
          .emptyList())
  };

  /**
   * Query text for this fragment; its selection lists the same eight fields as $responseFields, in
   * the same order.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLCommentLikes on CommentLikes {\n"
          + "  __typename\n"
          + "  id\n"
          + "  parent_comment_id\n"
          + "  created_at\n"
          + "  user_id\n"
          + "  sub_comment_id\n"
          + "  post_id\n"
          + "  wish_id\n"
          + "}";

  /**
   * Type names this fragment can apply to, here only CommentLikes.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "CommentLikes"
  ));

  public final String __typename;

  public final Object id;

  public final Object parent_comment_id;

  public final Object created_at;

  public final String user_id;

  public final Object sub_comment_id;

  public final Object post_id;

  public final Object wish_id;

  /**
   * Cached toString result, built on first call; transient keeps the cache out of serialized form
   * and volatile makes a stored value visible to other threads.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash can be 0, so $hashCode alone cannot tell a computed
   * value from an unset one.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for the four required fields through checkNotNull, which throws with the given
   * message; the four nullable ids are stored as passed.
   */
  public GLCommentLikes(String __typename, Object id,
      Object parent_comment_id, Object created_at, String user_id,
      Object sub_comment_id, Object post_id, Object wish_id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.parent_comment_id = parent_comment_id;
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    this.sub_comment_id = sub_comment_id;
    this.post_id = post_id;
    this.wish_id = wish_id;
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public Object parent_comment_id() {
    return this.parent_comment_id;
  }

  public Object created_at() {
    return this.created_at;
  }

  public String user_id() {
    return this.user_id;
  }

  public Object sub_comment_id() {
    return this.sub_comment_id;
  }

  public Object post_id() {
    return this.post_id;
  }

  public Object wish_id() {
    return this.wish_id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      // Writes each value with the descriptor at its index; custom-type fields need the
      // CustomTypeField cast so the writer knows which custom scalar type the value belongs to.
      @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], parent_comment_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        writer.writeString($responseFields[4], user_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], sub_comment_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], post_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], wish_id);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the text cannot change after the first build; threads racing here
    // at most build the same string twice.
    if ($toString == null) {
      $toString = "GLCommentLikes{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "parent_comment_id=" + parent_comment_id + ", "
        + "created_at=" + created_at + ", "
        + "user_id=" + user_id + ", "
        + "sub_comment_id=" + sub_comment_id + ", "
        + "post_id=" + post_id + ", "
        + "wish_id=" + wish_id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLCommentLikes) {
      GLCommentLikes that = (GLCommentLikes) o;
      // Required fields compare directly because the constructor guarantees they are non-null;
      // optional ones count two nulls as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.parent_comment_id == null ? that.parent_comment_id == null : this.parent_comment_id.equals(that.parent_comment_id))
       && this.created_at.equals(that.created_at)
       && this.user_id.equals(that.user_id)
       && (this.sub_comment_id == null ? that.sub_comment_id == null : this.sub_comment_id.equals(that.sub_comment_id))
       && (this.post_id == null ? that.post_id == null : this.post_id.equals(that.post_id))
       && (this.wish_id == null ? that.wish_id == null : this.wish_id.equals(that.wish_id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR mix: h starts at 1 and each field applies h = h*1000003 ^ fieldHash, with
    // int overflow wrapping silently. After the first field, h is 1000003 ^ __typename.hashCode().
    // Null optional fields contribute 0, which matches equals treating two nulls as equal.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (parent_comment_id == null) ? 0 : parent_comment_id.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= (sub_comment_id == null) ? 0 : sub_comment_id.hashCode();
      h *= 1000003;
      h ^= (post_id == null) ? 0 : post_id.hashCode();
      h *= 1000003;
      h ^= (wish_id == null) ? 0 : wish_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLCommentLikes> {
    @Override
    public GLCommentLikes map(ResponseReader reader) {
      // Reads in the same index order that marshal writes; custom-type reads come back as Object,
      // matching the field types.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object parent_comment_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String user_id = reader.readString($responseFields[4]);
      final Object sub_comment_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object post_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Object wish_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      // A null from the reader for any required field makes this constructor throw instead of
      // returning a partial object.
      return new GLCommentLikes(__typename, id, parent_comment_id, created_at, user_id, sub_comment_id, post_id, wish_id);
    }
  }
}
