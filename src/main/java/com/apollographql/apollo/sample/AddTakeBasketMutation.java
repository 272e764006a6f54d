/*
 * Describes one GraphQL mutation that inserts a single TakeBasket row from a post id and a user
 * id, then reads back the result's type name and affected row count. Callers go through Builder,
 * which wraps each argument in an Input and passes both to the constructor. The constructor stores
 * them in Variables, which exposes them as a map and also writes them into the request. On a
 * response, Data.Mapper reads the insert_TakeBasket object and hands its two scalar fields to
 * Insert_TakeBasket.Mapper. Each result object can write itself back out through its marshaller.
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

public final class AddTakeBasketMutation implements Mutation<AddTakeBasketMutation.Data, AddTakeBasketMutation.Data, AddTakeBasketMutation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AddTakeBasket";
        }
    };

    public static final String OPERATION_ID = "20809c49c3a3be603bead189cb35928ea6b0ed7cd81d9e41be90287a4c10bc3d";

    /**
     * The variables $post_id and $user_id named here must match the keys that Variables writes.
     * The selected __typename and affected_rows must match the fields that Insert_TakeBasket
     * reads.
     */
    public static final String QUERY_DOCUMENT = "mutation AddTakeBasket($post_id: uuid, $user_id: String) {\n  insert_TakeBasket(objects: [{\n                    post_id: $post_id,\n                    user_id: $user_id\n                }]) {\n      __typename\n      affected_rows\n    }\n  }";

    public final Variables variables;

    /**
     * Both Inputs must be non-null. An argument that should not be sent is passed as
     * Input.absent(), not as null, because Variables reads each Input's defined flag.
     */
    public AddTakeBasketMutation(Input<Object> post_id, Input<String> user_id) {
        if (post_id == null) throw new NullPointerException("post_id == null");
        if (user_id == null) throw new NullPointerException("user_id == null");
        variables = new Variables(post_id, user_id);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return variables;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Data wrapData(Data data) {
        return data;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Holds only the arguments whose Input is defined, in insertion order. Transient keeps the
         * map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final Input<Object> post_id;

        public final Input<String> user_id;

        public Variables(Input<Object> post_id, Input<String> user_id) {
            this.post_id = post_id;
            this.user_id = user_id;
            // An absent Input leaves its key out entirely, while a defined Input with a null value
            // still adds the key. For example, post_id absent with user_id "u1" gives a map of
            // just user_id=u1.
            if (post_id.defined) {
                this.valueMap.put("post_id", post_id.value);
            }
            if (user_id.defined) {
                this.valueMap.put("user_id", user_id.value);
            }
        }

        public Input<Object> post_id() {
            return post_id;
        }

        public Input<String> user_id() {
            return user_id;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Applies the same defined checks as the constructor, so the request carries
                    // exactly the variables found in valueMap. post_id is written as the UUID
                    // custom scalar and user_id as a plain string.
                    if (post_id.defined) {
                        writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
                    }
                    if (user_id.defined) {
                        writer.writeString("user_id", user_id.value);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Declares the single root field and its objects argument, which refers back to the
         * post_id and user_id variables. The true flag marks the field optional, so a null result
         * is accepted.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("insert_TakeBasket", "insert_TakeBasket", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("objects", "[{post_id={kind=Variable, variableName=post_id}, user_id={kind=Variable, variableName=user_id}}]")
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final Insert_TakeBasket insert_TakeBasket;

        /**
         * Holds the cached toString, built on first use. Volatile lets other threads see the
         * stored value; two racing threads only build the same string twice.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(Insert_TakeBasket insert_TakeBasket) {
            this.insert_TakeBasket = insert_TakeBasket;
        }

        public Insert_TakeBasket insert_TakeBasket() {
            return this.insert_TakeBasket;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When insert_TakeBasket is null, a null object is written rather than calling
                    // marshaller on it.
                    writer.writeObject($responseFields[0], insert_TakeBasket != null ? insert_TakeBasket.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "insert_TakeBasket=" + insert_TakeBasket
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
                return ((this.insert_TakeBasket == null) ? (that.insert_TakeBasket == null) : this.insert_TakeBasket.equals(that.insert_TakeBasket));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then memoized. A separate flag records readiness because a real hash
            // can be zero. With a null insert_TakeBasket the result is 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (insert_TakeBasket == null) ? 0 : insert_TakeBasket.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Insert_TakeBasket.Mapper insert_TakeBasketFieldMapper = new Insert_TakeBasket.Mapper();

            public Data map(ResponseReader reader) {
                // The nested reader is handed to Insert_TakeBasket.Mapper, which reads the fields
                // inside the object. A missing object yields a Data holding null, which equals,
                // hashCode and marshaller all tolerate.
                final Insert_TakeBasket insert_TakeBasket = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_TakeBasket>() {
                    @Override
                    public Insert_TakeBasket read(ResponseReader reader) {
                        return insert_TakeBasketFieldMapper.map(reader);
                    }
                });
                return new Data(insert_TakeBasket);
            }
        }
    }

    public static class Insert_TakeBasket {
        /**
         * Both fields are non-optional, which fits the constructor's rejection of a null
         * __typename and the int type of affected_rows.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final int affected_rows;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Insert_TakeBasket(String __typename, int affected_rows) {
            // Fails at once when the response has no __typename, so equals and hashCode can use it
            // without null checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.affected_rows = affected_rows;
        }

        public String __typename() {
            return this.__typename;
        }

        public int affected_rows() {
            return this.affected_rows;
        }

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
                $toString = "Insert_TakeBasket{"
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
            if (o instanceof Insert_TakeBasket) {
                Insert_TakeBasket that = (Insert_TakeBasket) o;
                return (this.__typename.equals(that.__typename))
                        && (this.affected_rows == that.affected_rows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes both fields in a fixed order: start from 1, multiply by 1000003, XOR the type
            // name's hash, multiply again, then XOR affected_rows. Int overflow simply wraps.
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

        public static final class Mapper implements ResponseFieldMapper<Insert_TakeBasket> {
            public Insert_TakeBasket map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int affected_rows = reader.readInt($responseFields[1]);
                return new Insert_TakeBasket(__typename, affected_rows);
            }
        }
    }

    public static final class Builder {
        /**
         * Both arguments start absent, so build() with no setter calls produces a mutation that
         * sends no variables.
         */
        public Input<Object> post_id = Input.absent();

        public Input<String> user_id = Input.absent();

        public Builder() {
        }

        public Builder post_id(Object post_id) {
            // Input.fromNullable marks the value defined even when it is null, so passing null
            // sends an explicit null rather than omitting post_id.
            this.post_id = Input.fromNullable(post_id);
            return this;
        }

        public Builder post_idInput(Input<Object> post_id) {
            // Accepts a ready-made Input, so a caller can reset post_id to Input.absent(). A null
            // Input is rejected here, not later in the constructor.
            this.post_id = Utils.checkNotNull(post_id, "post_id == null");
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = Input.fromNullable(user_id);
            return this;
        }

        public Builder user_idInput(Input<String> user_id) {
            this.user_id = Utils.checkNotNull(user_id, "user_id == null");
            return this;
        }

        public AddTakeBasketMutation build() {
            // Each call creates a new mutation from the current Inputs, so the builder can be
            // changed and built again.
            return new AddTakeBasketMutation(post_id, user_id);
        }
    }
}
