/*
 * Defines a GraphQL subscription that streams the baskets belonging to one user whose posts are
 * available, visible and at state 10 or above, ordered by creation time, plus the typed objects
 * its responses become. A caller builds it with a limit and a user id, either directly or through
 * Builder, and these are kept in Variables for sending. Each incoming payload is read by
 * Data.Mapper into a list of TakeBasket. Each TakeBasket.Mapper reads its type name and hands the
 * rest to Fragments.Mapper, which delegates to the GLTakeBaskets fragment mapper. The marshallers
 * walk the same chain in reverse to write an object back out.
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
import com.apollographql.apollo.sample.fragment.GLTakeBaskets;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeUserTakeBasketSubscription implements Subscription<SubscribeUserTakeBasketSubscription.Data, SubscribeUserTakeBasketSubscription.Data, SubscribeUserTakeBasketSubscription.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is declared alongside QUERY_DOCUMENT and is not
   * derived from anything in this class.
   */
  public static final String OPERATION_ID = "04b6cf0211ded637ceb0239c14dd1ae6bc77674e8c0d946bcc82a5b3d644d01c";

  /**
   * Full text sent for the subscription, including every fragment it spreads: GLTakeBaskets pulls
   * in GLBasePost, which pulls in GLProfileUser, GLBaseUser, GLBaseRelations, GLBadges and
   * GLLocalized. Any field added to a fragment here must also be read by that fragment's mapper,
   * or the payload will carry data nothing consumes.
   */
  public static final String QUERY_DOCUMENT = "subscription SubscribeUserTakeBasket($limit : Int!, $user_id:String!) {\n"
      + "  TakeBasket(limit: $limit, where: {user_id: {_eq: $user_id}, post: {status: {_eq: \"available\"}, isVisible: {_eq: true}, state: {_gte: 10}}}, order_by: {created_at: asc}) {\n"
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
   * Single shared instance; its name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscribeUserTakeBasket";
    }
  };

  public final SubscribeUserTakeBasketSubscription.Variables variables;

  /**
   * user_id is rejected when null before Variables is built, so Variables always holds a non-null
   * user_id when created through this constructor; limit, being an int, cannot be null.
   */
  public SubscribeUserTakeBasketSubscription(int limit, String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new SubscribeUserTakeBasketSubscription.Variables(limit, user_id);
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
   * The raw and wrapped data types are both Data, so the parsed payload is returned unchanged.
   */
  @Override
  public SubscribeUserTakeBasketSubscription.Data wrapData(SubscribeUserTakeBasketSubscription.Data data) {
    return data;
  }

  @Override
  public SubscribeUserTakeBasketSubscription.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built on each call, and each mapper creates its own TakeBasket.Mapper
   * chain.
   */
  @Override
  public ResponseFieldMapper<SubscribeUserTakeBasketSubscription.Data> responseFieldMapper() {
    return new SubscribeUserTakeBasketSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder offers the same two inputs as the constructor but lets them be set in any order before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Left at the int default of 0 if limit(int) is never called, and build() does not reject
     * that.
     */
    public int limit;

    public String user_id;

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Fails when user_id was never set, so a Builder with only limit set cannot produce a
     * subscription.
     */
    public SubscribeUserTakeBasketSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new SubscribeUserTakeBasketSubscription(limit, user_id);
    }
  }

  /**
   * Holds the two inputs in two forms: final fields read by marshaller(), and valueMap for callers
   * that want a name-to-value view.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the view lists limit before user_id; transient keeps
     * it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int limit;

    public final String user_id;

    /**
     * Both fields and both map entries are set here and never changed afterwards, so valueMap and
     * the fields always agree.
     */
    public Variables(int limit, String user_id) {
      this.limit = limit;
      this.user_id = user_id;
      this.valueMap.put("limit", limit);
      this.valueMap.put("user_id", user_id);
    }

    public int limit() {
      return limit;
    }

    public String user_id() {
      return user_id;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names and types match the $limit: Int! and $user_id: String! declarations in
          // QUERY_DOCUMENT; renaming either side alone breaks variable binding.
          writer.writeInt("limit", limit);
          writer.writeString("user_id", user_id);
        }
      };
    }

    /**
     * Wraps the live map in a read-only view, so callers cannot add or change entries through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of a response: the single TakeBasket list field, which the constructor requires to be
   * non-null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the TakeBasket field and its arguments for the reader and writer. Arguments that
     * refer to variables are nested maps with kind "Variable" and a variableName, while the filter
     * and ordering literals are stored as plain values, mirroring the argument tree written in
     * QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("TakeBasket", "TakeBasket",
            new UnmodifiableMapBuilder<String, Object>(3)
                      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "limit")
                    .build())
                  .put("where", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "user_id")
                        .build())
                    .build())
                .put("post", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("status", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("_eq", "available")
                    .build())
                        .put("isVisible", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("_eq", "true")
                    .build())
                        .put("state", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("_gte", "10.0")
                    .build())
                    .build())
                .build())
          .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("created_at", "asc")
                  .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<TakeBasket> TakeBasket;

    /**
     * The three cache fields are volatile and transient: each thread sees a filled value once
     * written, and none of them are serialized.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a reader that sees true also sees the computed hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<TakeBasket> TakeBasket) {
      this.TakeBasket = Utils.checkNotNull(TakeBasket, "TakeBasket == null");
    }

    public List<TakeBasket> TakeBasket() {
      return this.TakeBasket;
    }

    /**
     * Writes the list back through the same field descriptor used for reading, with each item
     * handing off to its own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], TakeBasket, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is needed because the list-writer callback receives a raw List,
              // but the elements passed in are always the TakeBasket list of this Data.
              for (TakeBasket item : (List<TakeBasket>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on first call and reused, so later calls return the same string even if list contents
     * have changed since.
     */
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
     * Computed once and cached. For an empty list, whose hash is 1, h becomes 1 × 1000003 =
     * 1000003, then 1000003 ^ 1 = 1000002.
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
     * Holds one TakeBasket.Mapper that is reused for every list item read by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SubscribeUserTakeBasketSubscription.Data> {
      public final TakeBasket.Mapper takeBasketFieldMapper = new TakeBasket.Mapper();

      /**
       * Reads the list field, maps each element as an object through takeBasketFieldMapper, and
       * wraps the result; a null list would be rejected by the Data constructor.
       */
      @Override
      public SubscribeUserTakeBasketSubscription.Data map(ResponseReader reader) {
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
        return new SubscribeUserTakeBasketSubscription.Data(TakeBasket);
      }
    }
  }

  /**
   * One basket in the response: its GraphQL type name plus the fields supplied by the
   * GLTakeBaskets fragment, grouped in Fragments.
   */
  public static class TakeBasket {
    /**
     * The second entry is a fragment field whose only type condition is TakeBasket; it reuses the
     * __typename key because fragment fields are read from the same object, not from a nested key.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("TakeBasket"))
    };

    public final String __typename;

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
     * Writes __typename first, then lets the fragments write their own fields into the same
     * writer, so the output stays one flat object.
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
     * Combines both fields in a fixed order: h = ((1 × 1000003) ^ typenameHash) × 1000003 ^
     * fragmentsHash, cached after the first call.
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
     * Each TakeBasket.Mapper keeps one Fragments.Mapper and reuses it for every object it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<TakeBasket> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TakeBasket map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the conditional type and the reader; both are passed to
        // Fragments.Mapper, which reads the fragment's fields from the current object.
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
     * Groups the fragment objects spread on a TakeBasket; here there is only GLTakeBaskets, which
     * the constructor requires to be non-null.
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
       * Delegates writing to the fragment's own marshaller, which writes its fields into the
       * parent object rather than under a nested key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The field is copied into a local before the check, and the constructor already
            // guarantees it is non-null.
            final GLTakeBaskets $gLTakeBaskets = gLTakeBaskets;
            if ($gLTakeBaskets != null) {
              $gLTakeBaskets.marshaller().marshal(writer);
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

      /**
       * Same scheme as Data.hashCode, with a single field: 1000003 ^ the fragment's hash, cached
       * after the first call.
       */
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
       * Maps the fragment part of a TakeBasket object; conditionalType is received but not used,
       * since only one fragment is possible.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLTakeBaskets.Mapper gLTakeBasketsFieldMapper = new GLTakeBaskets.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads the fragment fields from the same reader as the enclosing TakeBasket; a null
          // result fails here with a message naming the fragment.
          GLTakeBaskets gLTakeBaskets = gLTakeBasketsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLTakeBaskets, "gLTakeBaskets == null"));
        }
      }
    }
  }
}
