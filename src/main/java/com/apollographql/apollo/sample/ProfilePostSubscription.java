/*
 * Describes a GraphQL subscription for Posts whose status is onhold, taken or available and whose
 * filter contains a caller-given JSON value, ordered by status and then newest first, limited to a
 * caller-given count. Callers create it through the constructor or Builder, and both put index and
 * jsonFilter into Variables. queryDocument() and variables() expose the text and the values to
 * send. Each response is read top-down: Data.Mapper reads the Posts list and hands every item to
 * Post.Mapper, which reads __typename and lets Fragments.Mapper build a GLBasePost from the same
 * reader. Data, Post and Fragments are immutable holders that cache toString and hashCode after
 * first use, and their marshallers write the same shape back out.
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

public final class ProfilePostSubscription implements Subscription<ProfilePostSubscription.Data, ProfilePostSubscription.Data, ProfilePostSubscription.Variables> {
  /**
   * Fixed identifier handed out by operationId(); the value is opaque here and is only ever
   * returned, never computed.
   */
  public static final String OPERATION_ID = "df56590dc65db5ffd40d3c5f8748e1c55e744ea33ed4540b67f0d58b64f582e9";

  /**
   * Full operation text, with every fragment it spreads (GLBasePost down to GLLocalized) inlined
   * after it, so the document is complete on its own. $index feeds the limit and $jsonFilter the
   * _contains filter, while the three status values are fixed in the text. order_by puts status
   * first, so created_at desc only orders posts within one status. Field names here must stay in
   * step with the ResponseField definitions in Data, Post and the fragment classes.
   */
  public static final String QUERY_DOCUMENT = "subscription ProfilePostSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
      + "  Posts(limit: $index, where: {_or: [{status: {_eq: \"onhold\"}}, {status: {_eq: \"taken\"}}, {status: {_eq: \"available\"}}], filter: {_contains: $jsonFilter}}, order_by: {status: asc, created_at: desc}) {\n"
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
   * Single shared name object; name() returns it, so every instance reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProfilePostSubscription";
    }
  };

  /**
   * Set once in the constructor and never reassigned; variables() returns this same object.
   */
  public final ProfilePostSubscription.Variables variables;

  /**
   * index is a primitive int, so it can't be null and is not checked. jsonFilter is checked before
   * Variables is built, so a null never reaches valueMap.
   */
  public ProfilePostSubscription(int index, JSONObject jsonFilter) {
    Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new ProfilePostSubscription.Variables(index, jsonFilter);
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
   * Data is both the raw and the wrapped type in the Subscription type parameters, so the parsed
   * result passes through unchanged.
   */
  @Override
  public ProfilePostSubscription.Data wrapData(ProfilePostSubscription.Data data) {
    return data;
  }

  @Override
  public ProfilePostSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProfilePostSubscription.Data> responseFieldMapper() {
    // A fresh Data.Mapper is made on each call, and it builds its own Post.Mapper and
    // Fragments.Mapper chain.
    return new ProfilePostSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor that lets index and jsonFilter be set one at a time before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two operation variables in two forms: typed fields for Java callers, and valueMap
   * keyed by the same names the query document declares as $index and $jsonFilter.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so iteration yields index first and then jsonFilter;
     * transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int index;

    public final JSONObject jsonFilter;

    public Variables(int index, JSONObject jsonFilter) {
      this.index = index;
      this.jsonFilter = jsonFilter;
      valueMap.put("index", index);
      valueMap.put("jsonFilter", jsonFilter);
    }

    public int index() {
      return index;
    }

    public JSONObject jsonFilter() {
      return jsonFilter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so writes through it throw UnsupportedOperationException
      // while this object keeps the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes index as a plain int and jsonFilter through the JSONB custom scalar, so that
      // scalar's adapter decides how the JSONObject is encoded.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("index", index);
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry describes the Posts list field and its arguments as written in QUERY_DOCUMENT.
     * limit and _contains are kind Variable entries that refer to variables by name, matching the
     * valueMap keys index and jsonFilter; the _or clause and order_by are fixed values. The field
     * is marked non-optional (false), and the constructor rejects a null list to match.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Posts", "Posts", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "index")
        .build())
        .put("where", new UnmodifiableMapBuilder<>(2)
          .put("_or", "[{status={_eq=onhold}}, {status={_eq=taken}}, {status={_eq=available}}]")
          .put("filter", new UnmodifiableMapBuilder<>(1)
            .put("_contains", new UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "jsonFilter")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<>(2)
          .put("status", "asc")
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction; it may be empty when no post matches.
     */
    public final List<Post> Posts;

    /**
     * Filled on the first toString() call and reused afterwards; transient keeps it out of
     * serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag rather than testing $hashCode for zero, because zero is a valid hash and would
     * otherwise be recomputed on every call.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Post> Posts) {
      this.Posts = Utils.checkNotNull(Posts, "Posts == null");
    }

    public List<Post> Posts() {
      return this.Posts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each Post as a nested object with that Post's own marshaller, in list order.
          writer.writeList($responseFields[0], Posts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              // The list handed in is Posts itself, so the cast to List<Post> holds.
              for (Post $item : (List<Post>) items) {
                writer.writeObject($item.marshaller());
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
      if (o instanceof ProfilePostSubscription.Data) {
        ProfilePostSubscription.Data that = (ProfilePostSubscription.Data) o;
        // List.equals compares element by element in order, which calls Post.equals on each pair.
        return this.Posts.equals(that.Posts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for an empty Posts list, List.hashCode() is 1, so h becomes (1 * 1000003) ^ 1 =
      // 1000002, which is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfilePostSubscription.Data> {
      public final Post.Mapper postFieldMapper = new Post.Mapper();

      /**
       * readList walks the Posts array, and for each element readObject opens a nested reader that
       * the one shared postFieldMapper maps into a Post.
       */
      @Override
      public ProfilePostSubscription.Data map(ResponseReader reader) {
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
        return new ProfilePostSubscription.Data(Posts);
      }
    }
  }

  /**
   * One element of the Posts list: the __typename string plus the GLBasePost fragment data read
   * from the same response object.
   */
  public static class Post {
    /**
     * Both entries use the response key __typename. The first reads it as a string, and the second
     * is a fragment field whose type condition lists Posts; readConditional uses it to pass the
     * type name to Fragments.Mapper.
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
      // Both parts are required, so a response missing either one is rejected when the Post is
      // built.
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
          // Fragment fields are written into the same object as __typename rather than under a key
          // of their own, mirroring how they were read.
          fragments.marshaller().marshal(writer);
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with __typename hash a and fragments hash b, h = ((1000003 ^ a) * 1000003) ^ b.
      // The multiply can overflow, and Java int arithmetic wraps it without error.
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
        // __typename is read first; readConditional then reads the fragment field and passes the
        // type condition in as conditionalType.
        final String __typename = reader.readString($responseFields[0]);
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
     * Groups the fragment data spread into a Post; here that is only GLBasePost, which is
     * required.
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLBasePost != null) {
              gLBasePost.marshaller().marshal(writer);
            }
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
          return this.gLBasePost.equals(that.gLBasePost);
        }
        return false;
      }

      @Override
      public int hashCode() {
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
        /**
         * One GLBasePost mapper, reused for every post read through this Fragments.Mapper.
         */
        public final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted, and GLBasePost is mapped from the same reader every
          // time; a null result fails the check below.
          GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBasePost, "gLBasePost == null"));
        }
      }
    }
  }

  /**
   * Mutable holder for the variables. index stays 0 if never set, and nothing is validated until
   * build().
   */
  public static final class Builder {
    public int index;

    public JSONObject jsonFilter;

    public Builder() {
    }

    public Builder index(int index) {
      this.index = index;
      return this;
    }

    public Builder jsonFilter(JSONObject jsonFilter) {
      this.jsonFilter = jsonFilter;
      return this;
    }

    public ProfilePostSubscription build() {
      // Rejects a missing jsonFilter here, before the constructor runs its own identical check.
      Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new ProfilePostSubscription(index, jsonFilter);
    }
  }
}
