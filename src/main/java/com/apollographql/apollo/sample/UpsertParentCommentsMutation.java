/*
 * Wraps a GraphQL mutation that inserts a list of ParentComments rows and, when a row hits the
 * primary-key constraint, updates only the listed columns instead, then maps the returned rows
 * into typed objects. The caller passes the input list to the constructor or the Builder, and
 * Variables keeps it and writes it out as the "objects" list when the request is serialized. On a
 * response, Data.Mapper reads insert_ParentComments and Insert_ParentComments.Mapper reads its
 * returning list. Each Returning reads its __typename and passes the same reader to
 * Fragments.Mapper, which builds a GLParentComments. Every response class can also write itself
 * back through a ResponseWriter and caches its hash code and string form after first use.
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
import com.apollographql.apollo.sample.fragment.GLParentComments;
import com.apollographql.apollo.sample.type.ParentComments_insert_input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpsertParentCommentsMutation implements Mutation<UpsertParentCommentsMutation.Data, UpsertParentCommentsMutation.Data, UpsertParentCommentsMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing in this class derives or checks it.
   */
  public static final String OPERATION_ID = "4117c1f65c366a9c9f11ac90985f3617a6205ec54b241ef8ba5c6f7345d0ac85";

  /**
   * Holds the full request text, including every fragment that GLParentComments pulls in, because
   * each fragment definition must sit in the same document as its use. The on_conflict argument
   * turns the insert into an upsert: a row that collides on ParentComments_pkey has only the nine
   * listed columns overwritten. The subComments selection asks for at most 4 enabled sub-comments,
   * newest first, while subComments_aggregate counts all enabled ones.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertParentCommentsMutation($objects: [ParentComments_insert_input!]!) {\n"
      + "  insert_ParentComments(objects: $objects, on_conflict: {constraint: ParentComments_pkey, update_columns: [editted, content, commentType, mediaUrl, post_id, wish_id, poster_id, ratio, enabled]}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      ... GLParentComments\n"
      + "    }\n"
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
   * Fixed name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertParentCommentsMutation";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so variables() returns this same instance
   * on every call.
   */
  public final UpsertParentCommentsMutation.Variables variables;

  /**
   * Rejects a null list up front; an empty list is accepted and is written as an empty objects
   * array. Elements themselves are not checked here.
   */
  public UpsertParentCommentsMutation(@NotNull List<ParentComments_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new UpsertParentCommentsMutation.Variables(objects);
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
   * No conversion is done: the raw and wrapped data types are both Data, so the mapped result is
   * passed through unchanged.
   */
  @Override
  public UpsertParentCommentsMutation.Data wrapData(UpsertParentCommentsMutation.Data data) {
    return data;
  }

  @Override
  public UpsertParentCommentsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertParentCommentsMutation.Data> responseFieldMapper() {
    // Returns a fresh Mapper on each call; each one builds its own chain of nested mappers down to
    // GLParentComments.Mapper.
    return new UpsertParentCommentsMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one mutation argument in two forms: the objects field, which the marshaller walks
   * when writing the request, and valueMap, keyed by the variable name "objects".
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull List<ParentComments_insert_input> objects;

    /**
     * Keeps insertion order, and transient keeps it out of Java serialization; the constructor
     * fills it with the single "objects" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<ParentComments_insert_input> objects) {
      // The list is stored by reference, so later changes the caller makes to that list show
      // through both objects and valueMap.
      this.objects = objects;
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<ParentComments_insert_input> objects() {
      return objects;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the list under the key "objects", matching $objects in QUERY_DOCUMENT. It reads
          // Variables.this.objects at marshal time, so the list's contents at that moment are what
          // gets sent.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ParentComments_insert_input $item : Variables.this.objects) {
                // Each element writes its own fields through its own marshaller; a null element is
                // passed to writeObject as null and is not skipped.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_ParentComments", "insert_ParentComments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "objects")
              .build())
          .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
              .put("constraint", "ParentComments_pkey")
              .put("update_columns", "[editted, content, commentType, mediaUrl, post_id, wish_id, poster_id, ratio, enabled]")
              .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no insert result for this field.
     */
    @Nullable
    public final Insert_ParentComments insert_ParentComments;

    public Data(@Nullable Insert_ParentComments insert_ParentComments) {
      this.insert_ParentComments = insert_ParentComments;
    }

    @Nullable
    public Insert_ParentComments insert_ParentComments() {
      return insert_ParentComments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single field back out; a null insert_ParentComments is written as a null
          // object.
          writer.writeObject($responseFields[0], insert_ParentComments != null ? insert_ParentComments.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only the nested result is compared; two Data objects with equal insert_ParentComments, or
      // with both null, are equal.
      if (o instanceof UpsertParentCommentsMutation.Data) {
        UpsertParentCommentsMutation.Data that = (UpsertParentCommentsMutation.Data) o;
        return ((this.insert_ParentComments == null) ? (that.insert_ParentComments == null) : this.insert_ParentComments.equals(that.insert_ParentComments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then cached. Caching is valid only because the field it
      // reads is final. Example: with a null insert_ParentComments, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_ParentComments == null) ? 0 : insert_ParentComments.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored. Because both fields are volatile, a thread
        // that sees true also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient keeps these cache fields out of Java serialization, and volatile makes a value
     * written by one thread visible to others. Two threads may both compute the hash, but they
     * store the same number.
     */
    public volatile transient int $hashCode;

    public volatile transient boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterwards; the text embeds the nested object's own
        // toString output.
        $toString = "Data{"
          + "insert_ParentComments=" + insert_ParentComments
          + "}";
      }
      return $toString;
    }

    public volatile transient String $toString;

    /**
     * Entry point for parsing a response; responseFieldMapper() returns a new instance of this.
     */
    public static final class Mapper implements ResponseFieldMapper<UpsertParentCommentsMutation.Data> {
      public final Insert_ParentComments.Mapper insert_ParentCommentsFieldMapper = new Insert_ParentComments.Mapper();

      @Override
      public UpsertParentCommentsMutation.Data map(ResponseReader reader) {
        // readObject hands the nested reader for insert_ParentComments to
        // Insert_ParentComments.Mapper; whatever it yields is stored as is, since Data accepts
        // null here.
        final Insert_ParentComments insert_ParentComments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_ParentComments>() {
          @Override
          public Insert_ParentComments read(ResponseReader reader) {
            return insert_ParentCommentsFieldMapper.map(reader);
          }
        });
        return new UpsertParentCommentsMutation.Data(insert_ParentComments);
      }
    }
  }

  /**
   * The mutation's result object: its GraphQL type name plus the rows the server returned after
   * the insert or update. Both fields are required, and the constructor rejects null for either.
   */
  public static class Insert_ParentComments {
    /**
     * Order matters: marshaller and Mapper refer to these entries by index, 0 for __typename and 1
     * for returning.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final List<Returning> returning;

    public Insert_ParentComments(@NotNull String __typename, @NotNull List<Returning> returning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.returning = Utils.checkNotNull(returning, "returning == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<Returning> returning() {
      return this.returning;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each returned row writes its own fields through its marshaller. The cast is needed
          // because ListWriter receives a raw List.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Returning $item : (List<Returning>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insert_ParentComments) {
        Insert_ParentComments that = (Insert_ParentComments) o;
        // Equal only when both the type name and the whole returning list match. List.equals
        // compares element by element in order, so the same rows in another order are unequal.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as Data, applied to each field in declaration order: multiply by 1000003,
        // then XOR in the field's hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public volatile transient int $hashCode;

    public volatile transient boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_ParentComments{"
          + "__typename=" + __typename + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    public volatile transient String $toString;

    public static final class Mapper implements ResponseFieldMapper<Insert_ParentComments> {
      public final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_ParentComments map(ResponseReader reader) {
        // __typename is read before the list, in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls this once per list element; each element is read as an object and
        // mapped by the shared Returning.Mapper.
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
        return new Insert_ParentComments(__typename, returning);
      }
    }
  }

  /**
   * One returned row: its type name plus the fragment fields. The fragment fields are read from
   * and written to the same object as __typename, not under a nested key.
   */
  public static class Returning {
    /**
     * The second entry is a fragment pseudo-field keyed on __typename, and its type list names
     * only ParentComments as the matching type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentComments"))
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final Fragments fragments;

    public Returning(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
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
          // Fragment fields are written straight into the same writer, so they sit beside
          // __typename in one flat object.
          fragments.marshaller().marshal(writer);
        }
      };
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

    public volatile transient int $hashCode;

    public volatile transient boolean $hashCodeMemoized;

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

    public volatile transient String $toString;

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the row's type name as conditionalType to Fragments.Mapper. If it
        // yields no Fragments, the Returning constructor rejects the null.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Returning(__typename, fragments);
      }
    }

    /**
     * Fragment view of a row. It holds only GLParentComments, which is required.
     */
    public static class Fragments {
      @NotNull
      public final GLParentComments gLParentComments;

      public Fragments(@NotNull GLParentComments gLParentComments) {
        this.gLParentComments = Utils.checkNotNull(gLParentComments, "gLParentComments == null");
      }

      @NotNull
      public GLParentComments gLParentComments() {
        return this.gLParentComments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLParentComments != null) {
              gLParentComments.marshaller().marshal(writer);
            }
          }
        };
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
        // Uses the same memoized multiply-and-XOR scheme as the outer classes, over the single
        // fragment field.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLParentComments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public volatile transient int $hashCode;

      public volatile transient boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLParentComments=" + gLParentComments
            + "}";
        }
        return $toString;
      }

      public volatile transient String $toString;

      /**
       * Reads the fragment from the same reader that Returning used for __typename. It ignores
       * conditionalType and always maps GLParentComments, because this selection has only that one
       * type condition.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLParentComments.Mapper gLParentCommentsFieldMapper = new GLParentComments.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLParentComments gLParentComments = gLParentCommentsFieldMapper.map(reader);
          // A null result from the fragment mapper is rejected here, before Fragments is built.
          return new Fragments(Utils.checkNotNull(gLParentComments, "gLParentComments == null"));
        }
      }
    }
  }

  /**
   * Mutable alternative to the constructor. objects must be set before build() or build rejects
   * the null; setting it again replaces the earlier list.
   */
  public static final class Builder {
    public @NotNull List<ParentComments_insert_input> objects;

    public Builder() {
    }

    public Builder objects(@NotNull List<ParentComments_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    /**
     * Each build() makes a new mutation over the same list reference, so every instance built from
     * one Builder shares that list.
     */
    public UpsertParentCommentsMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new UpsertParentCommentsMutation(objects);
    }
  }
}
