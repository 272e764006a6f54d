/*
 * Builds a GraphQL query that fetches one user's take-basket rows, filtered by a required user_id
 * variable and sorted by created_at ascending, and turns the response into immutable Java objects.
 * The query object holds a Variables instance that serialises user_id. Data.Mapper drives parsing:
 * it reads the TakeBasket list, then hands each element to TakeBasket.Mapper, which reads
 * __typename and then delegates the fragment fields to Fragments.Mapper and GLTakeBaskets.Mapper.
 * Marshalling runs the other way, with each level writing its own fields and then calling the
 * marshaller of the level below into the same writer.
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
import com.apollographql.apollo.sample.fragment.GLTakeBaskets;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used both as the raw response type and the wrapped result, so wrapData returns its
 * argument unchanged.
 */
public final class FetchUserTotalTakeBasketQuery implements Query<FetchUserTotalTakeBasketQuery.Data, FetchUserTotalTakeBasketQuery.Data, FetchUserTotalTakeBasketQuery.Variables> {
  /**
   * Returned as-is by operationId(); the string is used only as an opaque identifier and nothing
   * in this class inspects it.
   */
  public static final String OPERATION_ID = "c828bd9b4500e5b6c90ad9015a4a7cee15532ca1ab25d6789f533af903f7587a";

