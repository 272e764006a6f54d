/*
 * Describes a GraphQL subscription that streams the completed transactions whose taker equals a
 * given user id, newest first, and turns each pushed response into immutable Java objects. The
 * operation object carries the query text, its id and name, and a Variables holder built from the
 * user id, which the client library reads to send the request. Each response flows into
 * Data.Mapper, which reads the Transactions list and hands every element to Transaction.Mapper;
 * that mapper reads __typename and then passes the fragment fields to GLBaseTransactions.Mapper.
 * The marshallers walk the same tree in reverse, writing each object's fields into a
 * ResponseWriter.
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

public final class TakerCompletedTransactionSubscription implements Subscription<TakerCompletedTransactionSubscription.Data, TakerCompletedTransactionSubscription.Data, TakerCompletedTransactionSubscription.Variables> {
  /**
   * Opaque constant returned unchanged by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "b3d8353703b946fd48c2a5dbf7e74a325a1fa635f33caf5381c6c1f441bf2486";

  /**
   * Full query text, including every fragment it spreads, directly or through another fragment:
   * GLBaseTransactions uses GLBaseUser, GLTransactionRead and GLCancelRequests, GLBaseUser uses
   * GLBadges, and GLBadges uses GLLocalized. The taker_id filter takes the $user_id variable,
   * while status is fixed to the literal completed. In GLBaseUser, aggrRatingAvg averages star
   * over at most the 20 newest ratings that are complete, shown to the user and not -1, while the
   * two count aliases have no limit.
   */
  public static final String QUERY_DOCUMENT = "subscription TakerCompletedTransactionSubscription($user_id: String!) {\n"
      + "  Transactions(where: {taker_id: {_eq: $user_id}, status: {_eq: \"completed\"}}, order_by: {created_at: desc}) {\n"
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
   * Anonymous constant whose name() returns the same name that the subscription declaration in
   * QUERY_DOCUMENT uses.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TakerCompletedTransactionSubscription";
    }
  };

  public final TakerCompletedTransactionSubscription.Variables variables;

  /**
   * Rejects a null id before building Variables, so any subscription made through this constructor
   * holds a non-null user_id in both valueMap and the marshaller.
   */
  public TakerCompletedTransactionSubscription(String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new TakerCompletedTransactionSubscription.Variables(user_id);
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
   * Identity mapping, because the raw data type and the wrapped data type of this subscription are
   * both Data.
   */
  @Override
  public TakerCompletedTransactionSubscription.Data wrapData(
      TakerCompletedTransactionSubscription.Data data) {
    return data;
  }

  @Override
  public TakerCompletedTransactionSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TakerCompletedTransactionSubscription.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, so every call builds its own chain of nested
    // mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable alternative to the constructor. user_id stays null until it is set, and build()
   * rejects that case with the "user_id == null" message.
   */
  public static final class Builder {
    public String user_id;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public TakerCompletedTransactionSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new TakerCompletedTransactionSubscription(user_id);
    }
  }

  /**
   * Holds the single variable in two forms, both filled once in the constructor from the same
   * argument: the field that marshaller() writes, and an insertion-ordered map that valueMap()
   * exposes.
   */
  public static final class Variables extends Operation.Variables {
    public final String user_id;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map rather than copying it, so any later put on the public valueMap field still
      // shows through the returned view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a string under the key user_id, which matches the $user_id variable
          // in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field whose argument map restates the where and order_by from QUERY_DOCUMENT. The
     * nested kind/variableName pair marks taker_id's _eq value as a reference to the user_id
     * variable rather than a literal, while status's _eq is the literal "completed". The false
     * argument marks the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Transactions", "Transactions", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("taker_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
          .put("status", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "completed")
            .build()).build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("created_at", "desc")
        .build()).build(), false, Collections.<ResponseField.Condition>emptyList()) };

    public final List<Transaction> Transactions;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. transient keeps them out of
     * Java serialization, and volatile makes a value written by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Transaction> Transactions) {
      // The list is required but may be empty. A null list coming from Mapper is rejected here
      // with the "Transactions == null" message.
      this.Transactions = Utils.checkNotNull(Transactions, "Transactions == null");
    }

    public List<Transaction> Transactions() {
      return this.Transactions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the Transactions field and asks each element for its own
          // marshaller, so that element's __typename and fragment fields land inside its list
          // item.
          writer.writeList($responseFields[0], Data.this.Transactions, new ResponseWriter.ListWriter() {
                    @Override
                      public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                for (Transaction $item : (List<Transaction>) list) {
                  listItemWriter.writeObject($item.marshaller());
                }
              }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and reused, so later changes to the list's contents do not show in
      // the cached string.
      if ($toString == null) {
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
        TakerCompletedTransactionSubscription.Data that = (TakerCompletedTransactionSubscription.Data) o;
        // Equality depends only on the list, which compares its elements one by one through
        // Transaction.equals.
        return this.Transactions.equals(that.Transactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero test on $hashCode, marks a computed value, so a hash that happens to
      // be 0 is still cached. Example: an empty list has hashCode 1, so h = 1 * 1000003 = 1000003,
      // then 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TakerCompletedTransactionSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

      @Override
      public TakerCompletedTransactionSubscription.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and mapped by the shared transactionFieldMapper.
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
        return new TakerCompletedTransactionSubscription.Data(Transactions);
      }
    }
  }

  public static class Transaction {
    /**
     * Both entries use the response key __typename. The first reads it as a plain string, and the
     * second is a fragment marker whose type condition list names Transactions. Mapper reads them
     * in that order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Transactions")) };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Transaction(String __typename, Fragments fragments) {
      // Both fields are required. A missing typename or fragment group is rejected with its own
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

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
          // The typename is written first, and then the fragment's fields go into the same writer,
          // so they sit beside __typename on one level rather than in a nested object.
          writer.writeString($responseFields[0], Transaction.this.__typename);
          Transaction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        TakerCompletedTransactionSubscription.Transaction that = (TakerCompletedTransactionSubscription.Transaction) o;
        // Two elements are equal only when both the typename and the whole fragment group match.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same memoized scheme as Data.hashCode, chained over two fields: h = ((1000003 ^
        // typenameHash) * 1000003) ^ fragmentsHash. Because of the multiply between the steps,
        // swapping the two hashes gives a different result.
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

    public static final class Mapper implements ResponseFieldMapper<Transaction> {
      /**
       * Created once per Transaction.Mapper and reused for each element that mapper reads.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Transaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the type condition as conditionalType, and the
        // callback forwards it to Fragments.Mapper together with the same reader.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Transaction(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data of one element. Only GLBaseTransactions is spread on Transactions
     * here, so this type holds a single required field.
     */
    public static class Fragments {
      public final GLBaseTransactions gLBaseTransactions;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBaseTransactions gLBaseTransactions) {
        this.gLBaseTransactions = Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null");
      }

      public GLBaseTransactions gLBaseTransactions() {
        return this.gLBaseTransactions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBaseTransactions $gLBaseTransactions = Fragments.this.gLBaseTransactions;
            if ($gLBaseTransactions != null) { $gLBaseTransactions.marshaller().marshal(writer); }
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
          TakerCompletedTransactionSubscription.Transaction.Fragments that = (TakerCompletedTransactionSubscription.Transaction.Fragments) o;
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

      /**
       * Implements FragmentResponseFieldMapper, whose map also receives the conditional type from
       * readConditional.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseTransactions.Mapper gLBaseTransactionsFieldMapper = new GLBaseTransactions.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted, so every element is mapped as GLBaseTransactions. A
          // null result from that mapper is rejected with the "gLBaseTransactions == null"
          // message.
          GLBaseTransactions gLBaseTransactions = gLBaseTransactionsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null"));
        }
      }
    }
  }
}
