/*
 * Defines a GraphQL subscription for the enabled parent comments of one post, newest first and
 * capped by a limit, and turns each response into Java objects with final fields. The operation
 * exposes its id, query text and name as constants, and keeps its variables in Variables, which
 * offers them both as a value map and through an InputFieldMarshaller. Responses are read through
 * Data.Mapper, then ParentComment.Mapper, then Fragments.Mapper, and finally
 * GLParentComments.Mapper. Marshalling walks the same tree back out through each level's
 * marshaller. Each value class caches its toString and hashCode in volatile fields after first
 * use, and instances come from the constructor or from Builder.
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

public final class PostParentCommentsSubscription implements Subscription<PostParentCommentsSubscription.Data, PostParentCommentsSubscription.Data, PostParentCommentsSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and does not change with the
   * variables supplied.
   */
  public static final String OPERATION_ID = "cbad63725efb1819b08c317282c7f01a15f9f7fe5bb1091416dd70345897ba0a";

  /**
   * Full GraphQL text returned by queryDocument(): the subscription plus every fragment it
   * spreads, down to GLLocalized and GLCommentLikes, so the document is self-contained. Its
   * ParentComments arguments match those encoded in Data.$responseFields, and $postId and $limit
   * are the two entries that Variables supplies.
   */
  public static final String QUERY_DOCUMENT = "subscription PostParentCommentsSubscription($postId: uuid, $limit : Int!) {\n"
      + "  ParentComments(limit: $limit, where: {post_id: {_eq: $postId}, enabled: {_eq: true}}, order_by: {created_at: desc}) {\n"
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
   * Name reported by name(); it matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostParentCommentsSubscription";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  public final Variables variables;

  /**
   * postId must be a non-null Input, though that Input may be absent; limit is a primitive and so
   * is always present in the variables.
   */
  public PostParentCommentsSubscription(Input<Object> postId, int limit) {
    Utils.checkNotNull(postId, "postId == null");
    variables = new Variables(postId, limit);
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
   * Data is both the raw and the wrapped type of this Subscription, so the response is passed
   * through unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; each mapper creates its child mappers once and reuses them for
    // every list item it reads.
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
   * Holds the two operation variables and exposes them in two forms that follow the same rule for
   * postId: valueMap() and marshaller().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so postId, when present, comes before limit; transient, so Java
     * serialization skips it while postId and limit remain.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<Object> postId;

    public final int limit;

    public Variables(Input<Object> postId, int limit) {
      this.postId = postId;
      this.limit = limit;
      // An absent postId is left out of the map entirely, while a defined Input is put in even
      // when its value is null.
      if (postId.defined) {
        this.valueMap.put("postId", postId.value);
      }
      this.valueMap.put("limit", limit);
    }

    public Input<Object> postId() {
      return postId;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, although the backing map is itself a public field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the constructor: an absent postId is not written at all, and a defined
          // one is written as the custom scalar CustomType.UUID, matching $postId: uuid in the
          // document.
          if (postId.defined) {
            writer.writeCustom("postId", CustomType.UUID, postId.value != null ? postId.value : null);
          }
          // limit is always written as an int, so a limit of 0 is sent rather than omitted.
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * @see PostParentCommentsSubscription
   */
  public static final class Builder {
    /**
     * Starts absent, so a builder that never sets postId produces a subscription without the
     * postId variable.
     */
    public Input<Object> postId = Input.absent();

    /**
     * Defaults to 0 when limit(int) is never called, and build() passes that 0 through as the
     * limit variable.
     */
    public int limit;

    /**
     * Wraps a plain value with Input.fromNullable, so passing null still sets the field instead of
     * leaving it absent.
     */
    public Builder postId(Object postId) {
      this.postId = Input.fromNullable(postId);
      return this;
    }

    public Builder postIdInput(Input<Object> postId) {
      // Rejects a null Input here, at the setter, rather than later when build() calls the
      // constructor.
      this.postId = Utils.checkNotNull(postId, "postId == null");
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public PostParentCommentsSubscription build() {
      return new PostParentCommentsSubscription(postId, limit);
    }
  }

  /**
   * Root of the response, holding the ParentComments list that is read and written through the
   * single entry of $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the ParentComments field and its arguments. Entries of the form kind Variable plus
     * variableName refer to operation variables filled in from Variables, while enabled _eq "true"
     * and order_by created_at desc are literals, mirroring the query text.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("ParentComments", "ParentComments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("post_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postId")
            .build())
          .build())
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
            .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final List<ParentComment> ParentComments;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache computed values; they are transient and
     * volatile, and a race between threads only recomputes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ParentComment> ParentComments) {
      // A null list is rejected; a non-null list is stored as given.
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
          // writeList calls the ListWriter with the items, and each ParentComment is written as a
          // nested object by its own marshaller.
          writer.writeList($responseFields[0], ParentComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list passed to writeList is this object's
              // ParentComments.
              for (ParentComment $item : (List<ParentComment>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; ParentComments is not expected to change after
      // construction.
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
      // Mixes each field by multiplying by 1000003 and then XOR-ing in its hash. With this single
      // field the result is 1000003 ^ ParentComments.hashCode(); for example, an empty list, whose
      // hash is 1, gives 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ParentComments.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees $hashCodeMemoized
        // as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ParentComment.Mapper parentCommentFieldMapper = new ParentComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to the shared ParentComment mapper.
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
        return new Data(ParentComments);
      }
    }
  }

  /**
   * One list element: the __typename from the response and the GLParentComments fragment data
   * wrapped in Fragments.
   */
  public static class ParentComment {
    /**
     * Index 0 reads __typename as a string, and index 1 is a fragment field conditioned on type
     * ParentComments; the mapper reads them in that order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentComments"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ParentComment(String __typename, Fragments fragments) {
      // Both parts are required, so a response item missing __typename or fragment data fails
      // here.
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
          // Writes __typename first, then lets the fragment write its fields into the same writer,
          // so they are flattened into this object and not nested.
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
      // Same scheme over two fields: h = ((1000003 ^ __typename.hashCode()) * 1000003) ^
      // fragments.hashCode(), with int overflow wrapping silently.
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

    public static final class Mapper implements ResponseFieldMapper<ParentComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ParentComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the Fragments mapper the type name seen in the response, along
        // with the reader positioned on this item.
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
     * Wraps the one fragment spread on this selection, GLParentComments.
     */
    public static class Fragments {
      public final GLParentComments gLParentComments;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLParentComments gLParentComments) {
        this.gLParentComments = Utils.checkNotNull(gLParentComments, "gLParentComments == null");
      }

      public GLParentComments gLParentComments() {
        return this.gLParentComments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field into a local once, then marshals it into the same writer as the
            // enclosing ParentComment.
            final GLParentComments $GLParentComments = gLParentComments;
            if ($GLParentComments != null) {
              $GLParentComments.marshaller().marshal(writer);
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
          // Equality and hashCode rest only on the fragment data, since that is the only field.
          return this.gLParentComments.equals(that.gLParentComments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLParentComments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLParentComments.Mapper gLParentCommentsFieldMapper = new GLParentComments.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted here; GLParentComments is mapped for every element,
          // and a null result is rejected before Fragments is built.
          GLParentComments gLParentComments = gLParentCommentsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLParentComments, "gLParentComments == null"));
        }
      }
    }
  }
}
