/*
 * Defines a GraphQL subscription for a list of posts, built on the Apollo API types. A caller
 * supplies an int limit and a JSON filter, either through the constructor or through Builder, and
 * both routes wrap the pair in Variables. The Variables marshaller writes index as an Int and
 * jsonFilter as the JSONB custom type, while operationId and queryDocument expose the fixed ID and
 * query text. Each result is decoded by Data.Mapper, which reads the Posts list item by item
 * through Post.Mapper and Fragments.Mapper into GLBasePost. The marshallers walk the same tree in
 * reverse to write a Data back out.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.apollographql.apollo.sample.fragment.GLBasePost;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subscribes to taken, on-hold and available posts that have been taken at least once.
 */
@SuppressWarnings("all")
public final class TakenListPostSubscription implements Subscription<TakenListPostSubscription.Data, TakenListPostSubscription.Data, TakenListPostSubscription.Variables> {
  /**
   * Returned by operationId alongside the text from queryDocument. It is a fixed value, not
   * computed from the query at run time, so editing QUERY_DOCUMENT leaves it unchanged.
   */
  public static final String OPERATION_ID = "fd4020c9674217e0523b6516666a2c9f12b9d3537f12874b1e1441e0508b93d2";

  /**
   * Full GraphQL text for the operation, including every fragment it spreads: GLBasePost pulls in
   * GLProfileUser, which in turn pulls in GLBaseUser, GLBaseRelations, GLBadges and GLLocalized.
   * Posts are capped at $index rows and must contain $jsonFilter. They must also have takenCount
   * above 0 and a status of onhold, taken or available, and they come newest created_at first.
   * Data.$responseFields repeats these Posts arguments.
   */
  public static final String QUERY_DOCUMENT = "subscription TakenListPostSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
      + "  Posts(limit: $index, where: {filter: {_contains: $jsonFilter}, takenCount: {_gt: 0}, _or: [{status: {_eq: \"onhold\"}}, {status: {_eq: \"taken\"}}, {status: {_eq: \"available\"}}]}, order_by: {created_at: desc}) {\n"
      + "    __typename\n"
      + "    ... GLBasePost\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBasePost on Posts {\n"
      + "  __typename\n"
      + "  condition\n"
      + "  country\n"
      + "  id\n"
      + "  methods\n"
      + "  imageUrl\n"
      + "  isVisible\n"
      + "  poster_id\n"
      + "  title\n"
      + "  sponsor\n"
      + "  estPrice\n"
      + "  payer\n"
      + "  postDescription\n"
      + "  state\n"
      + "  status\n"
      + "  created_at\n"
      + "  poster {\n"
      + "    __typename\n"
      + "    ... GLProfileUser\n"
      + "  }\n"
      + "}\n"
      + "fragment GLProfileUser on Users {\n"
      + "  __typename\n"
      + "  ...GLBaseUser\n"
      + "  backgroundUrl\n"
      + "  birthday\n"
      + "  shortDescription\n"
      + "  redirectUrl\n"
      + "  takepoints_aggregate(where: {state: {_eq: 1}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  showFulfilledWish\n"
      + "  relations {\n"
      + "    __typename\n"
      + "    ... GLBaseRelations\n"
      + "  }\n"
      + "  showTakenPost\n"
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
      + "fragment GLBaseRelations on Relations {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  relatedUserId\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  type\n"
      + "  actionUserId\n"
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

