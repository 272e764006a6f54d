/*
 * Holds one parent comment from a GraphQL response as an immutable value, with nested types for
 * its poster, its sub-comments, the aggregate over those sub-comments, and its likes. Mapper.map
 * reads each field from a ResponseReader using the $responseFields descriptors and hands nested
 * objects to nested mappers. marshaller() writes the same fields back out in the same index order,
 * so the descriptor array, the reader and the writer must stay aligned. Poster, SubComment and
 * CommentLike each wrap a Fragments holder that carries a further fragment value read by that
 * fragment's own mapper. The outer class and every nested non-mapper class cache their toString
 * and hashCode results in transient volatile fields the first time they are computed.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Value for the ParentComments fragment. Instances come either from Mapper, built from a response,
 * or from a direct constructor call, and marshaller() turns them back into response fields.
 */
@SuppressWarnings("unused")
public class GLParentComments implements GraphqlFragment {
  /**
   * Field descriptors in a fixed order. Both marshal and map address them by index, from 0 for
   * __typename to 17 for commentLikes, so inserting or reordering an entry means shifting every
   * index use below. The boolean after the arguments is true exactly for the fields held as
   * nullable here. Index 15, subComments, carries the arguments limit 4, where enabled _eq "true",
   * and order_by created_at desc. Index 16 carries only the where filter. These arguments mirror
   * the FRAGMENT_DEFINITION text.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaUrl", "mediaUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentType", "commentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("post_id", "post_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("poster_id", "poster_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ratio", "ratio", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("editted", "editted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("likeMap", "likeMap", null, false, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("wish_id", "wish_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("poster", "poster", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subComments", "subComments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", 4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("subComments_aggregate", "subComments_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("commentLikes", "commentLikes", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment. Its selections of poster, subComments and commentLikes spread
   * other fragments, which those fragments' mappers read inside the nested Fragments holders. The
   * subComments and subComments_aggregate arguments written here match those in $responseFields,
   * so changing one place without the other leaves the text and the descriptors out of step.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLParentComments on ParentComments {\n"
          + "  __typename\n"
          + "  content\n"
          + "  mediaUrl\n"
          + "  commentType\n"
          + "  created_at\n"
          + "  id\n"
          + "  post_id\n"
          + "  enabled\n"
          + "  poster_id\n"
          + "  ratio\n"
          + "  editted\n"
          + "  likeMap\n"
          + "  wish_id\n"
          + "  updated_at\n"
          + "  poster {\n"
          + "    __typename\n"
          + "    ...GLBaseUser\n"
          + "  }\n"
          + "  subComments(limit: 4, where: {enabled: {_eq: true}}, order_by: {created_at: desc}) {\n"
          + "    __typename\n"
          + "    ...GLSubcomments\n"
          + "  }\n"
          + "  subComments_aggregate(where: {enabled: {_eq: true}}) {\n"
          + "    __typename\n"
          + "    aggregate {\n"
          + "      __typename\n"
          + "      count\n"
          + "    }\n"
          + "  }\n"
          + "  commentLikes {\n"
          + "    __typename\n"
          + "    ...GLCommentLikes\n"
          + "  }\n"
          + "}";

  /**
   * Lists the single type name this fragment applies to. The list is wrapped by
   * Collections.unmodifiableList, so any attempt to add or remove an entry throws
   * UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "ParentComments"
  ));

  /**
   * Concrete response type name, read from index 0 and required non-null by the constructor.
   */
  public final String __typename;

  public final String content;

  public final String mediaUrl;

  /**
   * Primitive because the descriptor marks it required. The mapper unboxes the value it reads into
   * this int.
   */
  public final int commentType;

  /**
   * Custom scalar held as Object, so whatever value the adapter for TIMESTAMPTZ produces is stored
   * unchanged. The same applies to id, post_id, wish_id and updated_at with their own custom
   * types.
   */
  public final Object created_at;

