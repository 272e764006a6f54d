/*
 * Models a GraphQL subscription for Transactions whose giver_id equals a caller-supplied user id
 * and whose status is completed, newest first by created_at. It maps each result into immutable
 * value objects. The user id travels through Variables, which exposes it as a map and writes it
 * through an input marshaller. The operation text in QUERY_DOCUMENT selects deep nested data:
 * users, badges, localized text, read flags, cancel requests and rating aggregates. The Java model
 * here keeps only __typename per transaction and hands the rest to the GLBaseTransactions fragment
 * mapper. Data.Mapper, Transaction.Mapper and Fragments.Mapper form a chain that reads one level
 * each, the marshallers write the same tree back, and each value class caches its toString and
 * hashCode.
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
import com.apollographql.apollo.sample.fragment.GLBaseTransactions;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class GiverCompletedTransactionSubscription implements Subscription<GiverCompletedTransactionSubscription.Data, GiverCompletedTransactionSubscription.Data, GiverCompletedTransactionSubscription.Variables> {
  /**
   * Constant returned by operationId(); it stays the same whatever user id is passed in.
   */
  public static final String OPERATION_ID = "40865f23f95d95c3bda2a4b9bb8e3114c3092d82759f3edc777665be0641b67e";

  /**
   * The giver filter uses the $user_id variable, but the status filter is the literal completed
   * inside the text, so only the giver can change between instances. The three ratings_aggregate
   * selections inside GLBaseUser differ by alias and filter: the first averages star over at most
   * 20 rows, skipping star -1, and the other two count five-star and all visible ratings.
   */
  public static final String QUERY_DOCUMENT = "subscription GiverCompletedTransactionSubscription($user_id: String!) {\n"
      + "  Transactions(where: {giver_id: {_eq: $user_id}, status: {_eq: \"completed\"}}, order_by: {created_at: desc}) {\n"
      + "    __typename\n"
      + "    ...GLBaseTransactions\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBaseTransactions on Transactions {\n"
      + "  __typename\n"
      + "  snapshot\n"
      + "  giver {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  taker {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "  payer_id\n"
      + "  method\n"
      + "  numeric_id\n"
      + "  status\n"
      + "  created_at\n"
      + "  id\n"
      + "  post_id\n"
      + "  wish_id\n"
      + "  transactionRead {\n"
      + "    __typename\n"
      + "    ... GLTransactionRead\n"
      + "  }\n"
      + "  cancelRequest {\n"
      + "    __typename\n"
      + "    ... GLCancelRequests\n"
      + "  }\n"
      + "  tracking_number\n"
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
      + "fragment GLTransactionRead on TransactionRead {\n"
      + "  __typename\n"
      + "  giverId\n"
      + "  takerId\n"
      + "  giverRead\n"
      + "  takerRead\n"
      + "}\n"
      + "fragment GLCancelRequests on CancelRequests {\n"
      + "  __typename\n"
      + "  transactionId\n"
      + "  requesterId\n"
      + "  cancelReason\n"
      + "  code\n"
      + "  created_at\n"
      + "  responsorId\n"
      + "}";

  /**
   * Returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GiverCompletedTransactionSubscription";
    }
  };

  /**
   * Assigned once in the constructor, so variables() always returns the same Variables object for
   * a given subscription.
   */
  private final GiverCompletedTransactionSubscription.Variables variables;

  public GiverCompletedTransactionSubscription(@NotNull String user_id) {
    // A null user id fails at once in Utils.checkNotNull, before any Variables object exists.
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new GiverCompletedTransactionSubscription.Variables(user_id);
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
  public GiverCompletedTransactionSubscription.Data wrapData(GiverCompletedTransactionSubscription.Data data) {
    return data;
  }

  @Override
  public GiverCompletedTransactionSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GiverCompletedTransactionSubscription.Data> responseFieldMapper() {
    // Each call creates a new mapper chain, Data.Mapper down to Fragments.Mapper, through field
    // initializers.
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
   * Starts with user_id null. build() checks it, so build() fails unless user_id(...) was called
   * with a non-null value.
   */
  public static final class Builder {
    private @NotNull String user_id;

    Builder() {
    }

    /**
     * Stores the value without checking it; the null check happens in build().
     */
    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public GiverCompletedTransactionSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new GiverCompletedTransactionSubscription(user_id);
    }
  }

  /**
   * Keeps the user id both as a field for marshaller() and in valueMap for valueMap(). The
   * constructor writes both from the same argument.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    /**
     * valueMap() returns only an unmodifiable view of this ordered, transient map.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key user_id must match the $user_id name declared in QUERY_DOCUMENT, and the value
          // is written as a string to match String!.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The where argument holds two filters. giver_id refers to the user_id variable through a map
     * with kind Variable. status is compared with the literal completed, which is stored as a
     * plain string rather than a variable map. order_by sorts by created_at desc. The boolean
     * false marks the list as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Transactions", "Transactions", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("giver_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .put("status", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "completed")
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor checks it, and an empty list means no completed
     * transaction matched.
     */
    final @NotNull List<Transaction> Transactions;

    /**
     * Transient, volatile caches for toString and hashCode that are filled on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Transaction> Transactions) {
      this.Transactions = Utils.checkNotNull(Transactions, "Transactions == null");
    }

    /**
     *
     */
    public @NotNull List<Transaction> Transactions() {
      return this.Transactions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same ResponseField that Data.Mapper reads. Each item is cast
          // to Transaction and written by its own marshaller.
          writer.writeList($responseFields[0], Transactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Transaction) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built from the list's toString on the first call and returned from the cache afterwards.
        $toString = "Data{"
          + "Transactions=" + Transactions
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
        // Equality depends only on the Transactions list, compared element by element.
        return this.Transactions.equals(that.Transactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a list hash L the result is (1 * 1000003) ^ L; an empty list, with hash 1, gives
      // 1000002. The hash is stored before the flag is set, so a thread that sees the flag also
      // sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object by the one shared transactionFieldMapper, and the
        // resulting list becomes the only field of Data.
        final List<Transaction> Transactions = reader.readList($responseFields[0], new ResponseReader.ListReader<Transaction>() {
          @Override
          public Transaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Transaction>() {
              @Override
              public Transaction read(ResponseReader reader) {
                return transactionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Transactions);
      }
    }
  }

  public static class Transaction {
    /**
     * Two entries share the __typename key. One reads it as a non-optional string, and the other
     * is the fragment field conditioned on the Transactions type that readConditional uses.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Transactions"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null. A missing fragment is therefore rejected here as well
     * as in Fragments.Mapper.
     */
    public Transaction(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes __typename first and then the fragment's fields into the same writer, mirroring
          // the read order in Transaction.Mapper.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, and includes the fragment's own toString.
        $toString = "Transaction{"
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
      if (o instanceof Transaction) {
        Transaction that = (Transaction) o;
        // Two transactions are equal only when both the type name and the fragment content are
        // equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the hashes in order as h = ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash, with int overflow wrapping around.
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
     * Holds the GLBaseTransactions fragment, which carries every transaction field selected in
     * QUERY_DOCUMENT.
     */
    public static class Fragments {
      final @NotNull GLBaseTransactions gLBaseTransactions;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseTransactions gLBaseTransactions) {
        this.gLBaseTransactions = Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null");
      }

      public @NotNull GLBaseTransactions gLBaseTransactions() {
        return this.gLBaseTransactions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBaseTransactions $gLBaseTransactions = gLBaseTransactions;
            // The fragment marshals into the parent's writer, so its fields appear next to
            // __typename rather than nested under a separate key.
            if ($gLBaseTransactions != null) {
              $gLBaseTransactions.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBaseTransactions=" + gLBaseTransactions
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
          return this.gLBaseTransactions.equals(that.gLBaseTransactions);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseTransactions.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseTransactions.Mapper gLBaseTransactionsFieldMapper = new GLBaseTransactions.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseTransactions gLBaseTransactions = null;
          if (GLBaseTransactions.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseTransactions = gLBaseTransactionsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Transaction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Transaction map(ResponseReader reader) {
        // Reads __typename before the conditional field, in the order the marshaller writes them.
        // readConditional supplies the type name that Fragments.Mapper checks.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Transaction(__typename, fragments);
      }
    }
  }
}
