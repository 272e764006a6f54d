/*
 * Models one SubComments record from an Apollo GraphQL response as an immutable value object,
 * together with the code that reads it from and writes it back to a response. Mapper.map reads
 * each field through a ResponseReader, and marshaller() writes the same fields to a
 * ResponseWriter. Both go by position in the shared $responseFields array, so each index must mean
 * the same field on both sides. The nested Poster and CommentLike types hold a __typename plus a
 * Fragments wrapper, which carries a GLBaseUser or GLCommentLikes read through readConditional.
 * toString and hashCode results are cached in transient volatile fields after the first call.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

public class GLSubcomments implements GraphqlFragment {
  /**
   * Positional schema shared by Mapper.map and marshaller(), so reordering entries breaks both
   * unless every index use is changed too. The fourth argument marks a field optional: content,
   * mediaUrl, post_id, wish_id, enabled, updated_at and ratio are optional, and the constructor
   * lets only those be null. Entries built with forCustomType are later cast to
   * ResponseField.CustomTypeField, so their index must keep pointing at a custom-type entry.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaUrl", "mediaUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentType", "commentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("post_id", "post_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("wish_id", "wish_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("editted", "editted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ratio", "ratio", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("poster_id", "poster_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("likeMap", "likeMap", null, false, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("poster", "poster", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("commentLikes", "commentLikes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("parent_comment_id", "parent_comment_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment; its selections must match $responseFields one for one. poster
   * and commentLikes each select __typename and spread GLBaseUser or GLCommentLikes, which is what
   * Poster.Fragments and CommentLike.Fragments expect to read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLSubcomments on SubComments {\n"
      + "  __typename\n"
      + "  content\n"
      + "  mediaUrl\n"
      + "  commentType\n"
      + "  created_at\n"
      + "  id\n"
      + "  post_id\n"
      + "  wish_id\n"
      + "  editted\n"
      + "  enabled\n"
      + "  updated_at\n"
      + "  ratio\n"
      + "  poster_id\n"
      + "  likeMap\n"
      + "  poster {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  commentLikes {\n"
      + "    __typename\n"
      + "    ...GLCommentLikes\n"
      + "  }\n"
      + "  parent_comment_id\n"
      + "}";

  /**
   * The only concrete GraphQL type this fragment applies to is SubComments.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "SubComments"
  ));

  public final String __typename;

  public final String content;

  public final String mediaUrl;

  /**
   * Primitive, so a response value must always be present; it feeds hashCode directly as an int.
   */
  public final int commentType;

  public final Object created_at;

  public final Object id;

  public final Object post_id;

  public final Object wish_id;

  /**
   * Primitive boolean, unlike enabled, because its field entry is required; Mapper.map unboxes the
   * reader's Boolean into it.
   */
  public final boolean editted;

  public final Boolean enabled;

  public final Object updated_at;

  /**
   * Read from a NUMERIC custom field; Mapper.map assigns the result without a check, so the value
   * produced for NUMERIC must be a Double or the assignment throws ClassCastException.
   */
  public final Double ratio;

  public final String poster_id;

  /**
   * Read from a JSONB custom field and required non-null; JSONObject is mutable, so changes made
   * after toString or hashCode has run are not reflected in their cached results.
   */
  public final JSONObject likeMap;

  public final Poster poster;

  public final List<CommentLike> commentLikes;

  public final Object parent_comment_id;

  /**
   * Cached toString result; transient so it is not serialized, volatile so other threads see it
   * once set. Two threads may both build it, but they get equal strings.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true here also sees the stored
   * hash through the volatile ordering.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every field that is not optional in $responseFields and is an object is passed through
   * Utils.checkNotNull, which throws with the given message. A response missing, for example, id
   * or parent_comment_id therefore fails here instead of producing a half-filled object.
   */
  public GLSubcomments(String __typename, String content, String mediaUrl, int commentType,
      Object created_at, Object id, Object post_id, Object wish_id, boolean editted,
      Boolean enabled, Object updated_at, Double ratio, String poster_id, JSONObject likeMap,
      Poster poster, List<CommentLike> commentLikes, Object parent_comment_id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.content = content;
    this.mediaUrl = mediaUrl;
    this.commentType = commentType;
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.post_id = post_id;
    this.wish_id = wish_id;
    this.editted = editted;
    this.enabled = enabled;
    this.updated_at = updated_at;
    this.ratio = ratio;
    this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
    this.likeMap = Utils.checkNotNull(likeMap, "likeMap == null");
    this.poster = Utils.checkNotNull(poster, "poster == null");
    this.commentLikes = Utils.checkNotNull(commentLikes, "commentLikes == null");
    this.parent_comment_id = Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String content() {
    return this.content;
  }

  public String mediaUrl() {
    return this.mediaUrl;
  }

  public int commentType() {
    return this.commentType;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object id() {
    return this.id;
  }

  public Object post_id() {
    return this.post_id;
  }

  public Object wish_id() {
    return this.wish_id;
  }

  public boolean editted() {
    return this.editted;
  }

  public Boolean enabled() {
    return this.enabled;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  public Double ratio() {
    return this.ratio;
  }

  public String poster_id() {
    return this.poster_id;
  }

  public JSONObject likeMap() {
    return this.likeMap;
  }

  public Poster poster() {
    return this.poster;
  }

  public List<CommentLike> commentLikes() {
    return this.commentLikes;
  }

  public Object parent_comment_id() {
    return this.parent_comment_id;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes fields in index order 0 to 16, mirroring Mapper.map. Custom-type values go back
    // through writeCustom with their CustomTypeField, and nested objects delegate to their own
    // marshallers.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], content);
        writer.writeString($responseFields[2], mediaUrl);
        writer.writeInt($responseFields[3], commentType);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], post_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], wish_id);
        writer.writeBoolean($responseFields[8], editted);
        writer.writeBoolean($responseFields[9], enabled);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], updated_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], ratio);
        writer.writeString($responseFields[12], poster_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], likeMap);
        // poster is non-null by construction, so its marshaller can be called directly.
        writer.writeObject($responseFields[14], poster.marshaller());
        // The list writer receives a raw List, so each item is cast back to CommentLike before its
        // own marshaller writes it as a list element; a list item of any other type would throw
        // ClassCastException.
        writer.writeList($responseFields[15], commentLikes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((CommentLike) item).marshaller());
            }
          }
        });
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], parent_comment_id);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards; nested poster and commentLikes contribute
    // their own cached toString output.
    if ($toString == null) {
      $toString = "GLSubcomments{"
        + "__typename=" + __typename + ", "
        + "content=" + content + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "commentType=" + commentType + ", "
        + "created_at=" + created_at + ", "
        + "id=" + id + ", "
        + "post_id=" + post_id + ", "
        + "wish_id=" + wish_id + ", "
        + "editted=" + editted + ", "
        + "enabled=" + enabled + ", "
        + "updated_at=" + updated_at + ", "
        + "ratio=" + ratio + ", "
        + "poster_id=" + poster_id + ", "
        + "likeMap=" + likeMap + ", "
        + "poster=" + poster + ", "
        + "commentLikes=" + commentLikes + ", "
        + "parent_comment_id=" + parent_comment_id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLSubcomments) {
      GLSubcomments that = (GLSubcomments) o;
      // Fields that are required by the constructor are compared with equals directly because they
      // cannot be null. Optional fields use the null-safe ternary, so two nulls count as equal and
      // a null never equals a non-null. Primitive fields use ==.
      return this.__typename.equals(that.__typename)
       && (this.content == null ? that.content == null : this.content.equals(that.content))
       && (this.mediaUrl == null ? that.mediaUrl == null : this.mediaUrl.equals(that.mediaUrl))
       && this.commentType == that.commentType
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && (this.post_id == null ? that.post_id == null : this.post_id.equals(that.post_id))
       && (this.wish_id == null ? that.wish_id == null : this.wish_id.equals(that.wish_id))
       && this.editted == that.editted
       && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at))
       && (this.ratio == null ? that.ratio == null : this.ratio.equals(that.ratio))
       && this.poster_id.equals(that.poster_id)
       && this.likeMap.equals(that.likeMap)
       && this.poster.equals(that.poster)
       && this.commentLikes.equals(that.commentLikes)
       && this.parent_comment_id.equals(that.parent_comment_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash over the same fields equals uses, so equal objects get equal hashes. Each step
    // multiplies by 1000003 and XORs the next field's hash, with null optional fields contributing
    // 0. Example: starting from 1, the first step gives 1000003; if __typename were "a" (hash 97),
    // XOR gives 999970. Later multiplications overflow and wrap around in int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (mediaUrl == null) ? 0 : mediaUrl.hashCode();
      h *= 1000003;
      // The int value itself serves as its hash.
      h ^= commentType;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (post_id == null) ? 0 : post_id.hashCode();
      h *= 1000003;
      h ^= (wish_id == null) ? 0 : wish_id.hashCode();
      h *= 1000003;
      // Boxing gives Boolean's hash, 1231 for true and 1237 for false, rather than XOR with 0 or
      // 1.
      h ^= Boolean.valueOf(editted).hashCode();
      h *= 1000003;
      h ^= (enabled == null) ? 0 : enabled.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (ratio == null) ? 0 : ratio.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= likeMap.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= commentLikes.hashCode();
      h *= 1000003;
      h ^= parent_comment_id.hashCode();
      // Store the hash before raising the flag; reversing these two writes could let another
      // thread return an unset 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one mapper per nested type and reuses them for every call to map, including each element
   * of commentLikes.
   */
  public static final class Mapper implements ResponseFieldMapper<GLSubcomments> {
    public final Poster.Mapper posterFieldMapper = new Poster.Mapper();

    public final CommentLike.Mapper commentLikeFieldMapper = new CommentLike.Mapper();

    @Override
    public GLSubcomments map(ResponseReader reader) {
      // Reads follow $responseFields index order; values missing from the response come back as
      // null and are rejected by the constructor if the field is required.
      final String __typename = reader.readString($responseFields[0]);
      final String content = reader.readString($responseFields[1]);
      final String mediaUrl = reader.readString($responseFields[2]);
      // readInt's result is unboxed into an int here, so a null value throws NullPointerException
      // before construction.
      final int commentType = reader.readInt($responseFields[3]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object post_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Object wish_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      // The same readBoolean call is kept boxed for enabled below; unboxing here means a null
      // value throws NullPointerException.
      final boolean editted = reader.readBoolean($responseFields[8]);
      final Boolean enabled = reader.readBoolean($responseFields[9]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final Double ratio = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      final String poster_id = reader.readString($responseFields[12]);
      final JSONObject likeMap = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      // The nested object reader hands a reader scoped to the poster object to Poster.Mapper.
      final Poster poster = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Poster>() {
        @Override
        public Poster read(ResponseReader reader) {
          return posterFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object and mapped by the shared CommentLike.Mapper; the
      // list as a whole must be non-null for the constructor to accept it.
      final List<CommentLike> commentLikes = reader.readList($responseFields[15], new ResponseReader.ListReader<CommentLike>() {
        @Override
        public CommentLike read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<CommentLike>() {
            @Override
            public CommentLike read(ResponseReader reader) {
              return commentLikeFieldMapper.map(reader);
            }
          });
        }
      });
      final Object parent_comment_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
      // Constructor argument order must match its parameter list exactly; several neighbouring
      // parameters share the type Object, so a swap would compile but store values in the wrong
      // fields.
      return new GLSubcomments(__typename, content, mediaUrl, commentType, created_at, id, post_id, wish_id, editted, enabled, updated_at, ratio, poster_id, likeMap, poster, commentLikes, parent_comment_id);
    }
  }

  /**
   * Poster object selected by the fragment: __typename plus the fields of GLBaseUser, which are
   * kept inside Fragments.
   */
  public static class Poster {
    /**
     * Entry 1 reuses the __typename key as a fragment condition limited to the type Users;
     * Mapper.map passes it to readConditional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; the Fragments object always holds a GLBaseUser.
     */
    public Poster(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so GLBaseUser's fields appear in the poster
          // object next to __typename rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Poster{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Poster) {
        Poster that = (Poster) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme and write order as the outer hashCode, over __typename and
      // fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the conditional fragment entry, whose reader delegates to
     * Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the matching type name and a reader for the same object; the
        // resulting Fragments must be non-null for the constructor.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Poster(__typename, fragments);
      }
    }

    /**
     * Holds the GLBaseUser fragment read from the same JSON object as Poster itself.
     */
    public static class Fragments {
      public final GLBaseUser gLBaseUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      public GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copied into a local before the check and the call, so one field read supplies both.
            final GLBaseUser $gLBaseUser = gLBaseUser;
            if ($gLBaseUser != null) {
              $gLBaseUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBaseUser=" + gLBaseUser
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLBaseUser.equals(that.gLBaseUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash of the single fragment, one multiply-and-XOR step from 1.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Ignores conditionalType and always maps GLBaseUser from the given reader; a null result
       * throws through checkNotNull.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLBaseUser gLBaseUser = gLBaseUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }
  }

  /**
   * One element of commentLikes, built like Poster but wrapping a GLCommentLikes fragment whose
   * condition type is CommentLikes.
   */
  public static class CommentLike {
    /**
     * The fragment entry at index 1 applies only when the type is CommentLikes.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("CommentLikes"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are rejected when null, as in Poster.
     */
    public CommentLike(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes GLCommentLikes' fields into this element's own writer, alongside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call; includes the nested Fragments string.
      if ($toString == null) {
        $toString = "CommentLike{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentLike) {
        CommentLike that = (CommentLike) o;
        // Both fields are non-null by construction, so they are compared without null checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step multiply-and-XOR over __typename and fragments; the hash is stored before the
      // memo flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CommentLike> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CommentLike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates the conditional entry at index 1 to Fragments.Mapper, passing the resolved
        // type name through.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CommentLike(__typename, fragments);
      }
    }

    /**
     * Wrapper for the GLCommentLikes fragment read from the same list element.
     */
    public static class Fragments {
      public final GLCommentLikes gLCommentLikes;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLCommentLikes gLCommentLikes) {
        this.gLCommentLikes = Utils.checkNotNull(gLCommentLikes, "gLCommentLikes == null");
      }

      public GLCommentLikes gLCommentLikes() {
        return this.gLCommentLikes;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Read once into a local so the null check and the marshal call see the same value.
            final GLCommentLikes $gLCommentLikes = gLCommentLikes;
            if ($gLCommentLikes != null) {
              $gLCommentLikes.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLCommentLikes=" + gLCommentLikes
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the wrapped fragment.
          return this.gLCommentLikes.equals(that.gLCommentLikes);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Hash of the single fragment, one multiply-and-XOR step from 1.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLCommentLikes.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Like Poster's fragment mapper, it ignores conditionalType and always maps GLCommentLikes.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLCommentLikes.Mapper gLCommentLikesFieldMapper = new GLCommentLikes.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // A null mapped result makes the following checkNotNull throw.
          GLCommentLikes gLCommentLikes = gLCommentLikesFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLCommentLikes, "gLCommentLikes == null"));
        }
      }
    }
  }
}
