/*
 * Describes a GraphQL upsert of sub-comment rows for the Apollo runtime and turns the server's
 * reply into typed objects. A list of SubComments_insert_input, given to the constructor or the
 * Builder, is held by Variables and written out as the objects variable. The query text and id are
 * constants returned as is. A response flows down a chain of mappers: Data.Mapper reads
 * insert_SubComments, Insert_SubComments.Mapper reads its type name and returning rows, and
 * Returning.Mapper reads each row's type name and passes the same reader to Fragments.Mapper for
 * the GLSubcomments fields. The resulting objects are immutable, cache toString and hashCode, and
 * can be written back through matching marshallers.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLSubcomments;
import com.apollographql.apollo.sample.type.SubComments_insert_input;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parsed and wrapped results share the type Data, so wrapData returns its argument.
 */
public final class UpsertSubCommentsMutation implements Mutation<UpsertSubCommentsMutation.Data, UpsertSubCommentsMutation.Data, UpsertSubCommentsMutation.Variables> {
  /**
   * Handed out by operationId() as is; nothing here computes it from the query text.
   */
  public static final String OPERATION_ID = "9c3102312c15df10ac686a70e821ae438955fb84369b61720e0bbbbf06cb8e4e";

  /**
   * The mutation is followed by GLSubcomments and every fragment reachable from it: GLBaseUser,
   * GLBadges, GLLocalized and GLCommentLikes. on_conflict is inline with constraint
   * SubComments_pkey and nine update columns from editted to enabled. Only objects is a variable,
   * and these literal arguments are repeated in Data.$responseFields, so an edit to one must be
   * copied to the other.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertSubCommentsMutation($objects: [SubComments_insert_input!]!) {\n"
      + "  insert_SubComments(objects: $objects, on_conflict: {constraint: SubComments_pkey, update_columns: [editted, content, commentType, mediaUrl, post_id, wish_id, poster_id, ratio, enabled]}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      ...GLSubcomments\n"
      + "    }\n"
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
   * One shared instance whose name equals the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertSubCommentsMutation";
    }
  };

  /**
   * Created once in the constructor and returned by variables() on every call.
   */
  private final UpsertSubCommentsMutation.Variables variables;

