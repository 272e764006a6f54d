/*
 * Fetches the posts whose id equals a given post id and whose status is not "archived", and turns
 * the response into immutable value objects. A caller builds the query from a post id, either
 * directly or through Builder. Variables stores that id and writes it as a UUID custom scalar.
 * When the response arrives, Data.Mapper reads the "Posts" list and hands each element to
 * Post.Mapper. Post.Mapper reads __typename and then passes the same object reader to
 * Fragments.Mapper, which parses the GLBasePost fragment. The marshaller methods walk the same
 * tree in reverse, and each value class caches its toString and hashCode in transient volatile
 * fields.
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
import com.apollographql.apollo.sample.fragment.GLBasePost;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OthersPostsQuery implements Query<OthersPostsQuery.Data, OthersPostsQuery.Data, OthersPostsQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId() for every instance of this query.
   */
  public static final String OPERATION_ID = "dc180c3cda788301e615da73facebd106f79d48469ec4602c24fd5e8d215f156";

  /**
   * Text returned by queryDocument(). Every fragment the operation reaches is defined after it,
   * because GraphQL requires each spread fragment in the same document: GLBasePost spreads
   * GLProfileUser, which spreads GLBaseUser and GLBaseRelations, and GLBaseUser spreads GLBadges,
   * which spreads GLLocalized.
   */
  public static final String QUERY_DOCUMENT = "query OthersPostsQuery($postId: uuid!) {\n"
      + "  Posts(where: {id: {_eq: $postId}, status: {_neq: \"archived\"}}) {\n"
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
   * Shared by all instances and returned by name(); the string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OthersPostsQuery";
    }
  };

  /**
   * Created once in the constructor and returned by variables(); it holds the query's only input.
   */
  public final OthersPostsQuery.Variables variables;

  /**
   * The id is taken as a plain Object and later written as the UUID custom scalar; a null is
   * rejected here, so Variables never holds a null id.
   */
  public OthersPostsQuery(Object postId) {
    Utils.checkNotNull(postId, "postId == null");
    variables = new OthersPostsQuery.Variables(postId);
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
   * The data type and the wrapped type are the same class, so wrapping returns its argument
   * unchanged.
   */
  @Override
  public OthersPostsQuery.Data wrapData(OthersPostsQuery.Data data) {
    return data;
  }

  @Override
  public OthersPostsQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created on each call; it is the entry point that parses a response into Data.
   */
  @Override
  public ResponseFieldMapper<OthersPostsQuery.Data> responseFieldMapper() {
    return new OthersPostsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the id through a chained setter; build() repeats the constructor's null check, so a
   * missing id fails with the same message.
   */
  public static final class Builder {
    public Object postId;

    public Builder() {
    }

    public Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    public OthersPostsQuery build() {
      Utils.checkNotNull(postId, "postId == null");
      return new OthersPostsQuery(postId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Object postId;

    /**
     * Excluded from Java serialization; the constructor fills it with exactly one entry, keyed
     * "postId".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object postId) {
      this.postId = postId;
      this.valueMap.put("postId", postId);
    }

    public Object postId() {
      return postId;
    }

    /**
     * Callers get a read-only view, so they cannot add or remove entries through this method.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name must match the $postId variable in QUERY_DOCUMENT; CustomType.UUID selects
          // the adapter that converts the raw object.
          writer.writeCustom("postId", CustomType.UUID, postId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single list field "Posts". Its where argument mirrors the query filter. The
     * id._eq entry is a variable reference (kind "Variable", variableName "postId"), which is
     * resolved from Variables at runtime. The status._neq entry is the literal "archived". The
     * false flag marks the field as not optional, which agrees with the null check in the
     * constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Posts", "Posts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postId")
            .build())
          .build())
          .put("status", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_neq", "archived")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null; it is empty when no post matches.
     */
    public final List<Post> Posts;

    /**
     * Lazily built by toString(). Two threads may both build it, but they produce equal strings,
     * so the cache stays consistent.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Post> Posts) {
      this.Posts = Utils.checkNotNull(Posts, "Posts == null");
    }

    /**
     * data posts list
     */
    public List<Post> Posts() {
      return this.Posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The field key comes from $responseFields[0], so writing uses the same name that
          // reading does. Each Post is written as a nested object through its own marshaller.
          writer.writeList($responseFields[0], Posts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast holds because the list passed above is always Posts.
              for (Post item : (List<Post>) items) {
                listItemWriter.writeObject(item.marshaller());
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
      if (o instanceof OthersPostsQuery.Data) {
        OthersPostsQuery.Data that = (OthersPostsQuery.Data) o;
        return this.Posts.equals(that.Posts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a real hash can be 0, which a zero check on $hashCode
      // could not tell apart from "not computed". For an empty list, List.hashCode() is 1, so h =
      // 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OthersPostsQuery.Data> {
      /**
       * One Post mapper is created per Data mapper and reused for every list element.
       */
      public final Post.Mapper postFieldMapper = new Post.Mapper();

      @Override
      public OthersPostsQuery.Data map(ResponseReader reader) {
        // The list reader is called once per element, and each element is read as an object and
        // delegated to Post.Mapper.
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
        // The constructor rejects a null list, so a response with null Posts throws here instead
        // of producing Data.
        return new OthersPostsQuery.Data(Posts);
      }
    }
  }

  public static class Post {
    /**
     * Entry 0 reads __typename as a plain string. Entry 1 is the fragment field restricted to the
     * type "Posts"; readConditional uses it to decide whether the fragment applies.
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

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Fragment fields are written into the same writer right after __typename, so they land flat
     * in the post's object, not nested under a key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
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
      // The two fields are combined in order as ((1000003 ^ __typename.hashCode()) * 1000003) ^
      // fragments.hashCode(); swapping the steps would change every cached value.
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
        // readConditional hands the post's concrete type name to the callback. The callback then
        // parses GLBasePost from the same reader, so the fragment's fields are read from the
        // object that holds __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both arguments are null-checked, so a missing __typename or fragment fails here.
        return new Post(__typename, fragments);
      }
    }

    public static class Fragments {
      public final GLBasePost gLBasePost;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required; a null throws, which keeps equals and hashCode free of null
       * checks.
       */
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
            // The GLBasePost fields are written into the writer of the enclosing Post, beside its
            // __typename.
            final GLBasePost $gLBasePost = gLBasePost;
            if ($gLBasePost != null) {
              $gLBasePost.marshaller().marshal(writer);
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
        public final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

        /**
         * Reads the fragment from the reader positioned on the post object itself; the fragment's
         * own mapper picks out its fields there.
         */
        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
          // A null fragment result is turned into an immediate failure with a named message,
          // instead of a later error in the constructor.
          return new Fragments(Utils.checkNotNull(gLBasePost, "gLBasePost == null"));
        }
      }
    }
  }
}
