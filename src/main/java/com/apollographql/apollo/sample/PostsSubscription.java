/*
 * Defines a GraphQL subscription that watches one Posts record by its uuid id and turns each
 * response into typed objects. A caller creates the operation with a non-null postId, either
 * directly or through Builder. Variables keeps that id and writes it as a UUID custom scalar when
 * the request is sent. Responses pass down through Data.Mapper, Posts_by_pk.Mapper and
 * Fragments.Mapper, which read the Posts_by_pk object, then its __typename, then the GLFullPost
 * fragment fields from the same reader. Marshallers walk the same tree back out, and Data,
 * Posts_by_pk and Fragments each cache their toString and hashCode results after the first call.
 */
package com.apollographql.apollo.sample;

import static com.apollographql.apollo.api.ResponseField.forFragment;
import static com.apollographql.apollo.api.ResponseField.forObject;
import static com.apollographql.apollo.api.ResponseField.forString;
import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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
import com.apollographql.apollo.sample.fragment.GLFullPost;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is used as both the raw and the wrapped result type, and Variables carries the single
 * postId input.
 */
public final class PostsSubscription implements Subscription<PostsSubscription.Data, PostsSubscription.Data, PostsSubscription.Variables> {
  /**
   * Returned as is by operationId(); nothing else in this class reads it.
   */
  public static final String OPERATION_ID = "72266a7e7d6c5c8853fa2294e5653495a10eba1ee51cb9d584052b9a5cb9f5bd";

  /**
   * Full operation text returned by queryDocument(). The subscription selects Posts_by_pk with its
   * id bound to $postId and spreads GLFullPost. Every fragment reached from there (GLBasePost,
   * GLProfileUser, GLBaseUser, GLBaseRelations, GLBadges, GLLocalized) is defined in this same
   * string, because GraphQL requires each spread fragment to be defined in the document.
   */
  public static final String QUERY_DOCUMENT = "subscription PostsSubscription($postId: uuid!) {\n"
      + "  Posts_by_pk(id:$postId) {\n"
      + "    __typename\n"
      + "    ... GLFullPost\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullPost on Posts {\n"
      + "  __typename\n"
      + "  ...GLBasePost\n"
      + "  quantity\n"
      + "  ip\n"
      + "  zones\n"
      + "  hashtags\n"
      + "  redirectUrl\n"
      + "  imageURLs\n"
      + "  takenUser\n"
      + "  pluralTake\n"
      + "  takenCount\n"
      + "  category\n"
      + "  subcategory\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  likes {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  parentComments_aggregate(where: {enabled: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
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
   * Name reported by name(); all PostsSubscription instances share this one anonymous instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostsSubscription";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); its only input is postId.
   */
  public final PostsSubscription.Variables variables;

