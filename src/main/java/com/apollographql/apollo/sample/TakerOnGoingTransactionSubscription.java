/*
 * Defines a GraphQL subscription that streams the transactions in which a given user is the taker
 * and whose status is processing, pending_taker or pending_giver, newest first. A caller builds it
 * from a user id, either directly or through Builder, and the id is held in Variables, which both
 * exposes it as a map and writes it out through a marshaller. Data.Mapper reads the Transactions
 * list, hands each item to Transaction.Mapper, which reads __typename and then hands the rest of
 * the object to Fragments.Mapper and GLBaseTransactions. The marshallers walk the same tree back
 * out, and each value class caches its toString and hashCode after first use.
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

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class TakerOnGoingTransactionSubscription implements Subscription<TakerOnGoingTransactionSubscription.Data, TakerOnGoingTransactionSubscription.Data, TakerOnGoingTransactionSubscription.Variables> {
	public static final String OPERATION_ID = "c0f141e5173bb8e414c6f38e85ca7c0d54615a2c7cad58a6ce4af62153f6dc65";
    // Full text sent to the server, with every fragment it depends on defined inline. The filter
    // and ordering here are repeated as argument maps in Data.$responseFields, so a change to one
    // should be made to the other.
    public static final String QUERY_DOCUMENT = "subscription TakerOnGoingTransactionSubscription($user_id: String!) {\n" +
            "  Transactions(where: {taker_id: {_eq: $user_id}, _or: [{status: {_eq: \"processing\"}}, {status: {_eq: \"pending_taker\"}}, {status: {_eq: \"pending_giver\"}}]}, order_by: {created_at: desc}) {\n" +
            "    __typename\n" +
            "    ...GLBaseTransactions\n" +
            "  }\n" +
            "}\n" +
            "fragment GLBaseTransactions on Transactions {\n" +
            "  __typename\n" +
            "  snapshot\n" +
            "  giver {\n" +
            "    __typename\n" +
            "    ...GLBaseUser\n" +
            "  }\n" +
            "  taker {\n" +
            "    __typename\n" +
            "    ... GLBaseUser\n" +
            "  }\n" +
            "  payer_id\n" +
            "  method\n" +
            "  numeric_id\n" +
            "  status\n" +
            "  created_at\n" +
            "  id\n" +
            "  post_id\n" +
            "  wish_id\n" +
            "  transactionRead {\n" +
            "    __typename\n" +
            "    ... GLTransactionRead\n" +
            "  }\n" +
            "  cancelRequest {\n" +
            "    __typename\n" +
            "    ... GLCancelRequests\n" +
            "  }\n" +
            "  tracking_number\n" +
            "}\n" +
            "fragment GLBaseUser on Users {\n" +
            "  __typename\n" +
            "  id\n" +
            "  displayName\n" +
            "  imageUrl\n" +
            "  uniqueID\n" +
            "  badge_code\n" +
            "  role\n" +
            "  badge {\n" +
            "    __typename\n" +
            "    ...GLBadges\n" +
            "  }\n" +
            "  country\n" +
            "  aggrRatingAvg : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_neq: -1}, showToUser: {_eq: true}}, limit: 20, order_by: {created_at: desc}) {\n" +
            "    __typename\n" +
            "    aggregate {\n" +
            "      __typename\n" +
            "      avg {\n" +
            "        __typename\n" +
            "        star\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  aggrRatingsFiveStarCount : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_eq: 5}, showToUser: {_eq: true}}) {\n" +
            "    __typename\n" +
            "    aggregate {\n" +
            "      __typename\n" +
            "      count\n" +
            "    }\n" +
            "  }\n" +
            "  aggrRatingsTotal : ratings_aggregate(where: {rateComplete: {_eq: true}, showToUser: {_eq: true}}) {\n" +
            "    __typename\n" +
            "    aggregate {\n" +
            "      __typename\n" +
            "      count\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment GLBadges on Badges {\n" +
            "  __typename\n" +
            "  imageUrl\n" +
            "  description_id\n" +
            "  title_id\n" +
            "  code\n" +
            "  description {\n" +
            "    __typename\n" +
            "    ...GLLocalized\n" +
            "  }\n" +
            "  title {\n" +
            "    __typename\n" +
            "    ...GLLocalized\n" +
            "  }\n" +
            "}\n" +
            "fragment GLLocalized on LocalizedText {\n" +
            "  __typename\n" +
            "  id\n" +
            "  en\n" +
            "  zh_TW\n" +
            "  zh_CN\n" +
            "}\n" +
            "fragment GLTransactionRead on TransactionRead {\n" +
            "  __typename\n" +
            "  giverId\n" +
            "  takerId\n" +
            "  giverRead\n" +
            "  takerRead\n" +
            "}\n" +
            "fragment GLCancelRequests on CancelRequests {\n" +
            "  __typename\n" +
            "  transactionId\n" +
            "  requesterId\n" +
            "  cancelReason\n" +
            "  code\n" +
            "  created_at\n" +
            "  responsorId\n" +
            "}";

    // Shared instance returned by name(); its string matches the subscription name declared in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TakerOnGoingTransactionSubscription";
        }
    };

    // Set once by the constructor, so each instance always carries the same user id.
    public final TakerOnGoingTransactionSubscription.Variables variables;

    // A null id fails here, before any Variables object exists, so every built instance has a
    // non-null user_id.
    public TakerOnGoingTransactionSubscription(String user_id) {
        Utils.checkNotNull(user_id, "user_id == null");
        variables = new TakerOnGoingTransactionSubscription.Variables(user_id);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Data and the wrapped result type are the same class, so the parsed data is returned
    // unchanged.
    @Override
    public TakerOnGoingTransactionSubscription.Data wrapData(TakerOnGoingTransactionSubscription.Data data) {
        return data;
    }

    @Override
    public TakerOnGoingTransactionSubscription.Variables variables() {
        return variables;
    }

    // A fresh Data.Mapper is made per call; it builds its nested Transaction and Fragments mappers
    // in its own field initialisers.
    @Override
    public ResponseFieldMapper<TakerOnGoingTransactionSubscription.Data> responseFieldMapper() {
        return new TakerOnGoingTransactionSubscription.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Mutable collector for the single required argument; calling user_id more than once keeps the
    // last value, and nothing is checked until build.
    public static final class Builder {
        public String user_id;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public TakerOnGoingTransactionSubscription build() {
            // Checked here and again in the constructor, so a missing id is reported when build is
            // called, not later when the subscription runs.
            Utils.checkNotNull(user_id, "user_id == null");
            return new TakerOnGoingTransactionSubscription(user_id);
        }
    }

    // Holds the one input variable in two forms: the typed field read by marshaller and an
    // insertion-ordered map read by valueMap.
    public static final class Variables extends Operation.Variables {
        public final String user_id;

        /**
         * Transient, so it is left out of Java serialization; it is filled only in the constructor
         * and holds exactly one entry.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String user_id) {
            this.user_id = user_id;
            // The key "user_id" matches the $user_id variable name in QUERY_DOCUMENT and the
            // variableName in Data.$responseFields.
            this.valueMap.put("user_id", user_id);
        }

        public String user_id() {
            return user_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or replace entries in the backing
            // map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as a string under the same key used in valueMap, so both paths
                    // agree on the variable name.
                    writer.writeString("user_id", user_id);
                }
            };
        }
    }

    /**
     * {
     *   Transactions(where: {taker_id: {_eq: $user_id}, _or: [{status: {_eq: "processing"}}, {status: {_eq: "pending_taker"}}, {status: {_eq: "pending_giver"}}]}, order_by: {created_at: desc}) {
     *     __typename
     *     ...GLBaseTransactions
     *   }
     * }
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single root field. The taker_id filter is stored as a variable reference
         * (kind "Variable", variableName "user_id") that is resolved against Variables, while the
         * _or status list and created_at ordering are stored as literal values. The false argument
         * marks the list as non-optional, matching the null check in the constructor.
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
                                .put("_or", "[{status={_eq=processing}}, {status={_eq=pending_taker}}, {status={_eq=pending_giver}}]")
                                .build())
                        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("created_at", "desc")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Rows in the order the server returned them, newest created_at first under the ordering
         * in the query.
         */
        public final List<Transaction> Transactions;

        /**
         * Built lazily by toString; volatile so a string cached by one thread is visible to
         * others.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Written only after $hashCode is stored, and both are volatile, so a thread that reads
         * true here also sees the finished hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(List<Transaction> Transactions) {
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
                    // Each Transaction writes itself through its own marshaller, so the list
                    // writer only iterates and delegates.
                    writer.writeList($responseFields[0], Transactions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Transaction $item: (List<Transaction>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The text is built on first call and reused afterwards, so it shows the list contents
            // as they were at that moment.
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
                Data that = (Data) o;
                // Two Data values are equal when their lists hold equal Transactions in the same
                // order, following List.equals.
                return this.Transactions.equals(that.Transactions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as the other classes here: start at 1, multiply by 1000003, XOR each
                // field hash. With one field the result is 1000003 ^ Transactions.hashCode(); for
                // an empty list, whose hash is 1, that is 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= Transactions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns the root response object into Data, reusing one Transaction.Mapper for every list
         * element.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each list element is read as an object and passed to the shared
                // transactionFieldMapper, so elements are mapped one by one in response order.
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
                // The constructor rejects a null list, so a response without Transactions fails
                // here instead of producing an empty Data.
                return new Data(Transactions);
            }
        }
    }

    /**
     * {
     *   __typename
     *   ...GLBaseTransactions
     * }
     */
    public static class Transaction {
        /**
         * The first entry reads the required __typename string. The second is a fragment entry
         * whose type condition lists only "Transactions", which the reader uses to decide whether
         * fragment fields apply to an item.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Transactions"))
        };

        public final String __typename;

        /**
         * Wraps the fragment data; it must be non-null, so every Transaction carries
         * GLBaseTransactions data.
         */
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Transaction(String __typename, Fragments fragments) {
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
                    // __typename is written first and the fragment fields after it, in the same
                    // order the mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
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
                Transaction that = (Transaction) o;
                // Equal only when both the type name and the fragment data match.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two fields are mixed in: ((1000003 ^ h1) * 1000003) ^ h2, where h1 is the
                // __typename hash and h2 the fragments hash; int multiplication wraps on overflow,
                // which the scheme tolerates.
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
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Transaction map(ResponseReader reader) {
                // Read before the conditional fragment, since the type name is what selects the
                // fragment.
                final String __typename = reader.readString($responseFields[0]);
                // The reader passes the object's type name as conditionalType; Fragments.Mapper
                // receives it but maps GLBaseTransactions in every case.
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
         * {
         *   ...GLBaseTransactions
         * }
         */
        public static class Fragments {
            /**
             * The fields selected by the GLBaseTransactions fragment, held as their own typed
             * object.
             */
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

            /**
             * Writes the fragment's fields into the same writer as the enclosing Transaction, so
             * they appear beside __typename and not as a nested object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (gLBaseTransactions != null) {
                            final ResponseFieldMarshaller $fieldMarshaller = gLBaseTransactions.marshaller();
                            $fieldMarshaller.marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                // Cached on first use in the same way as the outer classes.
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
                    // Equality and hashing delegate wholly to GLBaseTransactions.
                    return this.gLBaseTransactions.equals(that.gLBaseTransactions);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    // With one field this gives 1000003 ^ gLBaseTransactions.hashCode(), using the
                    // same constants as Data and Transaction.
                    int h = 1;
                    h *= 1000003;
                    h ^= gLBaseTransactions.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Implements the fragment form of the mapper interface, which also receives the type
             * name resolved by readConditional.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final GLBaseTransactions.Mapper gLBaseTransactionsFieldMapper = new GLBaseTransactions.Mapper();

                /**
                 * conditionalType is not consulted; the reader is always handed to the
                 * GLBaseTransactions mapper.
                 */
                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    GLBaseTransactions gLBaseTransactions = gLBaseTransactionsFieldMapper.map(reader);
                    // The null check here fails at mapping time with a clear message if the
                    // fragment mapper returns null, before the Fragments constructor's own check
                    // runs.
                    return new Fragments(Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null"));
                }
            }
        }
    }
}