  /**
   * The text after the main query is needed because every fragment spread the query pulls in,
   * directly or through other fragments, must be defined in the same document for the server to
   * accept it.
   */
  public static final String QUERY_DOCUMENT = "query FetchUserTotalTakeBasket($user_id:String!) {\n"
      + "  TakeBasket(where: {user_id: {_eq: $user_id}}, order_by: {created_at: asc}) {\n"
      + "    __typename\n"
      + "    ... GLTakeBaskets\n"
      + "  }\n"
      + "}\n"
      + "fragment GLTakeBaskets on TakeBasket {\n"
      + "  __typename\n"
      + "  id\n"
      + "  post {\n"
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
   * A single shared anonymous instance is returned from name(), so every query object reports the
   * same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchUserTotalTakeBasket";
    }
  };

  public final FetchUserTotalTakeBasketQuery.Variables variables;

  /**
   * Rejects a null user_id before building Variables, because the query text declares the variable
   * as non-null String!.
   */
  public FetchUserTotalTakeBasketQuery(String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new FetchUserTotalTakeBasketQuery.Variables(user_id);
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
  public FetchUserTotalTakeBasketQuery.Data wrapData(FetchUserTotalTakeBasketQuery.Data data) {
    return data;
  }

  @Override
  public FetchUserTotalTakeBasketQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is created on each call; it owns the nested mappers it uses for list items and
   * fragments.
   */
  @Override
  public ResponseFieldMapper<FetchUserTotalTakeBasketQuery.Data> responseFieldMapper() {
    return new FetchUserTotalTakeBasketQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are public and can be set in any order; only build() checks that user_id was supplied.
   */
  public static final class Builder {
    public String user_id;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * The null check here duplicates the constructor's, so a missing user_id fails at build time
     * with the same message.
     */
    public FetchUserTotalTakeBasketQuery build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new FetchUserTotalTakeBasketQuery(user_id);
    }
  }

  /**
   * Supplies the variable two ways: as a name-to-value map and as a marshaller that writes the
   * same single entry, so both views must be kept in step if a variable is added.
   */
  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * A LinkedHashMap keeps variables in insertion order; the field is transient, so it is left
     * out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public String user_id() {
      return user_id;
    }

    /**
     * Callers get a read-only view, so they cannot change the variables sent with the query.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  /**
   * Root of the response tree: it holds the TakeBasket list, which the constructor requires to be
   * non-null, though the list may be empty when the user has no rows.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments mirror the query text; the map with kind Variable and variableName user_id
     * marks _eq as bound to the query variable rather than a literal, and the false flag declares
     * the list field non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("TakeBasket", "TakeBasket", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_id")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "asc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the rows in the order the server returned them, which the query sorts by created_at
     * ascending.
     */
    public final List<TakeBasket> TakeBasket;

    /**
     * This and the two fields below cache toString and hashCode results; volatile makes a cached
     * value visible across threads, and a race only means the value is computed twice with the
     * same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<TakeBasket> TakeBasket) {
      this.TakeBasket = Utils.checkNotNull(TakeBasket, "TakeBasket == null");
    }

    public List<TakeBasket> TakeBasket() {
      return this.TakeBasket;
    }

    /**
     * Writes the list under $responseFields[0] and defers each element to its own marshaller, so
     * nesting is produced by recursion rather than by this method.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], TakeBasket, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast relies on writeList passing back the same TakeBasket list given
              // above.
              for (TakeBasket item : (List<TakeBasket>) items) {
                listItemWriter.writeObject(item.marshaller());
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
          + "TakeBasket=" + TakeBasket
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
        return this.TakeBasket.equals(that.TakeBasket);
      }
      return false;
    }

    /**
     * For example, if the list's hashCode is 7, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 7
     * = 1000004; the result is then cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= TakeBasket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One TakeBasket.Mapper is created per Data.Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final TakeBasket.Mapper takeBasketFieldMapper = new TakeBasket.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object, and the object reader passes that
        // element's sub-reader to takeBasketFieldMapper.
        final List<TakeBasket> TakeBasket = reader.readList($responseFields[0], new ResponseReader.ListReader<TakeBasket>() {
          @Override
          public TakeBasket read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TakeBasket>() {
              @Override
              public TakeBasket read(ResponseReader reader) {
                return takeBasketFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(TakeBasket);
      }
    }
  }

  /**
   * One list element; its own data is only __typename, and every other field is reached through
   * the GLTakeBaskets fragment held in fragments.
   */
  public static class TakeBasket {
    /**
     * Index 0 reads __typename as a required string; index 1 is a fragment field limited to the
     * type name TakeBasket, which decides whether the fragment fields are read.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        "TakeBasket"
      ))
    };

    public final String __typename;

    /**
     * The constructor rejects null, so an element whose type did not match the fragment condition
     * cannot be built.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TakeBasket(String __typename, Fragments fragments) {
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
     * Writes __typename first and then lets the fragment write its fields into the same writer, so
     * the fragment fields appear flat inside this object rather than nested under a key.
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
        $toString = "TakeBasket{"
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
      if (o instanceof TakeBasket) {
        TakeBasket that = (TakeBasket) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines the two fields in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
     * fragmentsHash, with int overflow wrapping silently, so swapping the field order changes the
     * result.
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
     * Order matters: __typename is read before the conditional fragment, whose reader is passed
     * the type name to choose how to map.
     */
    public static final class Mapper implements ResponseFieldMapper<TakeBasket> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TakeBasket map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the matched type name and the same reader, so the fragment mapper
        // reads its fields from the current object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TakeBasket(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on TakeBasket; there is just one, GLTakeBaskets, and it is
     * required.
     */
    public static class Fragments {
      public final GLTakeBaskets gLTakeBaskets;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLTakeBaskets gLTakeBaskets) {
        this.gLTakeBaskets = Utils.checkNotNull(gLTakeBaskets, "gLTakeBaskets == null");
      }

      public GLTakeBaskets gLTakeBaskets() {
        return this.gLTakeBaskets;
      }

      /**
       * Delegates entirely to the fragment's marshaller, which writes the fragment fields into the
       * caller's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLTakeBaskets != null) {
              gLTakeBaskets.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLTakeBaskets=" + gLTakeBaskets
            + "}";
        }
        return $toString;
      }

      /**
       * Equality depends only on the fragment, so two Fragments with equal GLTakeBaskets values
       * are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLTakeBaskets.equals(that.gLTakeBaskets);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLTakeBaskets.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements the fragment mapper variant, which receives the type name alongside the reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLTakeBaskets.Mapper gLTakeBasketsFieldMapper = new GLTakeBaskets.Mapper();

        /**
         * The __typename argument is not consulted because only one fragment applies; the mapped
         * result is checked for null before wrapping.
         */
        @Override
        public Fragments map(ResponseReader reader, String __typename) {
          GLTakeBaskets gLTakeBaskets = gLTakeBasketsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLTakeBaskets, "gLTakeBaskets == null"));
        }
      }
    }
  }
}
