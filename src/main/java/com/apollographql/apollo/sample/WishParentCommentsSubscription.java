/*
 * Defines a GraphQL subscription for the enabled parent comments of one wish, newest first and
 * capped by a caller-supplied limit, together with the types that parse its results. A caller
 * builds it with the constructor or `Builder`, which store `wishId` and `limit` in a `Variables`
 * object. `Variables` exposes them both as a map and through a marshaller that writes them out.
 * Responses are read by `Data.Mapper`, which reads each `ParentComments` element through
 * `ParentComment.Mapper` and `Fragments.Mapper` into a `GLParentComments`; the `marshaller()`
 * methods walk the same tree back out in reverse. Each value class caches its `toString` and hash
 * code in transient volatile fields after first use.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLParentComments;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WishParentCommentsSubscription implements Subscription<WishParentCommentsSubscription.Data, WishParentCommentsSubscription.Data, WishParentCommentsSubscription.Variables> {
  /**
   * Returned unchanged by `operationId()`; it is a fixed string and nothing in this class derives
   * it from `QUERY_DOCUMENT`.
   */
  public static final String OPERATION_ID = "73572107e328b49952280c89f058be966b9f05a02a4fabee64ce4a4b69ae30e4";

  /**
   * The full text returned by `queryDocument()`, including every fragment definition the selection
   * reaches. The nested `subComments` list is limited to 4 per parent, while
   * `subComments_aggregate` counts all enabled sub-comments. `Data.$responseFields` repeats the
   * `ParentComments` arguments, so an edit to `limit`, `where` or `order_by` here has to be
   * matched there.
   */
  public static final String QUERY_DOCUMENT = "subscription WishParentCommentsSubscription($wishId: uuid, $limit : Int!) {\n"
      + "  ParentComments(limit: $limit, where: {wish_id: {_eq: $wishId}, enabled: {_eq: true}}, order_by: {created_at: desc}) {\n"
      + "    __typename\n"
      + "    ... GLParentComments\n"
      + "  }\n"
      + "}\n"
      + "fragment GLParentComments on ParentComments {\n"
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
      + "}\n"
      + "fragment GLBaseUser on Users {\n"
      + "  __typename\n"
      + "  id\n"
      + "  displayName\n"
      + "  imageUrl\n"
      + "  uniqueID\n"
      + "  badge_code\n"
      + "  role\n"
      + "  badge {\n"
      + "    __typename\n"
      + "    ...GLBadges\n"
      + "  }\n"
      + "  country\n"
      + "  aggrRatingAvg : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_neq: -1}, showToUser: {_eq: true}}, limit: 20, order_by: {created_at: desc}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      avg {\n"
      + "        __typename\n"
      + "        star\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  aggrRatingsFiveStarCount : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_eq: 5}, showToUser: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  aggrRatingsTotal : ratings_aggregate(where: {rateComplete: {_eq: true}, showToUser: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBadges on Badges {\n"
      + "  __typename\n"
      + "  imageUrl\n"
      + "  description_id\n"
      + "  title_id\n"
      + "  code\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  title {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}\n"
      + "fragment GLSubcomments on SubComments {\n"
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
      + "}\n"
      + "fragment GLCommentLikes on CommentLikes {\n"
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
   * The name returned matches the operation name declared at the top of `QUERY_DOCUMENT`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WishParentCommentsSubscription";
    }
  };

  public final WishParentCommentsSubscription.Variables variables;

  /**
   * `wishId` must be a non-null `Input` wrapper; to leave the variable out, pass `Input.absent()`
   * rather than null. `limit` is primitive, so a missing value cannot be expressed and 0 is passed
   * as is.
   */
  public WishParentCommentsSubscription(Input<Object> wishId,
      int limit) {
    Utils.checkNotNull(wishId, "wishId == null");
    variables = new WishParentCommentsSubscription.Variables(wishId, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw data type and the wrapped type are the same `Data` class, so the parsed object is
   * handed back unchanged.
   */
  @Override
  public WishParentCommentsSubscription.Data wrapData(WishParentCommentsSubscription.Data data) {
    return data;
  }

  @Override
  public WishParentCommentsSubscription.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is built on each call; the mappers hold only child mappers, not
   * per-response state.
   */
  @Override
  public ResponseFieldMapper<WishParentCommentsSubscription.Data> responseFieldMapper() {
    return new WishParentCommentsSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so unless a `wishId` setter is called, `Variables` leaves `wishId` out of
     * both its map and its marshalled output.
     */
    public Input<Object> wishId = Input.absent();

    /**
     * Defaults to 0 when `limit(int)` is never called, and `build()` passes it on unchecked.
     */
    public int limit;

    public Builder() {
    }

    /**
     * `Input.fromNullable` marks the value as defined even when it is null, so `wishId(null)`
     * sends an explicit null instead of omitting the variable.
     */
    public Builder wishId(Object wishId) {
      this.wishId = Input.fromNullable(wishId);
      return this;
    }

    /**
     * Use this to pass `Input.absent()` or a prebuilt `Input`; a null wrapper is rejected at once.
     */
    public Builder wishIdInput(Input<Object> wishId) {
      this.wishId = Utils.checkNotNull(wishId, "wishId == null");
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public WishParentCommentsSubscription build() {
      return new WishParentCommentsSubscription(wishId, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Object> wishId;

    public final int limit;

    /**
     * Insertion order is kept, giving `wishId` (when defined) then `limit`. Marked transient, so
     * Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Object> wishId, int limit) {
      this.wishId = wishId;
      this.limit = limit;
      // Only a defined `wishId` becomes an entry. For example, `builder().limit(10).build()`
      // yields a map of just `{limit=10}`, while `builder().wishId(x).limit(10)` yields
      // `{wishId=x, limit=10}`.
      if (wishId.defined) {
        this.valueMap.put("wishId", wishId.value);
      }
      this.valueMap.put("limit", limit);
    }

    public Input<Object> wishId() {
      return wishId;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the backing map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two variables as `valueMap`, with `wishId` as the `CustomType.UUID`
      // scalar, only when it is defined. `limit` is always written as an int.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (wishId.defined) {
            writer.writeCustom("wishId", CustomType.UUID, wishId.value != null ? wishId.value : null);
          }
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * One element of the `ParentComments` list: its GraphQL type name plus the fragment data that
   * carries the comment fields.
   */
  public static class ParentComment {
    /**
     * Position matters. Index 0 reads `__typename`, and index 1 is the fragment marker that
     * applies only when the type is "ParentComments". `Mapper` and `marshaller()` both pick
     * entries by index.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentComments"))
    };

    public final String __typename;

    public final Fragments fragments;

    /**
     * Filled lazily by `toString()`; two threads may both build it, but they produce equal
     * strings, so the race only repeats the work.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and fail with the given message when null.
     */
    public ParentComment(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes `__typename` first, then lets the fragment write its own fields into the same writer,
     * so they land beside `__typename` rather than under a nested key.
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
        $toString = "ParentComment{"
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
      if (o instanceof ParentComment) {
        ParentComment that = (ParentComment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the volatile flag is set, so a thread that sees the flag as
      // true also sees the finished hash. The multiply-and-xor steps wrap silently on int
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The fragment mapper is created once per `Mapper` and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ParentComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // `readConditional` hands the type name it read to the callback, which forwards it to
        // `Fragments.Mapper` together with the reader positioned on the same object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ParentComment(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on `ParentComments`; its fields come from the same JSON
     * object as `__typename`.
     */
    public static class Fragments {
      public final GLParentComments gLParentComments;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLParentComments gLParentComments) {
        // Null is rejected here, so every `Fragments` instance carries a `GLParentComments`.
        this.gLParentComments = Utils.checkNotNull(gLParentComments, "gLParentComments == null");
      }

      public GLParentComments gLParentComments() {
        return this.gLParentComments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLParentComments $gLParentComments = gLParentComments;
            if ($gLParentComments != null) {
              $gLParentComments.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLParentComments=" + gLParentComments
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
          return this.gLParentComments.equals(that.gLParentComments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Starting from 1, the result is `1000003 ^ gLParentComments.hashCode()`; for a fragment
          // whose hash is 0 that gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= gLParentComments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Ignores `conditionalType` and always maps `GLParentComments`, since "ParentComments" is
       * the only type the fragment applies to.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLParentComments.Mapper gLParentCommentsFieldMapper = new GLParentComments.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLParentComments gLParentComments = gLParentCommentsFieldMapper.map(reader);
          // A null result from the fragment mapper stops parsing here with the "gLParentComments
          // == null" message instead of building a partial object.
          return new Fragments(Utils.checkNotNull(gLParentComments, "gLParentComments == null"));
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Mirrors the `ParentComments` arguments in `QUERY_DOCUMENT`. Variable references are stored
     * as maps with kind "Variable" and the variable's name, not as values, so they are resolved
     * against `Variables` when used. The constant `enabled` filter is stored as the string "true".
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("ParentComments", "ParentComments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("wish_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "wishId")
            .build())
          .build())
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The field keeps the response key's capitalised name. The constructor rejects a null list,
     * though element contents are not checked.
     */
    public final List<ParentComment> ParentComments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ParentComment> ParentComments) {
      this.ParentComments = Utils.checkNotNull(ParentComments, "ParentComments == null");
    }

    public List<ParentComment> ParentComments() {
      return this.ParentComments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to `ParentComment` and written as a nested object through its own
          // marshaller; a non-`ParentComment` element would fail the cast.
          writer.writeList($responseFields[0], ParentComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item : items) {
                listItemWriter.writeObject(((ParentComment) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ParentComments=" + ParentComments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.ParentComments.equals(that.ParentComments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ParentComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ParentComment.Mapper parentCommentFieldMapper = new ParentComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to the shared `ParentComment.Mapper`.
        // The order of elements follows the response, which the query requests newest first.
        final List<ParentComment> ParentComments = reader.readList($responseFields[0], new ResponseReader.ListReader<ParentComment>() {
          @Override
          public ParentComment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentComment>() {
              @Override
              public ParentComment read(ResponseReader reader) {
                return parentCommentFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader fails in the `Data` constructor with the "ParentComments ==
        // null" message.
        return new Data(ParentComments);
      }
    }
  }
}
