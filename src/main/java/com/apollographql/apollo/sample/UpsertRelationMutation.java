/*
 * Describes a GraphQL upsert of relation rows for the Apollo runtime. The constructor or Builder
 * wraps a list of Relations_insert_input in Variables, whose marshaller sends the list as the
 * objects variable; the fixed query text and id are handed out unchanged. On the way back,
 * Data.Mapper reads the optional insert_Relations object. Insert_Relations.Mapper then reads its
 * __typename and returning list, and Returning.Mapper reads each row's type name and then its
 * GLFullRelations fragment through Fragments.Mapper. Each response class is immutable after
 * construction, caches its toString and hashCode, and can write itself back out in the same field
 * order it was read.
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
import com.apollographql.apollo.sample.fragment.GLFullRelations;
import com.apollographql.apollo.sample.type.Relations_insert_input;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses Data as both the parsed and the wrapped result type, so wrapData has nothing to convert.
 */
public final class UpsertRelationMutation implements Mutation<UpsertRelationMutation.Data, UpsertRelationMutation.Data, UpsertRelationMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2644bdbfdc40260dae10cb97036833560f1da1a090dcb575cadbb68852ba2ee6";

  /**
   * The text sent to the server is the mutation followed by every fragment it reaches, including
   * GLBaseRelations, GLBaseUser, GLBadges and GLLocalized, which are reached only through
   * GLFullRelations. The on_conflict argument is written inline with constraint Relations_pkey and
   * update columns type and actionUserId, so objects is the only variable. The same argument
   * values are mirrored in Data.$responseFields, and the two must change together.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertRelationMutation($objects: [Relations_insert_input!]!) {\n"
      + "  insert_Relations(objects: $objects, on_conflict: {constraint: Relations_pkey, update_columns: [type, actionUserId]}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      ...GLFullRelations\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullRelations on Relations {\n"
      + "  __typename\n"
      + "  ... GLBaseRelations\n"
      + "  relatedUser {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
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
      + "}";

  /**
   * One shared anonymous instance whose name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertRelationMutation";
    }
  };

  /**
   * Set once at construction; variables() returns this same instance on every call.
   */
  private final UpsertRelationMutation.Variables variables;

  /**
   * The list is checked for null but not copied. Later changes to the caller's list therefore show
   * up in variables() and in what its marshaller writes.
   */
  public UpsertRelationMutation(@NotNull List<Relations_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new UpsertRelationMutation.Variables(objects);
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
  public UpsertRelationMutation.Data wrapData(UpsertRelationMutation.Data data) {
    // The Mutation type parameters make the wrapped type Data itself, so the parsed value is
    // returned as is.
    return data;
  }

  @Override
  public UpsertRelationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertRelationMutation.Data> responseFieldMapper() {
    // Each call builds a fresh mapper with its own chain of child mappers, so nothing is shared
    // between calls.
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
     * Stays null until objects(...) is called; build() rejects a null list before the constructor
     * checks it again.
     */
    private @NotNull List<Relations_insert_input> objects;

    /**
     * Package-private, so outside code obtains a Builder through UpsertRelationMutation.builder().
     */
    Builder() {
    }

    /**
     * Stores the reference with no null check, which is left to build(). Returns this so calls can
     * be chained.
     */
    public Builder objects(@NotNull List<Relations_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    public UpsertRelationMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new UpsertRelationMutation(objects);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The same list reference the mutation was built with; the marshaller iterates it at write
     * time, so its contents at that moment are what is sent.
     */
    private final @NotNull List<Relations_insert_input> objects;

    /**
     * LinkedHashMap keeps insertion order. The transient modifier keeps this map out of Java
     * serialization, while the objects field itself is not transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<Relations_insert_input> objects) {
      this.objects = objects;
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<Relations_insert_input> objects() {
      return objects;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes one list named objects, matching the $objects variable in QUERY_DOCUMENT. Each
          // element supplies its own marshaller. A null element is written as a null item rather
          // than skipped, so a list of three with one null still sends three entries.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Relations_insert_input $item : objects) {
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
     * One entry describing the insert_Relations field. Its arguments mirror QUERY_DOCUMENT:
     * objects is a reference to the variable of that name (kind Variable), and on_conflict holds
     * literal values, with update_columns stored as the text "[type, actionUserId]". The true flag
     * marks the field optional, which is why insert_Relations may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Relations", "insert_Relations", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "Relations_pkey")
        .put("update_columns", "[type, actionUserId]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_Relations insert_Relations;

    /**
     * This field and the two below cache derived values; volatile makes them visible across
     * threads. Because every input field is final, a race between threads only recomputes the same
     * value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_Relations insert_Relations) {
      this.insert_Relations = insert_Relations;
    }

    /**
     *
     */
    public @Nullable Insert_Relations insert_Relations() {
      return this.insert_Relations;
    }

    /**
     * Writes the single field back under its $responseFields entry, passing null instead of a
     * nested marshaller when insert_Relations is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_Relations != null ? insert_Relations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the cached text stays correct because
      // insert_Relations is final.
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Relations=" + insert_Relations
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
        // Two Data objects are equal when both hold null or their insert_Relations values are
        // equal.
        return ((this.insert_Relations == null) ? (that.insert_Relations == null) : this.insert_Relations.equals(that.insert_Relations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so through volatile ordering a thread that reads the
      // flag as true also sees the stored hash. With insert_Relations null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_Relations == null) ? 0 : insert_Relations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_Relations.Mapper insert_RelationsFieldMapper = new Insert_Relations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads through $responseFields[0] and hands the nested object to this mapper's
        // Insert_Relations mapper; a null field gives a null insert_Relations, which Data accepts.
        final Insert_Relations insert_Relations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Relations>() {
          @Override
          public Insert_Relations read(ResponseReader reader) {
            return insert_RelationsFieldMapper.map(reader);
          }
        });
        return new Data(insert_Relations);
      }
    }
  }

  public static class Insert_Relations {
    /**
     * Read and written in this order: index 0 is the type name and index 1 is the returning list.
     * Both are non-optional (false), which matches the null checks in the constructor.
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
     * Both arguments must be non-null; checkNotNull returns its argument, so the check and the
     * assignment happen in one step.
     */
    public Insert_Relations(@NotNull String __typename, @NotNull List<Returning> returning) {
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
          // Elements arrive as a raw List and are cast to Returning, so each must be a non-null
          // Returning; each one then writes itself as a list object.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        $toString = "Insert_Relations{"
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
      if (o instanceof Insert_Relations) {
        Insert_Relations that = (Insert_Relations) o;
        // List comparison relies on Returning.equals element by element, and the type names must
        // also match.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // A multiply-then-xor fold with one step per field: h = ((1 * 1000003) ^ typenameHash) *
        // 1000003 ^ returningHash, where int overflow wraps silently. For example, a type-name
        // hash of 7 gives 1000003 ^ 7 = 1000004 before the second multiply.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_Relations> {
      /**
       * One Returning mapper is created per Insert_Relations mapper and reused for every list
       * item.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_Relations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and mapped by returningFieldMapper, keeping
        // the order in which items appear in the response.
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
        // A null type name or list from the reader is rejected by the constructor instead of
        // producing a partial object.
        return new Insert_Relations(__typename, returning);
      }
    }
  }

  public static class Returning {
    /**
     * Index 0 reads the row's type name. Index 1 is a fragment entry keyed on the same __typename
     * that applies to the type Relations, and it drives the readConditional call in Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
    };

    final @NotNull String __typename;

    /**
     * Holds the spread GLFullRelations fields, which appear at the same level as __typename in the
     * response rather than under a key of their own.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    /**
     * Writes __typename, then lets the fragment write its fields into the same writer, giving one
     * flat object as the query's spread does.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
     * Holds the fragment spreads of a returning row; here there is exactly one, GLFullRelations,
     * and the constructor requires it.
     */
    public static class Fragments {
      final @NotNull GLFullRelations gLFullRelations;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLFullRelations gLFullRelations) {
        this.gLFullRelations = Utils.checkNotNull(gLFullRelations, "gLFullRelations == null");
      }

      public @NotNull GLFullRelations gLFullRelations() {
        return this.gLFullRelations;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local and uses that local for both the null test and the
            // call.
            final GLFullRelations $gLFullRelations = gLFullRelations;
            if ($gLFullRelations != null) {
              $gLFullRelations.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLFullRelations=" + gLFullRelations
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
          return this.gLFullRelations.equals(that.gLFullRelations);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLFullRelations.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLFullRelations.Mapper gLFullRelationsFieldMapper = new GLFullRelations.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLFullRelations gLFullRelations = null;
          // The fragment is mapped only when conditionalType is in GLFullRelations.POSSIBLE_TYPES;
          // otherwise the value stays null and the checkNotNull below rejects it. A row of an
          // unexpected type therefore fails instead of yielding an empty Fragments.
          if (GLFullRelations.POSSIBLE_TYPES.contains(conditionalType)) {
            gLFullRelations = gLFullRelationsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLFullRelations, "gLFullRelations == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the row's type name to this callback as conditionalType, and the
        // fragment fields are read from the same reader as __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Relies on the constructor to reject a null type name or a null Fragments.
        return new Returning(__typename, fragments);
      }
    }
  }
}
