/*
 * Defines the CancelResponse GraphQL mutation. It sets code and responsorId on the CancelRequests
 * rows whose transactionId matches the given value, then reads back the number of affected rows.
 * Callers supply the inputs through Builder or the constructor, which freeze them into an
 * immutable Variables object that the client reads through valueMap and marshaller. Data.Mapper
 * parses the reply and delegates the nested object to Update_CancelRequests.Mapper.
 * Data.marshaller writes the reply back out with the same $responseFields descriptors, so reading
 * and writing agree on field names and order.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds the fixed query text, name and id to typed Variables and Data. Both data type parameters
 * are Data, so wrapData hands the parsed result through unchanged.
 */
@SuppressWarnings("all")
public final class CancelResponseMutation implements Mutation<CancelResponseMutation.Data, CancelResponseMutation.Data, CancelResponseMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant string and is not computed from
     * QUERY_DOCUMENT at run time.
     */
    public static final String OPERATION_ID = "5c292a73045cb074233781db07d81de0dce3f480de2d054a8b781a79ce1e2453";

    /**
     * Text sent as the query. $transactionId is the only variable without '!', which matches its
     * handling as an Input that may be absent. The selected fields __typename and affected_rows
     * must stay in step with Update_CancelRequests.$responseFields.
     */
    public static final String QUERY_DOCUMENT = "mutation CancelResponse($transactionId: uuid, $code: Int!, $responsorId : String!) {\n"
            + "  update_CancelRequests(where: {transactionId: {_eq: $transactionId}}, _set: {code: $code, responsorId: $responsorId}) {\n"
            + "    __typename\n"
            + "    affected_rows\n"
            + "  }\n"
            + "}";

    /**
     * One shared instance, returned by name(). It reports the same operation name that appears in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CancelResponse";
        }
    };

    public final CancelResponseMutation.Variables variables;

    /**
     * Both reference arguments are checked before Variables is built, so a null Input or a null
     * responsorId fails here with the given message instead of later during marshalling. To leave
     * transactionId out of the request, pass Input.absent() rather than null.
     */
    public CancelResponseMutation(Input<Object> transactionId, int code,
                                  String responsorId) {
        Utils.checkNotNull(transactionId, "transactionId == null");
        Utils.checkNotNull(responsorId, "responsorId == null");
        variables = new CancelResponseMutation.Variables(transactionId, code, responsorId);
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
    public CancelResponseMutation.Data wrapData(CancelResponseMutation.Data data) {
        return data;
    }

    @Override
    public CancelResponseMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call. The mapper holds only a nested mapper and keeps no state
     * between parses.
     */
    @Override
    public ResponseFieldMapper<CancelResponseMutation.Data> responseFieldMapper() {
        return new CancelResponseMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the three inputs. transactionId starts as Input.absent(), so if
     * neither transactionId setter is called the variable is omitted from the request. code stays
     * 0 if never set, because an int has no unset state.
     */
    public static final class Builder {
        public Input<Object> transactionId = Input.absent();

        public int code;

        public String responsorId;

        public Builder() {
        }

        /**
         * Wraps the raw value with Input.fromNullable. Use transactionIdInput when the caller
         * needs to control whether the Input is defined.
         */
        public Builder transactionId(Object transactionId) {
            this.transactionId = Input.fromNullable(transactionId);
            return this;
        }

        /**
         * Rejects a null Input at once but accepts Input.absent(), which clears a value set
         * earlier.
         */
        public Builder transactionIdInput(Input<Object> transactionId) {
            this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder responsorId(String responsorId) {
            this.responsorId = responsorId;
            return this;
        }

        /**
         * Only responsorId needs checking here, since transactionId can never be null in the
         * builder. If responsorId was never set, build fails with the message "responsorId ==
         * null".
         */
        public CancelResponseMutation build() {
            Utils.checkNotNull(responsorId, "responsorId == null");
            return new CancelResponseMutation(transactionId, code, responsorId);
        }
    }

    /**
     * Immutable snapshot of the inputs with two views: valueMap as a map, and marshaller for
     * streaming to a writer. Both views leave out transactionId when its Input is not defined.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Object> transactionId;

        public final int code;

        public final String responsorId;

        /**
         * LinkedHashMap keeps insertion order, so entries come out as transactionId (when
         * defined), code, responsorId. The field is transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Object> transactionId, int code, String responsorId) {
            this.transactionId = transactionId;
            this.code = code;
            this.responsorId = responsorId;
            // A defined Input may still hold null, in which case the key is present with a null
            // value. Only an undefined Input drops the key.
            if (transactionId.defined) {
                this.valueMap.put("transactionId", transactionId.value);
            }
            this.valueMap.put("code", code);
            this.valueMap.put("responsorId", responsorId);
        }

        public Input<Object> transactionId() {
            return transactionId;
        }

        public int code() {
            return code;
        }

        public String responsorId() {
            return responsorId;
        }

        /**
         * Wraps the internal map read-only, so callers cannot add or remove variables.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variables in the same order as valueMap. transactionId goes through
         * writeCustom with CustomType.UUID, so the writer treats it as the custom UUID scalar
         * rather than as a plain string.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (CancelResponseMutation.Variables.this.transactionId.defined) {
                        writer.writeCustom("transactionId", CustomType.UUID, CancelResponseMutation.Variables.this.transactionId.value != null ? CancelResponseMutation.Variables.this.transactionId.value : null);
                    }
                    writer.writeInt("code", CancelResponseMutation.Variables.this.code);
                    writer.writeString("responsorId", CancelResponseMutation.Variables.this.responsorId);
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the single update_CancelRequests result object.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the one root field: its response name, its field name, and an arguments map
         * that binds where.transactionId._eq and _set.code/_set.responsorId to variables of the
         * same names. The true flag marks the field as optional. Mapper and marshaller both read
         * index 0, so the array order must not change.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("update_CancelRequests", "update_CancelRequests", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("transactionId", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "transactionId")
                                                .build())
                                        .build())
                                .build())
                        .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("code", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "code")
                                        .build())
                                .put("responsorId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "responsorId")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Lazily filled caches for toString and hashCode. They are transient so serialization
         * skips them, and volatile so a value stored by one thread is visible to others.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * May be null, since the field is optional. marshaller, equals and hashCode all handle
         * that case.
         */
        public final Update_CancelRequests update_CancelRequests;

        public Data(Update_CancelRequests update_CancelRequests) {
            this.update_CancelRequests = update_CancelRequests;
        }

        public Update_CancelRequests update_CancelRequests() {
            return this.update_CancelRequests;

        }

            /**
             * Writes the root object through its own marshaller, or passes null when
             * update_CancelRequests is null.
             */
            @Override
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeObject($responseFields[0], update_CancelRequests != null ? update_CancelRequests.marshaller() : null);
                    }
                };
            }

            /**
             * Built on the first call and cached. The field is final, so if threads race they can
             * only compute the same string twice.
             */
            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Data{"
                            + "update_CancelRequests=" + update_CancelRequests
                            + "}";
                }
                return $toString;
            }

            /**
             * Two Data objects are equal when both hold null or both hold equal
             * update_CancelRequests values. Any object that is not a Data is unequal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Data) {
                    Data that = (Data) o;
                    return ((this.update_CancelRequests == null) ? (that.update_CancelRequests == null) : this.update_CancelRequests.equals(that.update_CancelRequests));
                }
                return false;
            }

            /**
             * Starts at 1, multiplies by 1000003, then xors the field's hash. With a null field
             * the result is 1 * 1000003 ^ 0 = 1000003. $hashCode is stored before the volatile
             * flag is set, so any thread that sees the flag true also sees the stored hash.
             */
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (update_CancelRequests == null) ? 0 : update_CancelRequests.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads the root field with readObject and hands the nested reader to the
             * Update_CancelRequests mapper. Data is built from whatever readObject returns.
             */
            public static final class Mapper implements ResponseFieldMapper<Data> {
                public final Update_CancelRequests.Mapper update_CancelRequestsFieldMapper = new Update_CancelRequests.Mapper();

                @Override
                public Data map(ResponseReader reader) {
                    final Update_CancelRequests update_CancelRequests = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_CancelRequests>() {
                        @Override
                        public Update_CancelRequests read(ResponseReader reader) {
                            return update_CancelRequestsFieldMapper.map(reader);
                        }
                    });
                    return new Data(update_CancelRequests);
                }
            }
        }

        /**
         * Result of the update: the GraphQL type name and the number of rows changed.
         */
        public static class Update_CancelRequests {
            /**
             * Both fields are marked non-optional (false). Mapper and marshaller rely on the order
             * __typename then affected_rows through indices 0 and 1.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
            };

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public final String __typename;

            public final int affected_rows;

            /**
             * Rejects a null __typename, so a response without it fails during mapping instead of
             * producing a half-filled object.
             */
            public Update_CancelRequests(String __typename, int affected_rows) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.affected_rows = affected_rows;
            }

            public String __typename() {
                return this.__typename;
            }

            public int affected_rows() {
                return this.affected_rows;
            }

            /**
             * Writes __typename and then affected_rows with the same descriptors Mapper reads, so
             * the output lines up field for field with what Mapper expects.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], affected_rows);
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Update_CancelRequests{"
                            + "__typename=" + __typename + ", "
                            + "affected_rows=" + affected_rows
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Update_CancelRequests) {
                    Update_CancelRequests that = (Update_CancelRequests) o;
                    // __typename cannot be null after construction, so it is dereferenced without
                    // a check.
                    return this.__typename.equals(that.__typename)
                            && this.affected_rows == that.affected_rows;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Starts with h = 1 * 1000003 = 1000003, xors the hash of __typename, multiplies
                // by 1000003 again (int overflow wraps silently), then xors affected_rows. Two
                // results that differ only in affected_rows therefore always get different hashes.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= __typename.hashCode();
                    h *= 1000003;
                    h ^= affected_rows;
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads __typename first and affected_rows second, then passes both to the
             * constructor, which throws if __typename came back null.
             */
            public static final class Mapper implements ResponseFieldMapper<Update_CancelRequests> {
                @Override
                public Update_CancelRequests map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int affected_rows = reader.readInt($responseFields[1]);
                    return new Update_CancelRequests(__typename, affected_rows);
                }
            }
        }
    }