  /**
   * Rejects a null list but keeps the caller's reference, so later edits to that list change what
   * is sent.
   */
  public UpsertSubCommentsMutation(@NotNull List<SubComments_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new UpsertSubCommentsMutation.Variables(objects);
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
  public UpsertSubCommentsMutation.Data wrapData(UpsertSubCommentsMutation.Data data) {
    // No conversion is needed because the wrapped type is Data.
    return data;
  }

  @Override
  public UpsertSubCommentsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertSubCommentsMutation.Data> responseFieldMapper() {
    // Returns a new mapper each call; each mapper owns its own child mappers.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Null until objects(...) is called; build() fails on a null list before the constructor
     * would.
     */
    private @NotNull List<SubComments_insert_input> objects;

    /**
     * Not public, so callers start from UpsertSubCommentsMutation.builder().
     */
    Builder() {
    }

    /**
     * Accepts any reference, including null, and returns this for chaining; validation waits for
     * build().
     */
    public Builder objects(@NotNull List<SubComments_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    public UpsertSubCommentsMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new UpsertSubCommentsMutation(objects);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The list the mutation was built with, read again each time the marshaller runs.
     */
    private final @NotNull List<SubComments_insert_input> objects;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization while objects is
     * kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<SubComments_insert_input> objects) {
      this.objects = objects;
      // The map key must match the variable name $objects in QUERY_DOCUMENT. Two inputs a and b
      // give the map {objects=[a, b]}.
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<SubComments_insert_input> objects() {
      return objects;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view of the live map, not a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends a single list field named objects, one item per element in list order.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final SubComments_insert_input $item : objects) {
                // Null elements become null items instead of being dropped, so the sent list keeps
                // the input's length.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes insert_SubComments with the same arguments as QUERY_DOCUMENT: objects as a
     * Variable reference, and on_conflict with its constraint and column list stored as the text
     * "[editted, content, commentType, mediaUrl, post_id, wish_id, poster_id, ratio, enabled]".
     * The true flag makes the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_SubComments", "insert_SubComments", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "SubComments_pkey")
        .put("update_columns", "[editted, content, commentType, mediaUrl, post_id, wish_id, poster_id, ratio, enabled]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, matching the optional response field.
     */
    final @Nullable Insert_SubComments insert_SubComments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested classes, because the field is optional.
     */
    public Data(@Nullable Insert_SubComments insert_SubComments) {
      this.insert_SubComments = insert_SubComments;
    }

    /**
     *
     */
    public @Nullable Insert_SubComments insert_SubComments() {
      return this.insert_SubComments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null when insert_SubComments is absent, so the writer records a null object.
          writer.writeObject($responseFields[0], insert_SubComments != null ? insert_SubComments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Computed on the first call and reused; insert_SubComments is final, so the cached text
        // never goes stale.
        $toString = "Data{"
          + "insert_SubComments=" + insert_SubComments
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
        // Null-aware comparison: two Data objects with no insert_SubComments are equal.
        return ((this.insert_SubComments == null) ? (that.insert_SubComments == null) : this.insert_SubComments.equals(that.insert_SubComments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The volatile writes store $hashCode before the flag, so a reader that sees the flag set
      // also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (insert_SubComments == null) ? 0 : insert_SubComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_SubComments.Mapper insert_SubCommentsFieldMapper = new Insert_SubComments.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is mapped by this mapper's Insert_SubComments mapper; a null field is
        // passed to Data unchanged.
        final Insert_SubComments insert_SubComments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_SubComments>() {
          @Override
          public Insert_SubComments read(ResponseReader reader) {
            return insert_SubCommentsFieldMapper.map(reader);
          }
        });
        return new Data(insert_SubComments);
      }
    }
  }

  public static class Insert_SubComments {
    /**
     * Index 0 is the type name and index 1 is the returning list; both are non-optional and are
     * read and written in this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on a null type name or list; checkNotNull returns the value it checked, so it can be
     * assigned directly.
     */
    public Insert_SubComments(@NotNull String __typename, @NotNull List<Returning> returning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.returning = Utils.checkNotNull(returning, "returning == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     *
     */
    public @NotNull List<Returning> returning() {
      return this.returning;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Items come in as a raw List and are cast to Returning, so every element must be a
          // non-null Returning.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each row writes itself as a nested object in list order.
                listItemWriter.writeObject(((Returning) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_SubComments{"
          + "__typename=" + __typename + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_SubComments) {
        Insert_SubComments that = (Insert_SubComments) o;
        // Equal only when the type names match and the lists are equal element by element through
        // Returning.equals.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Folds each field in turn: h = ((1000003 ^ typenameHash) * 1000003) ^ returningHash, with
        // int multiplication wrapping on overflow.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_SubComments> {
      /**
       * A single Returning mapper, reused for every row in the list.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_SubComments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each item is read as a nested object and mapped by returningFieldMapper, in response
        // order.
        final List<Returning> returning = reader.readList($responseFields[1], new ResponseReader.ListReader<Returning>() {
          @Override
          public Returning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Returning>() {
              @Override
              public Returning read(ResponseReader reader) {
                return returningFieldMapper.map(reader);
              }
            });
          }
        });
        // A null type name or list from the reader makes the constructor fail.
        return new Insert_SubComments(__typename, returning);
      }
    }
  }

  public static class Returning {
    /**
     * The second entry is a fragment keyed on __typename that applies to the type SubComments;
     * Mapper passes it to readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SubComments"))
    };

    final @NotNull String __typename;

    /**
     * Holds the GLSubcomments fields, which sit beside __typename in the same response object.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a missing fragment is rejected here as well as in Fragments.
     */
    public Returning(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, at the same position from which Mapper reads it.
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this same writer, so its fields are flattened into the row
          // rather than nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Returning{"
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
      if (o instanceof Returning) {
        Returning that = (Returning) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment spreads for a row; only GLSubcomments, and it is required.
     */
    public static class Fragments {
      final @NotNull GLSubcomments gLSubcomments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLSubcomments gLSubcomments) {
        this.gLSubcomments = Utils.checkNotNull(gLSubcomments, "gLSubcomments == null");
      }

      public @NotNull GLSubcomments gLSubcomments() {
        return this.gLSubcomments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field once into a local before the null test and the call.
            final GLSubcomments $gLSubcomments = gLSubcomments;
            if ($gLSubcomments != null) {
              $gLSubcomments.marshaller().marshal(writer);
            }
          }
        };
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the single fragment value.
          return this.gLSubcomments.equals(that.gLSubcomments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // One field is folded in: h = 1000003 ^ fragmentHash. A fragment hash of 3 gives 1000003
          // ^ 3 = 1000000.
          h *= 1000003;
          h ^= gLSubcomments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLSubcomments.Mapper gLSubcommentsFieldMapper = new GLSubcomments.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLSubcomments gLSubcomments = null;
          // The fragment is read only when the row's type name is in GLSubcomments.POSSIBLE_TYPES.
          if (GLSubcomments.POSSIBLE_TYPES.contains(conditionalType)) {
            gLSubcomments = gLSubcommentsFieldMapper.map(reader);
          }
          // If the type did not match, the value is still null here and checkNotNull rejects it,
          // so an unexpected row type fails instead of yielding an empty Fragments.
          return new Fragments(Utils.checkNotNull(gLSubcomments, "gLSubcomments == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the row's type name as conditionalType and hands over the same
        // reader, so the fragment reads from the row's own fields.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both values go through the constructor's null checks.
        return new Returning(__typename, fragments);
      }
    }
  }
}