  /**
   * Rejects a null postId up front, because the query declares $postId as uuid!, which is
   * non-null.
   */
  public PostsSubscription(Object postId) {
    checkNotNull(postId, "postId == null");
    variables = new PostsSubscription.Variables(postId);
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
  public PostsSubscription.Data wrapData(PostsSubscription.Data data) {
    return data;
  }

  @Override
  public PostsSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostsSubscription.Data> responseFieldMapper() {
    return new PostsSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; build() applies the same null check on postId.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Input values for one request, exposed in two forms: as a map through valueMap() and as typed
   * writes through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    public final Object postId;

    /**
     * A LinkedHashMap keeps entries in insertion order, and transient keeps the map out of Java
     * serialization. It holds a single entry, postId.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores postId both in the field and as the only valueMap entry, so valueMap() and
     * marshaller() expose the same value.
     */
    public Variables(Object postId) {
      this.postId = postId;
      this.valueMap.put("postId", postId);
    }

    public Object postId() {
      return postId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written with CustomType.UUID to match the uuid! type of $postId; the key "postId" must
          // match the variable name used in QUERY_DOCUMENT.
          writer.writeCustom("postId", CustomType.UUID, postId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single field, Posts_by_pk, whose id argument is bound to the postId variable through the
     * nested kind/variableName map. It is marked optional, so the reader accepts a null value for
     * it.
     */
    public static final ResponseField[] $responseFields = {
      forObject("Posts_by_pk", "Posts_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
              .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                      .put("kind", "Variable")
                      .put("variableName", "postId")
                      .build())
              .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    /**
     * May be null because the field is optional; the marshaller, equals and hashCode each handle
     * that case.
     */
    public final PostsSubscription.Posts_by_pk Posts_by_pk;
    /**
     * Cached output of toString(). It is transient so serialization skips it, and volatile so a
     * value written by one thread is visible to others.
     */
    public transient volatile String $toString;

    /**
     * $hashCodeMemoized records that $hashCode has been computed, since 0 can be a real hash value
     * and cannot serve as the "not yet computed" marker.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(PostsSubscription.Posts_by_pk Posts_by_pk) {
      this.Posts_by_pk = Posts_by_pk;
    }

    public PostsSubscription.Posts_by_pk Posts_by_pk() {
      return this.Posts_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no post; otherwise it hands the writer to the post's own
          // marshaller.
          writer.writeObject($responseFields[0], Posts_by_pk != null ? Posts_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused on every later call.
      if ($toString == null) {
        $toString = "Data{"
          + "Posts_by_pk=" + Posts_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostsSubscription.Data) {
        PostsSubscription.Data that = (PostsSubscription.Data) o;
        // Null-safe comparison, so two Data objects that both have no post are equal.
        return ((this.Posts_by_pk == null) ? (that.Posts_by_pk == null) : this.Posts_by_pk.equals(that.Posts_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With Posts_by_pk null, the result is 1 * 1000003 ^ 0 = 1000003; otherwise the post's hash
      // is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (Posts_by_pk == null) ? 0 : Posts_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostsSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for each map() call on it.
       */
      public final PostsSubscription.Posts_by_pk.Mapper posts_by_pkFieldMapper = new PostsSubscription.Posts_by_pk.Mapper();

      @Override
      public PostsSubscription.Data map(ResponseReader reader) {
        // The nested reader passes the object's fields to posts_by_pkFieldMapper, and whatever
        // readObject returns is stored in Data unchanged.
        final PostsSubscription.Posts_by_pk Posts_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PostsSubscription.Posts_by_pk>() {
          @Override
          public PostsSubscription.Posts_by_pk read(ResponseReader reader) {
            return posts_by_pkFieldMapper.map(reader);
          }
        });
        return new PostsSubscription.Data(Posts_by_pk);
      }
    }
  }

  public static class Posts_by_pk {
    /**
     * __typename is a required string. The second entry is a fragment field keyed on __typename
     * with the type condition "Posts", which tells the reader when the GLFullPost fields apply.
     */
    public static final ResponseField[] $responseFields = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forFragment("__typename", "__typename", Arrays.asList("Posts"))
    };
    public final String __typename;
    public final PostsSubscription.Posts_by_pk.Fragments fragments;
    public transient volatile String $toString;

    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Posts_by_pk(String __typename, PostsSubscription.Posts_by_pk.Fragments fragments) {
      // Both values are required. The mapper always supplies fragments, and __typename is declared
      // non-optional.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PostsSubscription.Posts_by_pk.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer as __typename, so GLFullPost is flattened into
          // this object instead of being nested under it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts_by_pk{"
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
      if (o instanceof PostsSubscription.Posts_by_pk) {
        PostsSubscription.Posts_by_pk that = (PostsSubscription.Posts_by_pk) o;
        // No null checks are needed here, because the constructor rejects null for both fields.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash. For example, if both inner hashes
      // were 0, h would be 1000003 * 1000003, which overflows and wraps around silently in int
      // arithmetic.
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

    public static final class Mapper implements ResponseFieldMapper<PostsSubscription.Posts_by_pk> {
      /**
       * Created once per Posts_by_pk.Mapper and reused for every post it maps.
       */
      public final PostsSubscription.Posts_by_pk.Fragments.Mapper fragmentsFieldMapper = new PostsSubscription.Posts_by_pk.Fragments.Mapper();

      @Override
      public PostsSubscription.Posts_by_pk map(ResponseReader reader) {
        // __typename is read first because the conditional read below depends on it to resolve the
        // fragment type.
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the concrete type name as conditionalType. Fragments.Mapper
        // then parses from this same reader, because the fragment's fields sit alongside
        // __typename in one object.
        final PostsSubscription.Posts_by_pk.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<PostsSubscription.Posts_by_pk.Fragments>() {
          @Override
          public PostsSubscription.Posts_by_pk.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PostsSubscription.Posts_by_pk(__typename, fragments);
      }
    }

    /**
     * Holds the GLFullPost fragment, parsed from the same JSON object as its parent Posts_by_pk.
     */
    public static class Fragments {
      public final GLFullPost gLFullPost;
      public transient volatile String $toString;

      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLFullPost gLFullPost) {
        this.gLFullPost = checkNotNull(gLFullPost, "gLFullPost == null");
      }

      public GLFullPost gLFullPost() {
        return this.gLFullPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLFullPost != null) {
              gLFullPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLFullPost=" + gLFullPost
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PostsSubscription.Posts_by_pk.Fragments) {
          PostsSubscription.Posts_by_pk.Fragments that = (PostsSubscription.Posts_by_pk.Fragments) o;
          // gLFullPost is non-null for any constructed Fragments, so equality goes straight to
          // GLFullPost.equals.
          return (this.gLFullPost.equals(that.gLFullPost));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 ^ gLFullPost.hashCode().
          h ^= gLFullPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PostsSubscription.Posts_by_pk.Fragments> {
        public final GLFullPost.Mapper gLFullPostFieldMapper = new GLFullPost.Mapper();

        @Override
        public PostsSubscription.Posts_by_pk.Fragments map(ResponseReader reader, String conditionalType) {
          GLFullPost gLFullPost = gLFullPostFieldMapper.map(reader);
          // Fails with a null-check error if the fragment mapper returns null, instead of building
          // Fragments without it.
          return new PostsSubscription.Posts_by_pk.Fragments(checkNotNull(gLFullPost, "gLFullPost == null"));
        }
      }
    }
  }

  /**
   * Builds immutable instances of {@link PostsSubscription Subscription}.
   */
  public static final class Builder {
    /**
     * Stays null until postId(...) is called or the field is assigned directly; build() rejects
     * the null case.
     */
    public Object postId;

    public Builder() {
    }

    /**
     * Returns this so calls can be chained, for example builder().postId(id).build().
     */
    public PostsSubscription.Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    /**
     * Runs the same null check as the constructor before constructing the subscription.
     */
    public PostsSubscription build() {
      checkNotNull(postId, "postId == null");
      return new PostsSubscription(postId);
    }
  }
}