  /**
   * Anonymous constant returned by name(). Its string is the same as the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TakenListPostSubscription";
    }
  };

  public final TakenListPostSubscription.Variables variables;

  /**
   * Rejects a null filter before storing anything. index is a primitive int, so it cannot be null,
   * and no range check is made on it, so 0 or a negative value goes straight into the limit
   * argument.
   */
  public TakenListPostSubscription(int index, JSONObject jsonFilter) {
    Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new TakenListPostSubscription.Variables(index, jsonFilter);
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
  public TakenListPostSubscription.Data wrapData(TakenListPostSubscription.Data data) {
    return data;
  }

  @Override
  public TakenListPostSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TakenListPostSubscription.Data> responseFieldMapper() {
    // A new Mapper is created on each call, and each Mapper builds its own nested Post and
    // fragment mappers.
    return new TakenListPostSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, fluent alternative to the constructor. index stays 0 if never set, while build
   * rejects a missing jsonFilter with the same null check that the constructor repeats.
   */
  public static final class Builder {
    public int index;

    public JSONObject jsonFilter;

    public Builder index(int index) {
      this.index = index;
      return this;
    }

    public Builder jsonFilter(JSONObject jsonFilter) {
      this.jsonFilter = jsonFilter;
      return this;
    }

    public TakenListPostSubscription build() {
      Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new TakenListPostSubscription(index, jsonFilter);
    }
  }

  /**
   * Holds the two input values twice: as final fields, which marshaller writes out, and in
   * valueMap for name-keyed access.
   */
  public static final class Variables extends Operation.Variables {
    public final int index;

    public final JSONObject jsonFilter;

    /**
     * Insertion-ordered, so valueMap lists index before jsonFilter. Being transient, it is left
     * out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int index, JSONObject jsonFilter) {
      this.index = index;
      this.jsonFilter = jsonFilter;
      this.valueMap.put("index", index);
      this.valueMap.put("jsonFilter", jsonFilter);
    }

    public int index() {
      return index;
    }

    public JSONObject jsonFilter() {
      return jsonFilter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored variables cannot be changed through the
      // returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here match $index and $jsonFilter in QUERY_DOCUMENT. jsonFilter goes
          // through CustomType.JSONB so that it is written as the jsonb custom scalar declared for
          // $jsonFilter.
          writer.writeInt("index", index);
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }
  }

  /**
   * Root of the decoded result, holding the Posts list and caching its toString and hashCode.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single Posts field and its arguments. limit and the filter contents refer to
     * variables by name, so they take their values from Variables, while the _or list and order_by
     * are literal. Both Mapper and marshaller use entry 0 of this array.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Posts", "Posts", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "index")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(3)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_contains", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "jsonFilter")
            .build())
          .build())
          .put("takenCount", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_gt", "0.0")
          .build())
          .put("_or", "[{status={_eq=onhold}}, {status={_eq=taken}}, {status={_eq=available}}]")
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Post> Posts;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Post> Posts) {
      // A null list is rejected, but an empty list is accepted and means no post matched.
      this.Posts = Utils.checkNotNull(Posts, "Posts == null");
    }

    public List<Post> Posts() {
      return this.Posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Post writes itself through its own marshaller, so the list output nests the same
          // __typename-plus-fragment shape that Mapper reads.
          writer.writeList($responseFields[0], Posts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Post item: (List<Post>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call and cached in the volatile field. Concurrent first calls may
      // each build the string, with the last write kept.
      if ($toString == null) {
        $toString = "Data{"
          + "Posts=" + Posts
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
        return (this.Posts.equals(that.Posts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. Starting from h = 1, the result is 1000003 XOR
      // Posts.hashCode(). For an empty list, whose hashCode is 1, that gives 1000003 ^ 1 =
      // 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Posts.hashCode();
        $hashCode = h;
        // The flag is set only after $hashCode is stored. Since both fields are volatile, a thread
        // that sees the flag true also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every list item.
       */
      public final Post.Mapper postFieldMapper = new Post.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the Posts array element by element. Each element is opened as an object and handed
        // to Post.Mapper, and the resulting list goes into the Data constructor.
        final List<Post> Posts = reader.readList($responseFields[0], new ResponseReader.ListReader<Post>() {
          @Override
          public Post read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Post>() {
              @Override
              public Post read(ResponseReader reader) {
                return postFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Posts);
      }
    }
  }

  /**
   * One element of Posts: its __typename plus the data of the GLBasePost fragment, both required
   * non-null.
   */
  public static class Post {
    /**
     * Entry 0 reads __typename. Entry 1 is the fragment condition limited to the Posts type, which
     * Mapper passes to readConditional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Posts"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Post(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Exposes the fragments contained in this object.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment's fields are then written into the same
          // writer, which flattens them into this object the way the query's spread does.
          writer.writeString($responseFields[0], __typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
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
      if (o instanceof Post) {
        Post that = (Post) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Data, but mixing two fields: ((1000003 ^ typenameHash) * 1000003)
      // ^ fragmentsHash, with int overflow wrapping silently.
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

    public static final class Mapper implements ResponseFieldMapper<Post> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Post map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the concrete type name along with the reader, and Fragments.Mapper
        // receives both.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Post(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on a Post; here there is only GLBasePost, which is required.
     */
    public static class Fragments {
      public final GLBasePost gLBasePost;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBasePost gLBasePost) {
        this.gLBasePost = Utils.checkNotNull(gLBasePost, "gLBasePost == null");
      }

      public GLBasePost gLBasePost() {
        return this.gLBasePost;
      }

      /**
       * GLBasePost writes its fields through its own marshaller into the writer of the enclosing
       * Post, not into a nested object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBasePost $gLBasePost = gLBasePost;
            if ($gLBasePost != null) { $gLBasePost.marshaller().marshal(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBasePost=" + gLBasePost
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
          return (this.gLBasePost.equals(that.gLBasePost));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same memoized hash scheme over the single GLBasePost field, giving 1000003 XOR
        // gLBasePost.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBasePost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // GLBasePost is mapped from the same reader whatever conditionalType holds. A null
          // result raises NullPointerException here, before the Fragments constructor would apply
          // its own non-null check.
          GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
          if (gLBasePost == null) {
            throw new NullPointerException("gLBasePost == null");
          }
          return new Fragments(gLBasePost);
        }
      }
    }
  }
}
