/*
 * Defines a GraphQL subscription that watches enabled parent comments matching one id and turns
 * each server payload into immutable Java objects. A caller builds the operation with a non-null
 * parent_comment_id, either directly or through Builder. The client takes the query text,
 * operation id and Variables from the operation, and the Variables marshaller writes the id as a
 * UUID scalar. Each response is read by Data.Mapper, which delegates every list item to
 * ParentComment.Mapper, which in turn reads the GLParentComments fragment from the same reader.
 * The marshallers run the same path in reverse to write a Data tree back out.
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
import com.apollographql.apollo.sample.fragment.GLParentComments;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged.
 */
public final class SingleParentSubscription implements Subscription<SingleParentSubscription.Data, SingleParentSubscription.Data, SingleParentSubscription.Variables> {
  /**
   * Returned by operationId() so the operation can be identified by this fixed string instead of
   * by the full document text.
   */
  public static final String OPERATION_ID = "8adc671655f392aa6f82705ad3dc13646889b0ca9b04cb37b89ba8d090430512";

  /**
   * The selection is filtered to enabled comments with the requested id, so the server answers
   * with a list that is empty when nothing matches. Inside GLParentComments, subComments returns
   * at most the four newest enabled replies, while subComments_aggregate counts all enabled
   * replies, so the count can exceed the list length. GLBaseUser queries ratings_aggregate three
   * times under different aliases, and each alias gets its own result field.
   */
  public static final String QUERY_DOCUMENT = "subscription SingleParentSubscription($parent_comment_id: uuid!) {\n"
      + "  ParentComments(where: {enabled: {_eq: true}, id: {_eq: $parent_comment_id}}) {\n"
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
   * A single shared instance, because the name is constant for every instance of this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SingleParentSubscription";
    }
  };

  /**
   * Set once in the constructor, and the only place the subscription keeps its input.
   */
  public final SingleParentSubscription.Variables variables;

  /**
   * Rejects a null id here, so the Variables held by every instance always carry a value.
   */
  public SingleParentSubscription(Object parent_comment_id) {
    Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
    variables = new SingleParentSubscription.Variables(parent_comment_id);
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
   * Data and the wrapped type are the same class, so nothing needs converting.
   */
  @Override
  public SingleParentSubscription.Data wrapData(SingleParentSubscription.Data data) {
    return data;
  }

  @Override
  public SingleParentSubscription.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, and every mapper builds its own nested ParentComment and
   * Fragments mappers.
   */
  @Override
  public ResponseFieldMapper<SingleParentSubscription.Data> responseFieldMapper() {
    return new SingleParentSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent style, as in builder().parent_comment_id(id).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the id until build() is called. The field is public and mutable, so validation waits
   * until build time.
   */
  public static final class Builder {
    public Object parent_comment_id;

    public Builder() {
    }

    /**
     * Returns this so calls can be chained. Calling it again replaces the earlier value.
     */
    public Builder parent_comment_id(Object parent_comment_id) {
      this.parent_comment_id = parent_comment_id;
      return this;
    }

    /**
     * Checks the id before construction so a missing id fails with the same message as the
     * constructor. The constructor then checks it again.
     */
    public SingleParentSubscription build() {
      Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
      return new SingleParentSubscription(parent_comment_id);
    }
  }

  /**
   * Carries the single input of the subscription in two forms: a typed field for callers and a
   * name-keyed map for the client.
   */
  public static final class Variables extends Operation.Variables {
    public final Object parent_comment_id;

    /**
     * A LinkedHashMap keeps the variables in insertion order. Being transient, the map is left out
     * of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object parent_comment_id) {
      this.parent_comment_id = parent_comment_id;
      this.valueMap.put("parent_comment_id", parent_comment_id);
    }

    public Object parent_comment_id() {
      return parent_comment_id;
    }

    /**
     * Wraps the map in a read-only view so callers cannot add or remove variables.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables when the request is sent. The id goes out under the same name the query
     * declares, $parent_comment_id.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // CustomType.UUID matches the uuid! type declared in the query, so the configured scalar
          // adapter decides how the Object value is written.
          writer.writeCustom("parent_comment_id", CustomType.UUID, parent_comment_id);
        }
      };
    }
  }

  /**
   * Root of a response. Its one field is the list of parent comments matched by the subscription
   * filter.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map repeats the query filter. The id comparison is a nested map with kind
     * Variable, which marks it as a reference to parent_comment_id rather than a literal value.
     * The false flag marks the list as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("ParentComments", "ParentComments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
        .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "parent_comment_id")
        .build())
        .build())
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, though it may be empty.
     */
    public final List<ParentComment> ParentComments;

    /**
     * Caches toString() output after the first call. Volatile makes a cached string written by one
     * thread visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so a thread that sees true through this volatile
     * flag also sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ParentComment> ParentComments) {
      this.ParentComments = Utils.checkNotNull(ParentComments, "ParentComments == null");
    }

    public List<ParentComment> ParentComments() {
      return this.ParentComments;
    }

    /**
     * Writes the list under the same ResponseField used for reading. Each item is written through
     * its own ParentComment marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // The list writer receives a raw List, so each element is cast back to ParentComment
          // before its marshaller is taken.
          writer.writeList($responseFields[0], ParentComments, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item : items) {
                listItemWriter.writeObject(((ParentComment) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Builds the string once. Two threads racing here each build an equal string, so either cached
     * copy is correct.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ParentComments=" + ParentComments
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on the list, which compares its elements in order, so two payloads
     * with the same comments in a different order are not equal.
     */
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

    /**
     * Follows the same multiply-and-XOR pattern as the other classes here. For an empty list,
     * whose hashCode is 1, h becomes 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // XOR mixes the list hash into the value multiplied by the constant. It is computed once
        // and then reused through the memo flag.
        h ^= ParentComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a response into Data. It is stateless apart from the nested mapper, so one instance
     * can map many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list item, instead of being created for
       * each comment.
       */
      public final ParentComment.Mapper parentCommentFieldMapper = new ParentComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object, and the object reader hands that item's
        // reader to the shared ParentComment mapper.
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
        // If the reader yields no list, the Data constructor rejects it through checkNotNull.
        return new Data(ParentComments);
      }
    }
  }

  /**
   * One matched comment: its concrete __typename plus the fragment data spread into the same
   * selection.
   */
  public static class ParentComment {
    /**
     * Both entries use the key __typename. The first reads the type name as a string. The second
     * is a fragment condition that applies to the ParentComments type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentComments"))
    };

    /**
     * Used by equals and hashCode together with fragments. Null is rejected in the constructor.
     */
    public final String __typename;

    /**
     * Holds the fragment view of the same object, not a separate nested field from the response.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a comment without a type name or fragment data cannot be
     * built.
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
     * Writes __typename first and then lets the fragment write its own fields into the same
     * writer, which keeps the output flat like the query selection.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A new fragment marshaller is created on each marshal call. It writes into the current
          // object rather than starting a nested one.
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
      // Both fields must match. Because __typename is part of the check, equal fragment data under
      // different type names still compares unequal.
      if (o instanceof ParentComment) {
        ParentComment that = (ParentComment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * With type hash a and fragments hash b, the result is ((1000003 ^ a) * 1000003) ^ b, and int
     * overflow simply wraps around.
     */
    @Override
    public int hashCode() {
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

    /**
     * The __typename must be read before the conditional fragment, because the conditional reader
     * uses that type to decide whether the fragment applies.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentComment> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ParentComment map(ResponseReader reader) {
        // Reads the plain type name through the first field definition.
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the concrete type name as conditionalType and passes the same
        // ResponseReader, so the fragment fields come from the current object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Delegates to the fragment mapper, which gets both the reader and the type name.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ParentComment(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into ParentComment. GLParentComments is the only one.
     */
    public static class Fragments {
      public final GLParentComments gLParentComments;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Requires the fragment, so a constructed Fragments always has fragment data.
       */
      public Fragments(GLParentComments gLParentComments) {
        this.gLParentComments = Utils.checkNotNull(gLParentComments, "gLParentComments == null");
      }

      public GLParentComments gLParentComments() {
        return this.gLParentComments;
      }

      /**
       * Delegates writing to the fragment's own marshaller, which writes its fields at the current
       * level.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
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
          int h = 1;
          h *= 1000003;
          h ^= gLParentComments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment part of a ParentComment from the reader that ParentComment.Mapper was
       * given.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLParentComments.Mapper gLParentCommentsFieldMapper = new GLParentComments.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not checked here. The fragment is always read from the current
          // reader, and a null result is rejected on the next line.
          GLParentComments gLParentComments = gLParentCommentsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLParentComments, "gLParentComments == null"));
        }
      }
    }
  }
}
