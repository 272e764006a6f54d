/*
 * Defines a GraphQL subscription that requests up to a given number of enabled sub-comments under
 * one parent comment, newest first, and turns each pushed result back into Java objects. Callers
 * create it through Builder or the constructor, and Variables holds parentCommentId and limit.
 * Variables exposes them both as a map and through a marshaller that writes them into the request.
 * A response is parsed from the top down: Data.Mapper reads the SubComments list,
 * SubComment.Mapper reads __typename and then hands the reader to Fragments.Mapper, which
 * delegates to GLSubcomments.Mapper. The marshallers walk the same tree to write objects back
 * through a ResponseWriter. Data, SubComment and Fragments are immutable holders that cache their
 * toString and hashCode after the first call.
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
import com.apollographql.apollo.sample.fragment.GLSubcomments;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubCommentSubscription implements Subscription<SubCommentSubscription.Data, SubCommentSubscription.Data, SubCommentSubscription.Variables> {
  /**
   * Returned unchanged by operationId() as an opaque identifier for this operation, alongside the
   * full document text.
   */
  public static final String OPERATION_ID = "1c626c56e4e07fb6c4b3e8a3861859d76018524318ca5ce0f24241ebc167587b";
  
  /**
   * The text sent for the operation includes every fragment the selection reaches, so the server
   * can resolve each spread. The $limit and $parentCommentId names must match the keys written by
   * Variables, and the where and order_by arguments must match those recorded in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "subscription SubCommentSubscription($parentCommentId: uuid, $limit : Int!) {\n"
          + "  SubComments(limit: $limit, where: {parent_comment_id: {_eq: $parentCommentId}, enabled: {_eq: true}}, order_by: {created_at: desc}) {\n"
          + "    __typename\n"
          + "    ... GLSubcomments\n"
          + "  }\n"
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
   * One shared instance, returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubCommentSubscription";
    }
  };
  
  public final SubCommentSubscription.Variables variables;
  
  /**
   * parentCommentId is an Input wrapper, so it can be absent, present with null, or present with a
   * value; only the wrapper itself must be non-null. limit is a required primitive.
   */
  public SubCommentSubscription(Input<java.lang.Object> parentCommentId, int limit) {
    Utils.checkNotNull(parentCommentId, "parentCommentId == null");
    variables = new SubCommentSubscription.Variables(parentCommentId, limit);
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
   * The wrapped type and the data type are the same class here, so parsed data passes through
   * unchanged.
   */
  @Override
  public SubCommentSubscription.Data wrapData(SubCommentSubscription.Data data) {
    return data;
  }
  
  @Override
  public SubCommentSubscription.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<SubCommentSubscription.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each mapper builds its own nested mappers once and
    // reuses them for every item.
    return new SubCommentSubscription.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static SubCommentSubscription.Builder builder() {
    return new SubCommentSubscription.Builder();
  }
  
  /**
   * Fields are public and can also be set directly before build(). parentCommentId starts absent,
   * so it is left out of the variables unless a setter is called. limit starts at 0 and is sent as
   * 0 if limit() is never called.
   */
  public static final class Builder {
    public Input<java.lang.Object> parentCommentId = Input.absent();
    
    public int limit;
    
    public SubCommentSubscription.Builder parentCommentId(java.lang.Object parentCommentId) {
      // Wraps the raw value with Input.fromNullable, so the variable counts as supplied; to send
      // nothing at all, pass Input.absent() through parentCommentIdInput instead.
      this.parentCommentId = Input.fromNullable(parentCommentId);
      return this;
    }
    
    public SubCommentSubscription.Builder parentCommentIdInput(Input<java.lang.Object> parentCommentId) {
      // Lets the caller choose between absent and present explicitly; a null wrapper is rejected
      // here rather than later at build().
      this.parentCommentId = Utils.checkNotNull(parentCommentId, "parentCommentId == null");
      return this;
    }
    
    public SubCommentSubscription.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }
    
    /**
     * Each call makes a new subscription whose Variables snapshot the builder's current field
     * values, so later builder changes do not affect it.
     */
    public SubCommentSubscription build() {
      return new SubCommentSubscription(parentCommentId, limit);
    }
  }
  
  /**
   * Immutable snapshot of the operation's arguments, filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<java.lang.Object> parentCommentId;
    
    public final int limit;
    
    /**
     * Insertion-ordered and transient, it backs valueMap(), and its key order follows the order of
     * the puts below.
     */
    public final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();
    
    public Variables(Input<java.lang.Object> parentCommentId, int limit) {
      this.parentCommentId = parentCommentId;
      this.limit = limit;
      // An absent Input leaves the key out entirely, while a defined Input holding null still adds
      // the key with a null value. With the Builder defaults the map holds only {limit=0}.
      if (parentCommentId.defined) {
        valueMap.put("parentCommentId", parentCommentId.value);
      }
      valueMap.put("limit", limit);
    }
    
    public Input<java.lang.Object> parentCommentId() {
      return parentCommentId;
    }
    
    public int limit() {
      return limit;
    }
    
    @Override
    public Map<java.lang.String, Object> valueMap() {
      // Read-only view of the internal map; calls that try to modify it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap, in the same order and with the same rule of
      // skipping an absent parentCommentId. The id is written with CustomType.UUID so the writer
      // can apply the matching scalar type.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (parentCommentId.defined) {
            writer.writeCustom("parentCommentId", CustomType.UUID, parentCommentId.value != null ? parentCommentId.value : null);
          }
          writer.writeInt("limit", limit);
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field: its name, its argument tree with variable references (kind
     * and variableName) for limit and parentCommentId, the fixed enabled and order_by values, and
     * false marking it as not optional. Both the mapper and the marshaller index element 0, so the
     * array order must stay in step with them.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("SubComments", "SubComments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("parent_comment_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "parentCommentId")
              .build())
            .build())
          .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
            .build())
          .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "desc")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * Never null, as the constructor checks; an empty list means no sub-comments matched.
     */
    public final List<SubCommentSubscription.SubComment> SubComments;
    
    /**
     * These three cache fields are transient and volatile and are written without locking. Two
     * threads may both compute a value, and they get the same result because the fields it is
     * built from are final.
     */
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    /**
     * A separate flag is needed so that a computed hash of 0 still counts as cached.
     */
    public transient volatile boolean $hashCodeMemoized;
    
    public Data(List<SubCommentSubscription.SubComment> SubComments) {
      this.SubComments = Utils.checkNotNull(SubComments, "SubComments == null");
    }
    
    public List<SubCommentSubscription.SubComment> SubComments() {
      return this.SubComments;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element through its own marshaller, so the SubComment, Fragments and
          // GLSubcomments marshallers run in turn for every item.
          writer.writeList($responseFields[0], SubComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                SubCommentSubscription.SubComment $value = (SubCommentSubscription.SubComment) $item;
                listItemWriter.writeObject($value.marshaller());
              }
            }
          });
        }
      };
    }
    
    public static final class Mapper implements ResponseFieldMapper<SubCommentSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element of each map() call.
       */
      public final SubCommentSubscription.SubComment.Mapper subCommentFieldMapper = new SubCommentSubscription.SubComment.Mapper();
      
      @Override
      public SubCommentSubscription.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to SubComment.Mapper.
        final List<SubCommentSubscription.SubComment> SubComments = reader.readList($responseFields[0], new ResponseReader.ListReader<SubCommentSubscription.SubComment>() {
          @Override
          public SubCommentSubscription.SubComment read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SubCommentSubscription.SubComment>() {
              @Override
              public SubCommentSubscription.SubComment read(ResponseReader reader) {
                return subCommentFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's checkNotNull rejects a null list, so a null SubComments value in the
        // response fails here.
        return new SubCommentSubscription.Data(SubComments);
      }
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused afterwards; it embeds the list's toString, which in
      // turn calls each item's cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "SubComments=" + SubComments
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubCommentSubscription.Data) {
        SubCommentSubscription.Data that = (SubCommentSubscription.Data) o;
        return this.SubComments.equals(that.SubComments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Hash of the form start at 1, multiply by 1000003, then XOR in the field hash. For example,
      // a list hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= SubComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
  
  public static class SubComment {
    /**
     * Element 0 reads the required __typename string. Element 1 is a fragment field listing the
     * type names for which the GLSubcomments spread applies, here only SubComments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        "SubComments"
      ))
    };
    
    public final String __typename;
    
    public final SubCommentSubscription.SubComment.Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public SubComment(String __typename, SubCommentSubscription.SubComment.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public SubCommentSubscription.SubComment.Fragments fragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then lets the fragments write their fields into the same
          // writer, mirroring the read order in Mapper.
          writer.writeString($responseFields[0], __typename);
          final SubCommentSubscription.SubComment.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }
    
    public static final class Mapper implements ResponseFieldMapper<SubCommentSubscription.SubComment> {
      public final SubCommentSubscription.SubComment.Fragments.Mapper fragmentsFieldMapper = new SubCommentSubscription.SubComment.Fragments.Mapper();
      
      @Override
      public SubCommentSubscription.SubComment map(ResponseReader reader) {
        // Read first and required: a null type name is rejected by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        // readConditional uses the fragment field; its callback receives the concrete type name
        // and a reader, from which Fragments.Mapper reads the GLSubcomments fields.
        final SubCommentSubscription.SubComment.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SubCommentSubscription.SubComment.Fragments>() {
          @Override
          public SubCommentSubscription.SubComment.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SubCommentSubscription.SubComment(__typename, fragments);
      }
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubComment{"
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
      if (o instanceof SubCommentSubscription.SubComment) {
        SubCommentSubscription.SubComment that = (SubCommentSubscription.SubComment) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, folding in two fields: h = ((1 * 1000003) ^ typenameHash) *
      // 1000003 ^ fragmentsHash, with int overflow wrapping silently.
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
     * Holds the fragment data for one sub-comment; every comment field beyond __typename comes
     * from the single GLSubcomments value.
     */
    public static class Fragments {
      public final GLSubcomments gLSubcomments;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(GLSubcomments gLSubcomments) {
        this.gLSubcomments = Utils.checkNotNull(gLSubcomments, "gLSubcomments == null");
      }
      
      public GLSubcomments gLSubcomments() {
        return this.gLSubcomments;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLSubcomments $gLSubcomments = gLSubcomments;
            // Writes the fragment's fields directly into the enclosing SubComment's writer rather
            // than as a nested object.
            if ($gLSubcomments != null) {
              $gLSubcomments.marshaller().marshal(writer);
            }
          }
        };
      }
      
      public static final class Mapper implements FragmentResponseFieldMapper<SubCommentSubscription.SubComment.Fragments> {
        public final GLSubcomments.Mapper gLSubcommentsFieldMapper = new GLSubcomments.Mapper();
        
        @Override
        public SubCommentSubscription.SubComment.Fragments map(ResponseReader reader, String conditionalType) {
          // Maps GLSubcomments from the reader on every call and wraps it; a null result from the
          // fragment mapper is rejected before construction.
          GLSubcomments gLSubcomments = gLSubcommentsFieldMapper.map(reader);
          return new SubCommentSubscription.SubComment.Fragments(Utils.checkNotNull(gLSubcomments, "gLSubcomments == null"));
        }
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLSubcomments=" + gLSubcomments
            + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SubCommentSubscription.SubComment.Fragments) {
          SubCommentSubscription.SubComment.Fragments that = (SubCommentSubscription.SubComment.Fragments) o;
          // Equality rests solely on the GLSubcomments value, so two Fragments are equal exactly
          // when their fragment data is equal.
          return this.gLSubcomments.equals(that.gLSubcomments);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        // Same single-field scheme as Data.hashCode, using the GLSubcomments hash; the result is
        // cached after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLSubcomments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
    }
  }
}
