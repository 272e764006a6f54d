/*
 * Defines a GraphQL query that fetches the likes of one post, newest first and capped at a
 * caller-chosen count, and turns the response into value objects. A caller supplies a post id and
 * a limit, either directly or through Builder, and both paths end in a Variables instance whose
 * valueMap and marshaller feed those two values into the request. When the response arrives,
 * responseFieldMapper() supplies a Data.Mapper that reads the PostLikes list. PostLike.Mapper then
 * reads each item's __typename and passes the same reader on to the GLPostLikes fragment mapper.
 * The marshaller() methods walk the same tree the other way, writing a Data back through a
 * ResponseWriter field by field in the order it was read.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLPostLikes;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class PostLikesQuery implements Query<PostLikesQuery.Data, PostLikesQuery.Data, PostLikesQuery.Variables> {
  /**
   * Returned unchanged by operationId() as the identifier of this operation.
   */
  public static final String OPERATION_ID = "4d11dba45b7215a9bc357ce9792a756ec1129cf8f26632ea0abc9f247a99a896";

  /**
   * Every fragment the query spreads, directly or through another fragment (GLPostLikes,
   * GLBaseUser, GLBadges, GLLocalized), is defined in the same string, as GraphQL requires.
   * ratings_aggregate is requested three times with different filters, so each copy carries its
   * own alias to keep the response keys apart.
   */
  public static final String QUERY_DOCUMENT = "query PostLikesQuery($post_id: uuid!, $limit: Int!) {\n"
      + "  PostLikes(where: {post_id: {_eq: $post_id}}, order_by: {created_at: desc}, limit: $limit) {\n"
      + "    __typename\n"
      + "    ...GLPostLikes\n"
      + "  }\n"
      + "}\n"
      + "fragment GLPostLikes on PostLikes {\n"
      + "  __typename\n"
      + "  id\n"
      + "  post_id\n"
      + "  user_id\n"
      + "  created_at\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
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
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostLikesQuery";
    }
  };

  private final PostLikesQuery.Variables variables;

  /**
   * Only post_id is checked; limit is passed on as given, so zero or a negative number reaches the
   * server unchanged.
   */
  public PostLikesQuery(@NotNull Object post_id, int limit) {
    Utils.checkNotNull(post_id, "post_id == null");
    variables = new PostLikesQuery.Variables(post_id, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostLikesQuery.Data wrapData(PostLikesQuery.Data data) {
    return data;
  }

  @Override
  public PostLikesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostLikesQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; it builds its own child mappers once and reuses them for
    // every list item it reads.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * post_id starts as null, so build() rejects a builder whose post_id was never set. limit
     * starts at 0, so a builder that never calls limit() produces a query with limit 0.
     */
    private @NotNull Object post_id;

    private int limit;

    Builder() {
    }

    public Builder post_id(@NotNull Object post_id) {
      this.post_id = post_id;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Checking here makes a missing post_id fail at build() with a clear message; the constructor
     * repeats the same check for callers that skip the builder.
     */
    public PostLikesQuery build() {
      Utils.checkNotNull(post_id, "post_id == null");
      return new PostLikesQuery(post_id, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object post_id;

    private final int limit;

    /**
     * Insertion order keeps post_id ahead of limit when the map is iterated. Marking it transient
     * leaves it out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object post_id, int limit) {
      this.post_id = post_id;
      this.limit = limit;
      this.valueMap.put("post_id", post_id);
      this.valueMap.put("limit", limit);
    }

    public @NotNull Object post_id() {
      return post_id;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the values the operation will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // post_id goes through the UUID custom scalar rather than as a plain value, which is why
          // the id can be typed as Object; limit is written as a plain int.
          writer.writeCustom("post_id", com.apollographql.apollo.sample.type.CustomType.UUID, post_id);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single PostLikes field with the same arguments as the document. A map holding
     * kind "Variable" and a variableName stands for a reference to that operation variable rather
     * than a literal value. The false flag marks the list as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("PostLikes", "PostLikes", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("post_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "post_id")
            .build())
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("created_at", "desc")
        .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<PostLike> PostLikes;

    /**
     * The cached toString and hashCode fields are transient and volatile. Each is filled on first
     * use and reused after that, which assumes the fields of this object do not change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<PostLike> PostLikes) {
      this.PostLikes = Utils.checkNotNull(PostLikes, "PostLikes == null");
    }

    /**
     *
     */
    public @NotNull List<PostLike> PostLikes() {
      return this.PostLikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through that PostLike's own marshaller, so
          // the list keeps its response order.
          writer.writeList($responseFields[0], PostLikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PostLike) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built only on the first call. If two threads race, each builds an equal
      // string and one result is kept.
      if ($toString == null) {
        $toString = "Data{"
          + "PostLikes=" + PostLikes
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
        // List equality compares the elements pairwise and in order, so the same likes in a
        // different order are not equal.
        return this.PostLikes.equals(that.PostLikes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for an empty list the list hash is 1, so h = 1 * 1000003 = 1000003, and
      // 1000003 ^ 1 = 1000002. The flag is set after the value is stored, so a reader that sees
      // the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= PostLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One fragment-aware item mapper is shared by every element read through this Data.Mapper.
       */
      final PostLike.Mapper postLikeFieldMapper = new PostLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object, and the inner reader for that object is handed to
        // PostLike.Mapper.
        final List<PostLike> PostLikes = reader.readList($responseFields[0], new ResponseReader.ListReader<PostLike>() {
          @Override
          public PostLike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PostLike>() {
              @Override
              public PostLike read(ResponseReader reader) {
                return postLikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(PostLikes);
      }
    }
  }

  public static class PostLike {
    /**
     * The first entry reads __typename. The second is a fragment pseudo-field that limits fragment
     * reading to objects of type PostLikes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PostLikes"))
    };

    final @NotNull String __typename;

    /**
     * Holds the fields spread in from GLPostLikes; they are written into the same object as
     * __typename, not nested under a separate key.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PostLike(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // __typename is written first and the fragment's fields follow into the same writer,
          // which mirrors the order PostLike.Mapper reads them in.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PostLike{"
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
      if (o instanceof PostLike) {
        PostLike that = (PostLike) o;
        // Two items are equal only when both the type name and the fragment data match.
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
        // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash. int
        // multiplication wraps on overflow, so the result can be any int, including a negative
        // one.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Declared non-null and checked in the constructor, so every Fragments instance carries
       * GLPostLikes data.
       */
      final @NotNull GLPostLikes gLPostLikes;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLPostLikes gLPostLikes) {
        this.gLPostLikes = Utils.checkNotNull(gLPostLikes, "gLPostLikes == null");
      }

      public @NotNull GLPostLikes gLPostLikes() {
        return this.gLPostLikes;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLPostLikes $gLPostLikes = gLPostLikes;
            if ($gLPostLikes != null) {
              $gLPostLikes.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLPostLikes=" + gLPostLikes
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
          return this.gLPostLikes.equals(that.gLPostLikes);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLPostLikes.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLPostLikes.Mapper gLPostLikesFieldMapper = new GLPostLikes.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLPostLikes gLPostLikes = null;
          // The fragment is mapped only when the object's type name is one of
          // GLPostLikes.POSSIBLE_TYPES. For any other type the value stays null and checkNotNull
          // rejects it, so such an item fails mapping instead of yielding empty fragments.
          if (GLPostLikes.POSSIBLE_TYPES.contains(conditionalType)) {
            gLPostLikes = gLPostLikesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLPostLikes, "gLPostLikes == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PostLike> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PostLike map(ResponseReader reader) {
        // __typename must be read first; readConditional then passes the type name to the callback
        // as conditionalType, and Fragments.Mapper uses it to decide which fragment applies.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PostLike(__typename, fragments);
      }
    }
  }
}
