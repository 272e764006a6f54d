/*
 * Defines a GraphQL subscription that streams up to `index` Posts whose filter JSON contains
 * `jsonFilter`, ordered oldest first by created_at, and turns each pushed response into typed
 * objects. The outer class gives the client the operation id, query text, name and a Variables
 * instance. Variables holds the values and writes them out: index as an Int and the filter as the
 * JSONB custom scalar. On each response the client calls Data.Mapper, which reads the Posts list
 * and passes each element to Post.Mapper, which reads __typename and hands the rest to
 * Fragments.Mapper and GLBasePost.Mapper. Data, Post and Fragments are immutable once built, cache
 * toString and hashCode lazily, and their marshallers write the same tree back to a
 * ResponseWriter.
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

public final class PostListAscSubscription implements Subscription<PostListAscSubscription.Data, PostListAscSubscription.Data, PostListAscSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing at runtime derives it from QUERY_DOCUMENT
   * or checks that the two match.
   */
  public static final String OPERATION_ID = "643aea69ca27b5b91ab04daf8ba2414dd285f8cd2e425ecb38e6108944b65bef";

  /**
   * Sent as-is, this holds the subscription plus every fragment it reaches: GLBasePost,
   * GLProfileUser, GLBaseUser, GLBadges, GLLocalized and GLBaseRelations. $index becomes the row
   * limit and $jsonFilter the _contains test, so these variable names must match the keys written
   * by Variables.marshaller() and referenced in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "subscription PostListAscSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
      + "  Posts(limit: $index, where: {filter: {_contains: $jsonFilter}}, order_by: {created_at: asc}) {\n"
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
   * One shared instance whose name() is a constant, so every instance of this operation reports
   * the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostListAscSubscription";
    }
  };

  public final PostListAscSubscription.Variables variables;

  /**
   * jsonFilter is rejected when null before Variables is built; index is passed through unchecked,
   * so 0 or a negative value reaches the limit argument unchanged.
   */
  public PostListAscSubscription(int index, JSONObject jsonFilter) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new PostListAscSubscription.Variables(index, jsonFilter);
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
  public PostListAscSubscription.Data wrapData(PostListAscSubscription.Data data) {
    return data;
  }

  @Override
  public PostListAscSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostListAscSubscription.Data> responseFieldMapper() {
    return new PostListAscSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging for the constructor arguments; an index never set stays at the int default of
   * 0, and a missing jsonFilter fails in build() rather than later when the operation is used.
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

    public PostListAscSubscription build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new PostListAscSubscription(index, jsonFilter);
    }
  }

  /**
   * Carries the two variable values in two forms: a name-to-value map and a marshaller that writes
   * them as typed input fields.
   */
  public static final class Variables extends Operation.Variables {
    public final int index;

    public final JSONObject jsonFilter;

    /**
     * Filled in the constructor in the order index then jsonFilter, so the map iterates in that
     * order; transient keeps it out of Java serialization.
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
      // A read-only view over the live map, not a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("index", index);
          // The JSONObject goes through the JSONB custom-scalar path instead of being written as a
          // plain string or object.
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Element 0 is the only field and is shared by the mapper and the marshaller. Its arguments
     * mirror the query: limit and _contains point to variables by name ("kind": "Variable"),
     * order_by is a literal, and false marks the list as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Posts", "Posts", new UnmodifiableMapBuilder(3)
          .put("limit", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "index")
          .build())
          .put("where", new UnmodifiableMapBuilder(1)
            .put("filter", new UnmodifiableMapBuilder(1)
              .put("_contains", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "jsonFilter")
              .build())
            .build())
          .build())
          .put("order_by", new UnmodifiableMapBuilder(1)
            .put("created_at", "asc")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Post> Posts;

    /**
     * This field and the two below cache toString and hashCode; they are volatile and transient,
     * so they are not serialized and two threads may both compute a value, which is the same
     * either way because the inputs are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Post> Posts) {
      // A null list is refused here, so Posts can be dereferenced without checks in equals,
      // hashCode and toString.
      this.Posts = com.apollographql.apollo.api.internal.Utils.checkNotNull(Posts, "Posts == null");
    }

    public List<Post> Posts() {
      return Posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The untyped items are cast back to Post, and each one writes itself through its own
          // marshaller as a nested object.
          writer.writeList($responseFields[0], Posts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Post item : (List<Post>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; later calls return the cached string even if list elements
      // change afterwards.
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
      if (o instanceof PostListAscSubscription.Data) {
        PostListAscSubscription.Data that = (PostListAscSubscription.Data) o;
        // Delegates to List.equals, so equality is element by element in order.
        return (this.Posts.equals(that.Posts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example for an empty list, whose hashCode is 1: h = 1 * 1000003 = 1000003, then
        // 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= Posts.hashCode();
        // The hash is stored before the flag is set, so any thread that sees the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostListAscSubscription.Data> {
      /**
       * One Post mapper is reused for every element of the list.
       */
      public final Post.Mapper postFieldMapper = new Post.Mapper();

      @Override
      public PostListAscSubscription.Data map(ResponseReader reader) {
        // Each list element is read as a nested object, and a sub-reader positioned on that object
        // is handed to postFieldMapper.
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
        // The constructor's null check rejects a Posts list that the reader returns as null.
        return new PostListAscSubscription.Data(Posts);
      }
    }
  }

  /**
   * One element of Posts: its __typename plus the parsed fragment data for that element.
   */
  public static class Post {
    /**
     * Both entries use the response name __typename. Element 0 reads it as a required string;
     * element 1 is a fragment pseudo-field whose type condition is "Posts", letting the reader
     * pass the type name to the conditional reader.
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
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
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
          // The fragment fields are written into the same writer at the same level as __typename,
          // not as a nested object, matching how the query spreads the fragment.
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
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), giving ((1000003 ^
        // typenameHash) * 1000003) ^ fragmentsHash.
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
        // readConditional supplies the element's type name as conditionalType, and the inner
        // reader passes it on to the fragments mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both values pass the constructor's null checks, so a response missing __typename fails
        // here.
        return new Post(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragments spread into a Post; GLBasePost is the only one and is required.
     */
    public static class Fragments {
      public final GLBasePost gLBasePost;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBasePost gLBasePost) {
        this.gLBasePost = com.apollographql.apollo.api.internal.Utils.checkNotNull(gLBasePost, "gLBasePost == null");
      }

      public GLBasePost gLBasePost() {
        return this.gLBasePost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Read into a local once, so the check and the call see the same reference.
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
          return (this.gLBasePost.equals(that.gLBasePost));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same fold as Post.hashCode with a single field: (1 * 1000003) ^ gLBasePost.hashCode().
          h ^= gLBasePost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Created once per Fragments mapper and reused for every Post in the list.
         */
        public final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted, so every element is parsed as GLBasePost from the
          // same reader, whatever type name it reports.
          GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
          return new Fragments(gLBasePost);
        }
      }
    }
  }
}
