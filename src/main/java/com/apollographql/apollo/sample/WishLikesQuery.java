/*
 * Defines a GraphQL query that fetches the likes for one wish id, newest first, returning at most
 * limit entries. The data for each like comes from the GLWishLikes fragment. The constructor or
 * Builder checks wish_id and wraps both inputs in Variables, whose marshaller writes wish_id as
 * the custom UUID type and limit as an Int. For the response, Data.Mapper reads the list and
 * builds each WishLike through WishLike.Mapper. That mapper reads __typename and then makes a
 * conditional read that passes the type name to Fragments.Mapper, which builds GLWishLikes only
 * when the name is one of GLWishLikes.POSSIBLE_TYPES. The marshallers write the same structure
 * back out in the same order, and every value class caches its toString and hashCode.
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
import com.apollographql.apollo.sample.fragment.GLWishLikes;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class WishLikesQuery implements Query<WishLikesQuery.Data, WishLikesQuery.Data, WishLikesQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing here parses or derives it.
   */
  public static final String OPERATION_ID = "cf49d20b797ff8b6f82bdb5d4e63b58abe9d02aaaf4c88d8b9975142ef53e395";

  /**
   * The WishLikes selection spreads GLWishLikes, which in turn spreads GLBaseUser, GLBadges and
   * GLLocalized. GraphQL requires every referenced fragment to be defined in the same document, so
   * all four definitions are included here. The where, order_by and limit arguments must match the
   * argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "query WishLikesQuery($wish_id: uuid!, $limit: Int!) {\n"
      + "  WishLikes(where: {wish_id: {_eq: $wish_id}}, order_by: {created_at: desc}, limit: $limit) {\n"
      + "    __typename\n"
      + "    ...GLWishLikes\n"
      + "  }\n"
      + "}\n"
      + "fragment GLWishLikes on WishLikes {\n"
      + "  __typename\n"
      + "  id\n"
      + "  wish_id\n"
      + "  user_id\n"
      + "  created_at\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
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
      + "}";

  /**
   * A single shared instance returned by name(), carrying the fixed operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WishLikesQuery";
    }
  };

  private final WishLikesQuery.Variables variables;

  /**
   * wish_id is typed Object because the schema declares it as the custom scalar uuid. A null
   * wish_id is rejected here. limit is a primitive, so it is always present.
   */
  public WishLikesQuery(@NotNull Object wish_id, int limit) {
    Utils.checkNotNull(wish_id, "wish_id == null");
    variables = new WishLikesQuery.Variables(wish_id, limit);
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
  public WishLikesQuery.Data wrapData(WishLikesQuery.Data data) {
    return data;
  }

  @Override
  public WishLikesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<WishLikesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, together with its own nested WishLike mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable builder whose fields start as a null wish_id and a limit of 0. If limit() is never
   * called, the query asks for 0 entries; if wish_id() is never called, build() throws.
   */
  public static final class Builder {
    private @NotNull Object wish_id;

    private int limit;

    Builder() {
    }

    public Builder wish_id(@NotNull Object wish_id) {
      this.wish_id = wish_id;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public WishLikesQuery build() {
      // Repeats the constructor's check so the message "wish_id == null" comes from the builder
      // when wish_id() was never called.
      Utils.checkNotNull(wish_id, "wish_id == null");
      return new WishLikesQuery(wish_id, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object wish_id;

    private final int limit;

    /**
     * Ordered as wish_id, then limit. It is filled only in the constructor, skipped by Java
     * serialization, and exposed through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object wish_id, int limit) {
      this.wish_id = wish_id;
      this.limit = limit;
      this.valueMap.put("wish_id", wish_id);
      this.valueMap.put("limit", limit);
    }

    public @NotNull Object wish_id() {
      return wish_id;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call returns an unmodifiable view over the same map instead of the map itself.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // wish_id goes through writeCustom with CustomType.UUID, so it is written as the uuid
          // custom scalar rather than as a plain string. The names match $wish_id and $limit in
          // QUERY_DOCUMENT.
          writer.writeCustom("wish_id", com.apollographql.apollo.sample.type.CustomType.UUID, wish_id);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * Root of the parsed response: the list of likes for the requested wish.
   */
  public static class Data implements Operation.Data {
    /**
     * The WishLikes list is non-nullable (false). Its where.wish_id._eq and its limit are variable
     * references resolved from Variables. order_by holds the fixed literal created_at: "desc", so
     * the ordering is not a caller input.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("WishLikes", "WishLikes", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("wish_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "wish_id")
            .build())
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("created_at", "desc")
        .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null. A result with no likes must therefore be
     * an empty list.
     */
    final @NotNull List<WishLike> WishLikes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<WishLike> WishLikes) {
      this.WishLikes = Utils.checkNotNull(WishLikes, "WishLikes == null");
    }

    /**
     *
     */
    public @NotNull List<WishLike> WishLikes() {
      return this.WishLikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], WishLikes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The list is raw-typed, so each element is cast to WishLike and written through its
              // own marshaller in list order. An element of any other type would throw
              // ClassCastException.
              for (Object item : items) {
                listItemWriter.writeObject(((WishLike) item).marshaller());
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
          + "WishLikes=" + WishLikes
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
        return this.WishLikes.equals(that.WishLikes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= WishLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final WishLike.Mapper wishLikeFieldMapper = new WishLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called for each list element. It reads that element as an object and
        // passes it to the one wishLikeFieldMapper held by this Mapper.
        final List<WishLike> WishLikes = reader.readList($responseFields[0], new ResponseReader.ListReader<WishLike>() {
          @Override
          public WishLike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WishLike>() {
              @Override
              public WishLike read(ResponseReader reader) {
                return wishLikeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(WishLikes);
      }
    }
  }

  /**
   * One like entry: its type name, plus the fields supplied through the GLWishLikes fragment.
   */
  public static class WishLike {
    /**
     * Both entries are named __typename. Index 0 reads the type name as a string. Index 1 is a
     * fragment entry limited to the type WishLikes, which readConditional uses to hand the type
     * name to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("WishLikes"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WishLike(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment writes its fields into the same writer as __typename, so they come out
          // flat on this object rather than nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WishLike{"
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
      if (o instanceof WishLike) {
        WishLike that = (WishLike) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed as ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int overflow
      // wrapping. The result is cached after the first call because both fields are final.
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
     * Holds the GLWishLikes fragment data for the same response object that WishLike represents.
     */
    public static class Fragments {
      final @NotNull GLWishLikes gLWishLikes;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLWishLikes gLWishLikes) {
        this.gLWishLikes = Utils.checkNotNull(gLWishLikes, "gLWishLikes == null");
      }

      public @NotNull GLWishLikes gLWishLikes() {
        return this.gLWishLikes;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLWishLikes $gLWishLikes = gLWishLikes;
            if ($gLWishLikes != null) {
              $gLWishLikes.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLWishLikes=" + gLWishLikes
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
          return this.gLWishLikes.equals(that.gLWishLikes);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With only one member, the hash is 1000003 ^ gLWishLikes.hashCode().
          h ^= gLWishLikes.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLWishLikes.Mapper gLWishLikesFieldMapper = new GLWishLikes.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLWishLikes gLWishLikes = null;
          // The fragment is parsed only when conditionalType is listed in
          // GLWishLikes.POSSIBLE_TYPES. Otherwise gLWishLikes stays null, checkNotNull throws
          // "gLWishLikes == null", and the whole WishLike read fails.
          if (GLWishLikes.POSSIBLE_TYPES.contains(conditionalType)) {
            gLWishLikes = gLWishLikesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLWishLikes, "gLWishLikes == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<WishLike> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WishLike map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional on index 1 supplies the conditional type string and a reader positioned
        // on this same object. This is why the fragment's fields are read alongside __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WishLike(__typename, fragments);
      }
    }
  }
}
