/*
 * Defines the CreateCancelRequest GraphQL mutation. It inserts one CancelRequests row from a
 * cancel reason, a requester id, a code and an optional transactionId, then reads back the count
 * of inserted rows. Callers gather the inputs with Builder or the constructor, and they end up in
 * an immutable Variables object whose valueMap and marshaller expose them in the same order.
 * Data.Mapper parses the reply and hands the nested insert_CancelRequests object to
 * Insert_CancelRequests.Mapper. The marshallers on Data and Insert_CancelRequests write the same
 * fields back through the shared $responseFields arrays.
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
 * Its raw and wrapped data types are both Data, so wrapData returns its argument. The operation
 * id, text and name are constants shared by every instance.
 */
@SuppressWarnings("all")
public final class CreateCancelRequestMutation implements Mutation<CreateCancelRequestMutation.Data, CreateCancelRequestMutation.Data, CreateCancelRequestMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant string and is not computed from
     * QUERY_DOCUMENT at run time.
     */
    public static final String OPERATION_ID = "c7fd993ed631ae1232932478a0f5e81755eacbc3331de0661b4a219cc05caa94";

    /**
     * The four variables map one to one onto the inserted object's fields. Only $transactionId
     * lacks '!', which matches its handling as an Input that may be absent; the constructor
     * enforces non-null for the two string variables.
     */
    public static final String QUERY_DOCUMENT = "mutation CreateCancelRequest($transactionId: uuid, $cancelReason: String!, $requesterId : String!, $code: Int!) {\n"
            + "  insert_CancelRequests(objects: {cancelReason: $cancelReason, code: $code, transactionId: $transactionId, requesterId: $requesterId}) {\n"
            + "    __typename\n"
            + "    affected_rows\n"
            + "  }\n"
            + "}";

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateCancelRequest";
        }
    };

    public final CreateCancelRequestMutation.Variables variables;

    /**
     * Fails fast on a null Input, cancelReason or requesterId before Variables is built. Pass
     * Input.absent() rather than null to omit transactionId.
     */
    public CreateCancelRequestMutation(Input<Object> transactionId,
                                       String cancelReason, String requesterId, int code) {
        Utils.checkNotNull(transactionId, "transactionId == null");
        Utils.checkNotNull(cancelReason, "cancelReason == null");
        Utils.checkNotNull(requesterId, "requesterId == null");
        variables = new CreateCancelRequestMutation.Variables(transactionId, cancelReason, requesterId, code);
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
    public CreateCancelRequestMutation.Data wrapData(CreateCancelRequestMutation.Data data) {
        return data;
    }

    @Override
    public CreateCancelRequestMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper per call. The mapper keeps no parse state between responses.
     */
    @Override
    public ResponseFieldMapper<CreateCancelRequestMutation.Data> responseFieldMapper() {
        return new CreateCancelRequestMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The fields are public and mutable, so they can also be set directly, but build() still
     * checks the two strings. transactionId starts absent, and code starts at 0 unless set.
     */
    public static final class Builder {
        public Input<Object> transactionId = Input.absent();

        public String cancelReason;

        public String requesterId;

        public int code;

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
         * Rejects a null Input but accepts Input.absent(), which undoes an earlier transactionId
         * call.
         */
        public Builder transactionIdInput(Input<Object> transactionId) {
            this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
            return this;
        }

        public Builder cancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
            return this;
        }

        public Builder requesterId(String requesterId) {
            this.requesterId = requesterId;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        /**
         * cancelReason is checked before requesterId, so when both are missing the error message
         * names cancelReason.
         */
        public CreateCancelRequestMutation build() {
            Utils.checkNotNull(cancelReason, "cancelReason == null");
            Utils.checkNotNull(requesterId, "requesterId == null");
            return new CreateCancelRequestMutation(transactionId, cancelReason, requesterId, code);
        }
    }

    /**
     * Frozen copy of the four inputs, exposed both as a map and as a marshaller. Both paths skip
     * transactionId unless its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order: transactionId (when defined), cancelReason,
         * requesterId, code. The field is transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<Object> transactionId;

        public final String cancelReason;

        public final String requesterId;

        public final int code;

        public Variables(Input<Object> transactionId, String cancelReason,
                  String requesterId, int code) {
            this.transactionId = transactionId;
            this.cancelReason = cancelReason;
            this.requesterId = requesterId;
            this.code = code;
            // An undefined Input leaves the key out entirely. A defined one adds the key even when
            // its value is null.
            if (transactionId.defined) {
                this.valueMap.put("transactionId", transactionId.value);
            }
            this.valueMap.put("cancelReason", cancelReason);
            this.valueMap.put("requesterId", requesterId);
            this.valueMap.put("code", code);
        }

        public Input<Object> transactionId() {
            return transactionId;
        }

        public String cancelReason() {
            return cancelReason;
        }

        public String requesterId() {
            return requesterId;
        }

        public int code() {
            return code;
        }

        /**
         * Returns a read-only wrapper around the internal map, so callers cannot change the
         * variables sent.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Emits the variables in the same order as valueMap. transactionId is written as the
         * custom UUID scalar only when its Input is defined, and the other three are always
         * written.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (CreateCancelRequestMutation.Variables.this.transactionId.defined) {
                        writer.writeCustom("transactionId", CustomType.UUID, CreateCancelRequestMutation.Variables.this.transactionId.value != null ? CreateCancelRequestMutation.Variables.this.transactionId.value : null);
                    }
                    writer.writeString("cancelReason", CreateCancelRequestMutation.Variables.this.cancelReason);
                    writer.writeString("requesterId", CreateCancelRequestMutation.Variables.this.requesterId);
                    writer.writeInt("code", CreateCancelRequestMutation.Variables.this.code);
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the insert_CancelRequests result object.
     */
    public static class Data implements Operation.Data  {
        /**
         * The arguments map puts all four variables under a single "objects" entry, each a {kind:
         * Variable, variableName} reference that is resolved against Variables. The true flag
         * marks insert_CancelRequests as optional, and both Mapper and marshaller read this
         * descriptor at index 0.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("insert_CancelRequests", "insert_CancelRequests", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("objects", new UnmodifiableMapBuilder<String, Object>(4)
                                .put("cancelReason", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "cancelReason")
                                        .build())
                                .put("code", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "code")
                                        .build())
                                .put("transactionId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "transactionId")
                                        .build())
                                .put("requesterId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "requesterId")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Caches for toString and hashCode, filled on first use. They are volatile so the cached
         * value is visible across threads, and transient so serialization skips them.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * May be null, because the root field is optional. equals, hashCode and marshaller check
         * for null before using it.
         */
        public final Insert_CancelRequests insert_CancelRequests;

        public Data(Insert_CancelRequests insert_CancelRequests) {
            this.insert_CancelRequests = insert_CancelRequests;
        }

        public Insert_CancelRequests insert_CancelRequests() {
            return this.insert_CancelRequests;
        }

        /**
         * Delegates to the nested object's marshaller, or writes null for the field when
         * insert_CancelRequests is null.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeObject($responseFields[0], insert_CancelRequests != null ? insert_CancelRequests.marshaller() : null);
                        }
                    };
                }

        /**
         * Computed once and cached. Because the field is final, a race between threads yields the
         * same string.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "insert_CancelRequests=" + insert_CancelRequests
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both hold null or both hold equal insert_CancelRequests values. Non-Data
         * arguments are never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.insert_CancelRequests == null) ? (that.insert_CancelRequests == null) : this.insert_CancelRequests.equals(that.insert_CancelRequests));
            }
            return false;
        }

        /**
         * Starts at 1, multiplies by 1000003 and xors the nested hash. A null field gives 1000003
         * ^ 0 = 1000003. The hash is stored before the volatile flag, so a thread that sees the
         * flag true also sees the stored value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (insert_CancelRequests == null) ? 0 : insert_CancelRequests.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Hands the nested reader for field 0 to the Insert_CancelRequests mapper, then wraps
         * whatever readObject returns in Data.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Insert_CancelRequests.Mapper insert_CancelRequestsFieldMapper = new Insert_CancelRequests.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final Insert_CancelRequests insert_CancelRequests = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_CancelRequests>() {
                    @Override
                    public Insert_CancelRequests read(ResponseReader reader) {
                        return insert_CancelRequestsFieldMapper.map(reader);
                    }
                });
                return new Data(insert_CancelRequests);
            }
        }
    }

    /**
     * Result of the insert: the GraphQL type name and the count of rows written.
     */
    public static class Insert_CancelRequests {
        /**
         * Both fields are marked non-optional (false). Their order is fixed, because Mapper and
         * marshaller address them as indices 0 and 1.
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
         * Throws on a null __typename, so a malformed reply fails during mapping instead of
         * producing an object with a null type name.
         */
        public Insert_CancelRequests(String __typename, int affected_rows) {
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
         * Writes __typename then affected_rows through the same descriptors Mapper reads, so
         * output and input stay aligned.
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
                $toString = "Insert_CancelRequests{"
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
            if (o instanceof Insert_CancelRequests) {
                Insert_CancelRequests that = (Insert_CancelRequests) o;
                // __typename is guaranteed non-null by the constructor, so equals can dereference
                // it directly.
                return this.__typename.equals(that.__typename)
                        && this.affected_rows == that.affected_rows;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes ((1000003 ^ hash of __typename) * 1000003) ^ affected_rows, with int
            // overflow wrapping silently. Two results that differ only in affected_rows always
            // hash differently.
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
         * Reads __typename first and affected_rows second, then builds the object. A null
         * __typename makes the constructor throw.
         */
        public static final class Mapper implements ResponseFieldMapper<Insert_CancelRequests> {
            @Override
            public Insert_CancelRequests map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int affected_rows = reader.readInt($responseFields[1]);
                return new Insert_CancelRequests(__typename, affected_rows);
            }
        }
    }
}