  public final Object id;

  public final Object post_id;

  public final Boolean enabled;

  public final String poster_id;

  /**
   * Read through the NUMERIC custom type and cast to Double in the mapper, so that adapter must
   * yield a Double.
   */
  public final Double ratio;

  public final boolean editted;

  /**
   * Read through the JSONB custom type and cast to JSONObject in the mapper. It is required
   * non-null.
   */
  public final JSONObject likeMap;

  public final Object wish_id;

  public final Object updated_at;

  /**
   * Nested object whose Fragments holder carries a GLBaseUser value.
   */
  public final Poster poster;

  /**
   * Sub-comments in the order the reader returned them. Each item wraps a GLSubcomments value.
   */
  public final List<SubComment> subComments;

  /**
   * Holder for the optional aggregate over enabled sub-comments, as filtered by the where argument
   * at index 16.
   */
  public final SubComments_aggregate subComments_aggregate;

  public final List<CommentLike> commentLikes;

  /**
   * toString cache. It is null until the first toString call, which fills it.
   */
  public transient volatile String $toString;

  /**
   * Memoized hash. The separate flag below marks it as computed, because a real hash of 0 cannot
   * signal that no value has been stored yet.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public GLParentComments(@NotNull String __typename, @Nullable String content,
      @Nullable String mediaUrl, int commentType, @NotNull Object created_at, @NotNull Object id,
      @Nullable Object post_id, @Nullable Boolean enabled, @NotNull String poster_id,
      @Nullable Double ratio, boolean editted, @NotNull JSONObject likeMap,
      @Nullable Object wish_id, @Nullable Object updated_at, @NotNull Poster poster,
      @NotNull List<SubComment> subComments, @NotNull SubComments_aggregate subComments_aggregate,
      @NotNull List<CommentLike> commentLikes) {
    // The message string names the field that was null, so a failure points at the exact response
    // field.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Nullable fields skip the check, and equals and hashCode handle null for these fields.
    this.content = content;
    this.mediaUrl = mediaUrl;
    this.commentType = commentType;
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.post_id = post_id;
    this.enabled = enabled;
    this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
    this.ratio = ratio;
    this.editted = editted;
    this.likeMap = Utils.checkNotNull(likeMap, "likeMap == null");
    this.wish_id = wish_id;
    this.updated_at = updated_at;
    this.poster = Utils.checkNotNull(poster, "poster == null");
    this.subComments = Utils.checkNotNull(subComments, "subComments == null");
    this.subComments_aggregate = Utils.checkNotNull(subComments_aggregate, "subComments_aggregate == null");
    this.commentLikes = Utils.checkNotNull(commentLikes, "commentLikes == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String content() {
    return this.content;
  }

  @Nullable
  public String mediaUrl() {
    return this.mediaUrl;
  }

  public int commentType() {
    return this.commentType;
  }

  @NotNull
  public Object created_at() {
    return this.created_at;
  }

  @NotNull
  public Object id() {
    return this.id;
  }

  @Nullable
  public Object post_id() {
    return this.post_id;
  }

  @Nullable
  public Boolean enabled() {
    return this.enabled;
  }

  @NotNull
  public String poster_id() {
    return this.poster_id;
  }

  @Nullable
  public Double ratio() {
    return this.ratio;
  }

  public boolean editted() {
    return this.editted;
  }

  @NotNull
  public JSONObject likeMap() {
    return this.likeMap;
  }

  @Nullable
  public Object wish_id() {
    return this.wish_id;
  }

  @Nullable
  public Object updated_at() {
    return this.updated_at;
  }

  @NotNull
  public Poster poster() {
    return this.poster;
  }

  /**
   * Returns the list reference held by the field.
   */
  @NotNull
  public List<SubComment> subComments() {
    return this.subComments;
  }

  @NotNull
  public SubComments_aggregate subComments_aggregate() {
    return this.subComments_aggregate;
  }

