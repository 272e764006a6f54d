/*
 * Defines a GraphQL query that fetches one post by its identifier, along with every fragment the
 * query needs, and maps the response into immutable Java objects. A caller builds a PostsQuery
 * with a non-null postId, either directly or through Builder. The query then gives the Apollo
 * runtime its document, operation id and Variables, and Variables writes postId as a UUID custom
 * scalar. When a response arrives, responseFieldMapper supplies Data.Mapper, which reads the
 * nullable Posts_by_pk object through Posts_by_pk.Mapper and then Fragments.Mapper, and that last
 * mapper hands every post field to GLOwnPost.Mapper. Each marshaller walks the same tree in
 * reverse, writing values through a ResponseWriter.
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
import com.apollographql.apollo.sample.fragment.GLOwnPost;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * Variables carries the only argument, postId.
 */
public final class PostsQuery implements Query<PostsQuery.Data, PostsQuery.Data, PostsQuery.Variables> {
  /**
   * Constant string returned by operationId. Nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the document leaves this value as it is.
   */
  public static final String OPERATION_ID = "82343643ce2d6321e8034726a836a552b412c08709536ffda97df7ca88052037";

  /**
   * Full query text sent to the server. The top selection asks for Posts_by_pk with id bound to
   * $postId, and every fragment it spreads, directly or through other fragments, is appended after
   * it. In GLBaseUser, ratings_aggregate is selected three times with different arguments, so each
   * selection carries its own alias. Only __typename and GLOwnPost are mapped in this class, so a
   * change to the selection under Posts_by_pk must be matched in the mapping code.
   */
  public static final String QUERY_DOCUMENT = ("query PostsQuery($postId: uuid!) {\n"
      + "  Posts_by_pk(id:$postId) {\n"
      + "    __typename\n"
      + "    ... GLOwnPost\n"
      + "  }\n"
      + "}\n"
      + "fragment GLOwnPost on Posts {\n"
      + "  __typename\n"
      + "  ... GLFullPost\n"
      + "  deliveryMethodInfos {\n"
      + "    __typename\n"
      + "    ...GLDeliveryMethods\n"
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
      + "fragment GLDeliveryMethods on DeliveryMethods {\n"
      + "  __typename\n"
      + "  logistic_id\n"
      + "  post_id\n"
      + "  fromAddress_id\n"
      + "  wish_id\n"
      + "  toAddress_id\n"
      + "  toAddress {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  fromAddress {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  serviceType\n"
      + "  meetupInfo\n"
      + "  code\n"
      + "  package {\n"
      + "    __typename\n"
      + "    ...GLPackages\n"
      + "  }\n"
      + "}\n"
      + "fragment GLAddress on Addresses {\n"
      + "  __typename\n"
      + "  id\n"
      + "  alias\n"
      + "  fullAddress\n"
      + "  contactPhone\n"
      + "  contactName\n"
      + "  postCode\n"
      + "  state\n"
      + "  country\n"
      + "  address_1\n"
      + "  address_2\n"
      + "  locality\n"
      + "  province\n"
      + "  city\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  default\n"
      + "  user_id\n"
      + "}\n"
      + "fragment GLPackages on Packages {\n"
      + "  __typename\n"
      + "  id\n"
      + "  packageCode\n"
      + "  weight_id\n"
      + "  size_id\n"
      + "  weight {\n"
      + "    __typename\n"
      + "    ...GLWeight\n"
      + "  }\n"
      + "  size {\n"
      + "    __typename\n"
      + "    ...GLSize\n"
      + "  }\n"
      + "}\n"
      + "fragment GLWeight on PackageWeight {\n"
      + "  __typename\n"
      + "  id\n"
      + "  value\n"
      + "  unit\n"
      + "}\n"
      + "fragment GLSize on PackageSize {\n"
      + "  __typename\n"
      + "  id\n"
      + "  length\n"
      + "  width\n"
      + "  height\n"
      + "  total\n"
      + "  unit\n"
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
      + "}");

  /**
   * Stateless anonymous instance shared by every query. Its name is the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "PostsQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(). It is final, so callers can read it
   * but not replace it.
   */
  public final PostsQuery.Variables variables;

