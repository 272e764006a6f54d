/*
 * Defines a GraphQL subscription for the newest Posts, up to a given count, whose filter JSON
 * contains a given object, along with each poster's profile, ratings, badges and relations.
 * Callers create it through the constructor or the Builder. Both reject a null filter and pass the
 * two inputs to Variables, which exposes them as an ordered map and writes them out as an Int and
 * a JSONB custom value. When a response arrives, Data.Mapper reads the Posts list, Post.Mapper
 * reads each item's __typename, and Fragments.Mapper then fills the GLBasePost fragment. The
 * marshallers walk the same Data, Post, Fragments tree in the other direction to write the objects
 * back out.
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

public final class PostListDescSubscription implements Subscription<PostListDescSubscription.Data, PostListDescSubscription.Data, PostListDescSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is not derived from QUERY_DOCUMENT at run time,
   * so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "9c7cf29b2a29505a86e74f8956aa706cc0497f59acba0a43aec2d1ea1f5fba26";

  /**
   * Full text returned by queryDocument(): the subscription plus every fragment it reaches, from
   * GLBasePost through GLProfileUser, GLBaseUser, GLBaseRelations and GLBadges down to
   * GLLocalized. The $index and $jsonFilter names must match the keys written by Variables and
   * referenced in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "subscription PostListDescSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
      + "  Posts(limit: $index, where: {filter: {_contains: $jsonFilter}}, order_by: {created_at: desc}) {\n"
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
   * Shared anonymous instance whose name() returns the same name the query text declares after the
   * subscription keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostListDescSubscription";
    }
  };

  public final Variables variables;

  /**
   * Only the filter is checked. Index is a primitive int, so any value, including zero or a
   * negative number, is passed on unchecked.
   */
  public PostListDescSubscription(int index, JSONObject jsonFilter) {
    Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new Variables(index, jsonFilter);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each Data.Mapper builds its own Post.Mapper and
    // Fragments.Mapper chain.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. If index() is never called, index keeps Java's default of 0. A missing
   * jsonFilter makes build() fail in checkNotNull before the constructor repeats the same check.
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

    public PostListDescSubscription build() {
      Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new PostListDescSubscription(index, jsonFilter);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    public final int index;

    public final JSONObject jsonFilter;

    /**
     * Insertion-ordered, so valueMap() lists index before jsonFilter. Being transient, it is
     * skipped by Java serialization.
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
      // Read-only view over the same map, so callers cannot add, remove or replace variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same names as the $index and $jsonFilter query variables. The filter goes
          // through CustomType.JSONB, so the adapter registered for that type decides how the
          // JSONObject is encoded.
          writer.writeInt("index", index);
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single Posts list field. Its argument map mirrors the query: limit and
     * where.filter._contains are variable references resolved from Variables by name, while
     * order_by created_at desc is a literal. Both the mapper and the marshaller use element 0 of
     * this array.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Posts", "Posts", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "index")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_contains", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "jsonFilter")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Post> Posts;

    /**
     * Caches for toString and hashCode, filled on the first call. Volatile makes a value written
     * by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Post> Posts) {
      // A null list is rejected, so toString, equals and hashCode can dereference Posts without
      // checks.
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
          // Each Post is written as a nested object, in list order, through that Post's own
          // marshaller.
          writer.writeList($responseFields[0], Posts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Post post : (List<Post>) items) {
                listItemWriter.writeObject(post.marshaller());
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.Posts.equals(that.Posts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then reused. h = 1 * 1000003, then XOR Posts.hashCode(). For an empty list,
      // whose hashCode is 1, this gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Post.Mapper is created with this mapper and reused for every list item it reads.
       */
      public final Post.Mapper postFieldMapper = new Post.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and passed to postFieldMapper. The finished list
        // goes to the Data constructor, which rejects null.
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

  public static class Post {
    /**
     * Field 0 is the plain __typename string. Field 1 is a fragment spread with the type condition
     * Posts, keyed on the same __typename response name.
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

    /**
     * Both parts are required, so a response item that lacks a type name or fragment data fails
     * here.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment then writes its fields into the same object
          // rather than into a nested one.
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.marshal(writer);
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data.hashCode, folding in __typename and then fragments, each after a
        // multiply by 1000003.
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
        // readConditional passes the item's type name as conditionalType. The Fragments mapper
        // ignores it and always builds a GLBasePost.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Post(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the GLBasePost fragment, whose fields sit at the same level as __typename in each
       * Post object.
       */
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
            // Writes the fragment's fields through its own marshaller into the writer handed in by
            // Post.
            if (gLBasePost != null) {
              final ResponseFieldMarshaller gLBasePostFieldMarshaller = gLBasePost.marshaller();
              gLBasePostFieldMarshaller.marshal(writer);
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
          // Two Fragments are equal when their GLBasePost values are equal by GLBasePost.equals.
          return (this.gLBasePost.equals(that.gLBasePost));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field version of the cached hash: 1000003 XOR gLBasePost.hashCode().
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
          // GLBasePost.Mapper reads from the same reader as Post, so the fragment's fields are
          // taken from the Post object itself. A null result is rejected before Fragments is
          // built.
          GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBasePost, "gLBasePost == null"));
        }
      }
    }
  }
}
