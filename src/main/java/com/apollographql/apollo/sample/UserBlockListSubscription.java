/*
 * Subscribes to Relations rows whose userId and actionUserId both equal one user id and whose type
 * equals 3, ordered by the related user's displayName. Each row is mapped into a Relation carrying
 * the GLFullRelations fragment. The single user_id string goes through Builder or the constructor
 * into Variables, which exposes it as a one-entry map and writes it as a string input. Responses
 * flow Data.Mapper → Relation.Mapper → Fragments.Mapper → GLFullRelations.Mapper. The marshallers
 * walk the same chain to write a Data back out.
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
import com.apollographql.apollo.sample.fragment.GLFullRelations;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class UserBlockListSubscription implements Subscription<UserBlockListSubscription.Data, UserBlockListSubscription.Data, UserBlockListSubscription.Variables> {
  public static final String OPERATION_ID = "0da4f12b13548126812c593a62ebd800902450cbea36fa74821cbff7186a0d73";

  /**
   * Besides the main selection, the text defines every fragment reached from it, each exactly
   * once, even though GLLocalized is spread twice inside GLBadges. Every spread name must have a
   * definition here for the document to be valid.
   */
  public static final String QUERY_DOCUMENT = "subscription UserBlockListSubscription($user_id: String!) {\n"
      + "  Relations(where: {userId: {_eq: $user_id}, actionUserId: {_eq: $user_id}, type: {_eq: 3}}, order_by: {relatedUser: {displayName: asc}}) {\n"
      + "    __typename\n"
      + "    ...GLFullRelations\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserBlockListSubscription";
    }
  };

  private final UserBlockListSubscription.Variables variables;

  /**
   * user_id is referenced twice in the filter but passed once. A null throws before Variables is
   * built.
   */
  public UserBlockListSubscription(@NotNull String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new UserBlockListSubscription.Variables(user_id);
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
  public UserBlockListSubscription.Data wrapData(UserBlockListSubscription.Data data) {
    return data;
  }

  @Override
  public UserBlockListSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserBlockListSubscription.Data> responseFieldMapper() {
    // Each call builds a fresh Data.Mapper, and with it a fresh chain of child mappers.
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
     * No default is set, so build() throws if user_id(...) was never called or was given null.
     */
    private @NotNull String user_id;

    Builder() {
    }

    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public UserBlockListSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new UserBlockListSubscription(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    /**
     * Holds the single user_id entry. Being transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public @NotNull String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view holding exactly one key, user_id.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string under the same name the document declares as $user_id.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments mirror the document. Both _eq conditions point at the user_id variable through
     * kind/variableName maps. The type filter and the order_by direction are stored as literal
     * values. false marks the list as required, matching the non-null Relations field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Relations", "Relations", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(3)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .put("actionUserId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "3.0")
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("relatedUser", new UnmodifiableMapBuilder<String, Object>(1)
          .put("displayName", "asc")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<Relation> Relations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Relation> Relations) {
      // A response without Relations throws here instead of producing Data with a null list. An
      // empty list is accepted.
      this.Relations = Utils.checkNotNull(Relations, "Relations == null");
    }

    /**
     *
     */
    public @NotNull List<Relation> Relations() {
      return this.Relations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to Relation, so the list must hold only Relation instances. Each
          // item writes its own __typename followed by its fragment's fields.
          writer.writeList($responseFields[0], Relations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Relation) item).marshaller());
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
          + "Relations=" + Relations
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
        return this.Relations.equals(that.Relations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is 1000003 XOR the list's hash. For an empty list, whose hash is 1 by the List
        // contract, that gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= Relations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Relation.Mapper relationFieldMapper = new Relation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped by the single shared relationFieldMapper.
        final List<Relation> Relations = reader.readList($responseFields[0], new ResponseReader.ListReader<Relation>() {
          @Override
          public Relation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Relation>() {
              @Override
              public Relation read(ResponseReader reader) {
                return relationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Relations);
      }
    }
  }

  public static class Relation {
    /**
     * [0] reads __typename. [1] is a fragment descriptor whose possible types list only Relations;
     * reading it through readConditional passes a conditionalType string to the callback.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
    };

    final @NotNull String __typename;

    /**
     * Holds the fragment data, reached through fragments().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Relation(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer right after __typename, so the output is
          // one flat object rather than a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Relation{"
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
      if (o instanceof Relation) {
        Relation that = (Relation) o;
        // Compares the type name and the fragment data. Both are non-null by construction, so
        // neither needs a null check.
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
        // Computes ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments), with int overflow
        // wrapping, and caches it for later calls.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the one fragment this selection spreads. Relation.Mapper builds it from the same
     * reader that read __typename.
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
          // The hash is 1000003 XOR the fragment's hash, cached after the first call.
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
          // The fragment is read only when conditionalType is in GLFullRelations.POSSIBLE_TYPES.
          // Otherwise gLFullRelations stays null and the checkNotNull below throws, so a row of an
          // unexpected type fails mapping rather than yielding an empty Fragments.
          if (GLFullRelations.POSSIBLE_TYPES.contains(conditionalType)) {
            gLFullRelations = gLFullRelationsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLFullRelations, "gLFullRelations == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Relation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Relation map(ResponseReader reader) {
        // Fields are read in descriptor order: __typename from [0], then the fragment through
        // readConditional on [1].
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Forwards the reader and the type string to the single shared Fragments.Mapper.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Relation(__typename, fragments);
      }
    }
  }
}