  @NotNull
  public List<CommentLike> commentLikes() {
    return this.commentLikes;
  }

  /**
   * Builds a new marshaller on each call. The marshaller captures this instance's final fields and
   * writes them in descriptor index order.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The index passed here must match the descriptor's position in $responseFields. For
        // example, index 8 is poster_id, a String field.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], content);
        writer.writeString($responseFields[2], mediaUrl);
        writer.writeInt($responseFields[3], commentType);
        // The cast is needed because writeCustom takes a CustomTypeField, and only entries built
        // with forCustomType are cast this way: indices 4, 5, 6, 9, 11, 12 and 13.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], post_id);
        writer.writeBoolean($responseFields[7], enabled);
        writer.writeString($responseFields[8], poster_id);
        // ratio goes out through the NUMERIC custom type even though it is held as a Double.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], ratio);
        writer.writeBoolean($responseFields[10], editted);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], likeMap);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], wish_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], updated_at);
        // poster is non-null by the constructor check, so its marshaller is taken directly.
        // SubComments_aggregate, by contrast, checks its optional aggregate for null before
        // writing.
        writer.writeObject($responseFields[14], poster.marshaller());
        // The ListWriter receives the list back as a raw List and casts it. Each item then writes
        // itself as an object through its own marshaller, keeping the items in list order.
        writer.writeList($responseFields[15], subComments, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (SubComment $item : (List<SubComment>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Written as an object through its own marshaller. Inside that marshaller, a null
        // aggregate is written as a null object.
        writer.writeObject($responseFields[16], subComments_aggregate.marshaller());
        // Same pattern as subComments: each CommentLike writes its __typename and then its
        // fragment fields.
        writer.writeList($responseFields[17], commentLikes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (CommentLike $item : (List<CommentLike>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the string once on the first call, and later calls return that same cached string.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      // Concatenation calls each nested value's toString, so nested types contribute their own
      // cached strings.
      $toString = "GLParentComments{"
        + "__typename=" + __typename + ", "
        + "content=" + content + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "commentType=" + commentType + ", "
        + "created_at=" + created_at + ", "
        + "id=" + id + ", "
        + "post_id=" + post_id + ", "
        + "enabled=" + enabled + ", "
        + "poster_id=" + poster_id + ", "
        + "ratio=" + ratio + ", "
        + "editted=" + editted + ", "
        + "likeMap=" + likeMap + ", "
        + "wish_id=" + wish_id + ", "
        + "updated_at=" + updated_at + ", "
        + "poster=" + poster + ", "
        + "subComments=" + subComments + ", "
        + "subComments_aggregate=" + subComments_aggregate + ", "
        + "commentLikes=" + commentLikes
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all eighteen fields. The comparison runs for any object that is an instance of this
   * class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLParentComments) {
      GLParentComments that = (GLParentComments) o;
      // Required fields call equals directly because the constructor rejected null for them.
      // Nullable fields use the ternary, so two nulls count as equal and null never equals a
      // value. ratio compares through Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
      return this.__typename.equals(that.__typename)
       && (this.content == null ? that.content == null : this.content.equals(that.content))
       && (this.mediaUrl == null ? that.mediaUrl == null : this.mediaUrl.equals(that.mediaUrl))
       && this.commentType == that.commentType
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && (this.post_id == null ? that.post_id == null : this.post_id.equals(that.post_id))
       && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
       && this.poster_id.equals(that.poster_id)
       && (this.ratio == null ? that.ratio == null : this.ratio.equals(that.ratio))
       && this.editted == that.editted
       && this.likeMap.equals(that.likeMap)
       && (this.wish_id == null ? that.wish_id == null : this.wish_id.equals(that.wish_id))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at))
       && this.poster.equals(that.poster)
       && this.subComments.equals(that.subComments)
       && this.subComments_aggregate.equals(that.subComments_aggregate)
       && this.commentLikes.equals(that.commentLikes);
    }
    return false;
  }

  /**
   * Computes the hash once, stores it, and returns the stored value on later calls.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
      // with null counting as 0. After the first multiply h is 1000003, and it then becomes
      // 1000003 ^ __typename.hashCode(). Later multiplies overflow and wrap in int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (mediaUrl == null) ? 0 : mediaUrl.hashCode();
      h *= 1000003;
      // The int value is XORed in directly, which is the same as Integer.hashCode of that value. A
      // commentType of 2 XORs in 2.
      h ^= commentType;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (post_id == null) ? 0 : post_id.hashCode();
      h *= 1000003;
      h ^= (enabled == null) ? 0 : enabled.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= (ratio == null) ? 0 : ratio.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states change the hash
      // differently.
      h ^= Boolean.valueOf(editted).hashCode();
      h *= 1000003;
      h ^= likeMap.hashCode();
      h *= 1000003;
      h ^= (wish_id == null) ? 0 : wish_id.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= subComments.hashCode();
      h *= 1000003;
      h ^= subComments_aggregate.hashCode();
      h *= 1000003;
      h ^= commentLikes.hashCode();
      // The hash is stored before the flag is set. Concurrent callers may each compute it, and
      // every one arrives at the same value because the fields are final.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a GLParentComments. The nested mappers are created once per
   * Mapper and reused for every nested object and list item it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLParentComments> {
    /**
     * Used for the single poster object.
     */
    public final Poster.Mapper posterFieldMapper = new Poster.Mapper();