  /**
   * Rejects a null postId with the message postId == null before any Variables is created. The
   * value stays an Object and is written later through the CustomType.UUID adapter in
   * Variables.marshaller.
   */
  public PostsQuery(Object postId) {
    Utils.checkNotNull(postId, "postId == null");
    variables = new PostsQuery.Variables(postId);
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
   * Data is already the wrapped type, so the response passes through unchanged.
   */
  @Override
  public PostsQuery.Data wrapData(PostsQuery.Data data) {
    return data;
  }

  @Override
  public PostsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each mapper builds its chain of nested mappers once,
   * when it is constructed, and reuses them for every response it maps.
   */
  @Override
  public ResponseFieldMapper<PostsQuery.Data> responseFieldMapper() {
    return new PostsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single argument. postId may be set any number of times and only the
   * last value counts, and build fails with postId == null if it was never set.
   */
  public static final class Builder {
    public Object postId;

    public Builder() {
    }

    public Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    public PostsQuery build() {
      Utils.checkNotNull(postId, "postId == null");
      return new PostsQuery(postId);
    }
  }

  /**
   * Holds postId in two forms: the field that marshaller writes and an insertion-ordered map that
   * valueMap exposes. The map is transient, so default Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    public final Object postId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object postId) {
      this.postId = postId;
      // Filled only here. The key must match the $postId variable in QUERY_DOCUMENT and the
      // variableName in Data.$responseFields.
      this.valueMap.put("postId", postId);
    }

    public Object postId() {
      return postId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes postId under the variable name through the CustomType.UUID scalar, matching the
          // uuid! type declared for $postId.
          writer.writeCustom("postId", CustomType.UUID, PostsQuery.Variables.this.postId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field, Posts_by_pk. Its id argument is taken from the variable
     * postId at request time rather than given as a literal. The field is flagged optional by the
     * true argument, which is why Posts_by_pk may be null in Data.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Posts_by_pk", "Posts_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Posts_by_pk Posts_by_pk;

    /**
     * Lazily filled caches for toString and hashCode. $hashCodeMemoized is a separate flag because
     * 0 is a valid hash. It is written after $hashCode, so through volatile ordering a thread that
     * sees the flag set also sees the hash.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Posts_by_pk Posts_by_pk) {
      this.Posts_by_pk = Posts_by_pk;
    }

    public Posts_by_pk Posts_by_pk() {
      return this.Posts_by_pk;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing post reaches the writer as a null marshaller, instead of marshaller() being
          // called on null.
          writer.writeObject($responseFields[0], Data.this.Posts_by_pk != null ? Data.this.Posts_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached afterwards. Threads that race here may each build the
      // string, and the last write wins.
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
      if (o instanceof PostsQuery.Data) {
        PostsQuery.Data that = (PostsQuery.Data) o;
        // Null-safe comparison, so two Data objects that both lack a post are equal.
        return ((this.Posts_by_pk == null) ? (that.Posts_by_pk == null) : this.Posts_by_pk.equals(that.Posts_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null post, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves it
      // unchanged, so every empty Data hashes to 1000003. Multiplication wraps silently on int
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (Posts_by_pk == null) ? 0 : Posts_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each response it maps.
       */
      public final Posts_by_pk.Mapper posts_by_pkFieldMapper = new Posts_by_pk.Mapper();

      @Override
      public PostsQuery.Data map(ResponseReader reader) {
        // readObject calls this reader only when the field holds an object. For a JSON null it
        // yields null, which the Data constructor accepts.
        final Posts_by_pk Posts_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Posts_by_pk>() {
          @Override
          public Posts_by_pk read(ResponseReader reader) {
            return posts_by_pkFieldMapper.map(reader);
          }
        });
        return new PostsQuery.Data(Posts_by_pk);
      }
    }
  }

  public static class Posts_by_pk {
    /**
     * Both entries use the response name __typename. The first reads it as a required string. The
     * second is a fragment marker whose type-condition list holds only Posts, and readConditional
     * uses it to pick the fragments that apply.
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

    public Posts_by_pk(String __typename, Fragments fragments) {
      // Unlike Data, a post requires both __typename and its fragments, and a null in either
      // throws here at construction.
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
          writer.writeString($responseFields[0], Posts_by_pk.this.__typename);
          // Fragment fields go into the same writer as __typename, which flattens them into this
          // object in the same way the mapper read them from one reader.
          Posts_by_pk.this.fragments.marshaller().marshal(writer);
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
      if (o instanceof Posts_by_pk) {
        Posts_by_pk that = (Posts_by_pk) o;
        // Both fields are non-null by construction, so this comparison needs no null checks.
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
        // Mixes the fields by multiply then XOR: h = ((1000003 ^ typename hash) * 1000003) ^
        // fragments hash, with int overflow wrapping.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Posts_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Posts_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the post's type name as conditionalType and hands over the same
        // reader, so fragment fields are read from the post object itself, not from a nested
        // object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Posts_by_pk(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread directly on Posts_by_pk. Here that is only GLOwnPost,
     * which is required.
     */
    public static class Fragments {
      public final GLOwnPost gLOwnPost;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLOwnPost gLOwnPost) {
        this.gLOwnPost = Utils.checkNotNull(gLOwnPost, "gLOwnPost == null");
      }

      public GLOwnPost gLOwnPost() {
        return this.gLOwnPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLOwnPost ownPost = Fragments.this.gLOwnPost;
            if (ownPost != null) {
              ownPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLOwnPost=" + gLOwnPost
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
          return this.gLOwnPost.equals(that.gLOwnPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme with one field, so the result is 1000003 ^ gLOwnPost.hashCode().
          h ^= gLOwnPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLOwnPost.Mapper gLOwnPostFieldMapper = new GLOwnPost.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted, so GLOwnPost is always read. A null result fails the
          // not-null check with the message gLOwnPost == null.
          GLOwnPost gLOwnPost = gLOwnPostFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLOwnPost, "gLOwnPost == null"));
        }
      }
    }
  }
}