    /**
     * Shared across all sub-comment list items within and across map calls.
     */
    public final SubComment.Mapper subCommentFieldMapper = new SubComment.Mapper();

    public final SubComments_aggregate.Mapper subComments_aggregateFieldMapper = new SubComments_aggregate.Mapper();

    public final CommentLike.Mapper commentLikeFieldMapper = new CommentLike.Mapper();

    /**
     * Reads all eighteen fields in index order and then calls the constructor, which applies the
     * non-null checks to the required fields.
     */
    @Override
    public GLParentComments map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      String content = reader.readString($responseFields[1]);
      String mediaUrl = reader.readString($responseFields[2]);
      // readInt yields a boxed value, and assigning it to a primitive unboxes it. A null value
      // here therefore ends in a NullPointerException before the constructor runs.
      int commentType = reader.readInt($responseFields[3]);
      Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      Object post_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      Boolean enabled = reader.readBoolean($responseFields[7]);
      String poster_id = reader.readString($responseFields[8]);
      // The cast assumes the NUMERIC adapter produced a Double. Any other type throws
      // ClassCastException at this line.
      Double ratio = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      // Unboxed into a primitive like commentType, so this field must be present and non-null in
      // the response.
      boolean editted = reader.readBoolean($responseFields[10]);
      // The cast assumes the JSONB adapter produced a JSONObject. Any other type throws
      // ClassCastException.
      JSONObject likeMap = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      Object wish_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
      Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      // readObject calls back with a reader scoped to the poster object, and the callback
      // delegates to the shared Poster mapper.
      Poster poster = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Poster>() {
        @Override
        public Poster read(ResponseReader reader) {
          return posterFieldMapper.map(reader);
        }
      });
      // readList calls the ListReader once per element. Each element is read as an object through
      // the shared SubComment mapper, so the resulting list keeps the response order.
      List<SubComment> subComments = reader.readList($responseFields[15], new ResponseReader.ListReader<SubComment>() {
        @Override
        public SubComment read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<SubComment>() {
            @Override
            public SubComment read(ResponseReader reader) {
              return subCommentFieldMapper.map(reader);
            }
          });
        }
      });
      // Reads the aggregate holder through its mapper. That mapper in turn reads the optional
      // nested aggregate.
      SubComments_aggregate subComments_aggregate = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<SubComments_aggregate>() {
        @Override
        public SubComments_aggregate read(ResponseReader reader) {
          return subComments_aggregateFieldMapper.map(reader);
        }
      });
      // Same per-element pattern as subComments, using the CommentLike mapper.
      List<CommentLike> commentLikes = reader.readList($responseFields[17], new ResponseReader.ListReader<CommentLike>() {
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
      // The argument order must match the constructor's parameter order. Several fields share the
      // type Object, so a swap between them would still compile.
      return new GLParentComments(__typename, content, mediaUrl, commentType, created_at, id, post_id, enabled, poster_id, ratio, editted, likeMap, wish_id, updated_at, poster, subComments, subComments_aggregate, commentLikes);
    }
  }

  /**
   * Poster object holding its __typename and a Fragments holder. The holder is filled only through
   * the conditional read of index 1.
   */
  public static class Poster {
    /**
     * Index 1 is a fragment descriptor whose type condition list holds "Users". readConditional
     * uses this list when deciding whether to invoke the callback.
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
     * Both arguments are required. A null fragments value, which readConditional can hand back, is
     * rejected here.
     */
    public Poster(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragments holder write its fields into the same writer.
     * The fragment's fields therefore sit beside __typename rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A new Fragments marshaller is created on each marshal call.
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
     * Reads the __typename and the conditional fragment, then builds a Poster from them.
     */
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Poster map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // The callback receives the matched type name and forwards it to the Fragments mapper.
        // That mapper does not use the name and reads from the same reader.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Poster(__typename, fragments);
      }
    }

    /**
     * Holds the GLBaseUser fragment value for a poster.
     */
    public static class Fragments {
      public final GLBaseUser gLBaseUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      @NotNull
      public GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

      /**
       * Copies the field into a local and writes only when it is non-null. A null value adds no
       * fields to the writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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

      /**
       * Uses the same multiply-then-XOR scheme with a single field. If the GLBaseUser hash is 0,
       * the result is 1000003.
       */
      @Override
      public int hashCode() {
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
       * Builds the holder by running GLBaseUser.Mapper over the whole reader. The conditionalType
       * argument is ignored.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLBaseUser gLBaseUser = gLBaseUserFieldMapper.map(reader);
          // A null mapper result fails this check with a message naming the field.
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }
  }

  /**
   * Sub-comment item with the same shape as Poster. Here the fragment applies to type
   * "SubComments" and wraps a GLSubcomments value.
   */
  public static class SubComment {
    /**
     * Index 1 is a fragment descriptor whose type condition list holds "SubComments".
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("SubComments"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a fragment that was not read fails this constructor.
     */
    public SubComment(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields flattened into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubComment{"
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
      if (o instanceof SubComment) {
        SubComment that = (SubComment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * One instance is shared by every element of the subComments list through the outer Mapper's
     * field.
     */
    public static final class Mapper implements ResponseFieldMapper<SubComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SubComment map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // The matched type name is forwarded to the Fragments mapper, which ignores it.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SubComment(__typename, fragments);
      }
    }

    /**
     * Holds the GLSubcomments fragment value for one sub-comment.
     */
    public static class Fragments {
      public final GLSubcomments gLSubcomments;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLSubcomments gLSubcomments) {
        this.gLSubcomments = Utils.checkNotNull(gLSubcomments, "gLSubcomments == null");
      }

      @NotNull
      public GLSubcomments gLSubcomments() {
        return this.gLSubcomments;
      }

      /**
       * Writes the fragment's fields only when the captured value is non-null.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLSubcomments $gLSubcomments = gLSubcomments;
            if ($gLSubcomments != null) {
              $gLSubcomments.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLSubcomments=" + gLSubcomments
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
          return this.gLSubcomments.equals(that.gLSubcomments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the hash is 1000003 ^ gLSubcomments.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLSubcomments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Runs GLSubcomments.Mapper over the whole reader. The type name parameter is not used.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLSubcomments.Mapper gLSubcommentsFieldMapper = new GLSubcomments.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLSubcomments gLSubcomments = gLSubcommentsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLSubcomments, "gLSubcomments == null"));
        }
      }
    }
  }

  /**
   * Aggregate wrapper for sub-comments. Unlike the fragment-backed types, its nested aggregate
   * object is optional.
   */
  public static class SubComments_aggregate {
    /**
     * Index 1 is marked optional, which matches the nullable aggregate field below.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Aggregate aggregate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so aggregate may be null.
     */
    public SubComments_aggregate(@NotNull String __typename, @Nullable Aggregate aggregate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Aggregate aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is passed to the writer as a null marshaller instead of calling a
          // method on null.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubComments_aggregate{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubComments_aggregate) {
        SubComments_aggregate that = (SubComments_aggregate) o;
        // A null aggregate equals only another null aggregate.
        return this.__typename.equals(that.__typename)
         && (this.aggregate == null ? that.aggregate == null : this.aggregate.equals(that.aggregate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null aggregate contributes 0 to the hash.
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the optional aggregate object through the shared Aggregate mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SubComments_aggregate> {
      public final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public SubComments_aggregate map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // The nested callback runs only when readObject has an object to hand it.
        Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new SubComments_aggregate(__typename, aggregate);
      }
    }
  }

  /**
   * Holds the aggregate's __typename and an optional count.
   */
  public static class Aggregate {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Boxed so that a missing count stays null instead of defaulting to 0.
     */
    public final Integer count;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Aggregate(@NotNull String __typename, @Nullable Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the boxed count as given, which may be null.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate) {
        Aggregate that = (Aggregate) o;
        return this.__typename.equals(that.__typename)
         && (this.count == null ? that.count == null : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself. For count 3, h becomes ((1000003 ^ t) * 1000003) ^
        // 3, where t is the __typename hash, and a null count XORs in 0.
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      @Override
      public Aggregate map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // The result is kept boxed, so a null count is stored as null. This differs from
        // commentType, which is unboxed in the outer mapper.
        Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }

  /**
   * Like item with the same shape as Poster. Here the fragment applies to type "CommentLikes" and
   * wraps a GLCommentLikes value.
   */
  public static class CommentLike {
    /**
     * Index 1 is a fragment descriptor whose type condition list holds "CommentLikes".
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
     * Both fields are required. A null fragments value from the conditional read is rejected here.
     */
    public CommentLike(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields flattened into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * One instance is shared by every element of the commentLikes list through the outer Mapper's
     * field.
     */
    public static final class Mapper implements ResponseFieldMapper<CommentLike> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CommentLike map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // The matched type name is forwarded to the Fragments mapper, which ignores it.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CommentLike(__typename, fragments);
      }
    }

    /**
     * Holds the GLCommentLikes fragment value for one like.
     */
    public static class Fragments {
      public final GLCommentLikes gLCommentLikes;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLCommentLikes gLCommentLikes) {
        this.gLCommentLikes = Utils.checkNotNull(gLCommentLikes, "gLCommentLikes == null");
      }

      @NotNull
      public GLCommentLikes gLCommentLikes() {
        return this.gLCommentLikes;
      }

      /**
       * Writes the fragment's fields only when the captured value is non-null.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
          return this.gLCommentLikes.equals(that.gLCommentLikes);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the hash is 1000003 ^ gLCommentLikes.hashCode(). It is computed once and
        // then read from the cache.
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
       * Runs GLCommentLikes.Mapper over the whole reader. The conditionalType parameter is not
       * used.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLCommentLikes.Mapper gLCommentLikesFieldMapper = new GLCommentLikes.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLCommentLikes gLCommentLikes = gLCommentLikesFieldMapper.map(reader);
          // A null mapper result fails this check with a message naming the field.
          return new Fragments(Utils.checkNotNull(gLCommentLikes, "gLCommentLikes == null"));
        }
      }
    }
  }
}
