/*
 * Describes one GraphQL mutation that inserts a single WishLikes row linking a wish id to a user
 * id, then reads back the result's type name and affected row count. Builder collects the two
 * arguments as Inputs and passes them to the constructor. The constructor wraps them in Variables,
 * which serves them both as a map and as fields written into the request. Data.Mapper turns a
 * response into Data, delegating the nested insert_WishLikes object to Insert_WishLikes.Mapper.
 * The marshallers write the same shapes back out in the same field order.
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

public final class AddWishLikeMutation implements Mutation<AddWishLikeMutation.Data, AddWishLikeMutation.Data, AddWishLikeMutation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AddWishLike";
        }
    };

    public static final String OPERATION_ID = "bf002125637b7270fcc2aa79eeebc0b47cdff9a69d8171b44944f057aa071c1d";

    /**
     * The $wish_id and $user_id names must match the keys used by Variables. The __typename and
     * affected_rows selection must match what Insert_WishLikes reads.
     */
    public static final String QUERY_DOCUMENT = "mutation AddWishLike($wish_id: uuid, $user_id: String) {\n  insert_WishLikes(objects: [{\n                    wish_id: $wish_id,\n                    user_id: $user_id\n                }]) {\n      __typename\n      affected_rows\n    }\n  }";

    public final Variables variables;

    /**
     * Null Inputs are rejected. Leaving an argument out is expressed with Input.absent(), which
     * Variables recognises through the defined flag.
     */
    public AddWishLikeMutation(Input<Object> wish_id, Input<String> user_id) {
        if (wish_id == null) throw new NullPointerException("wish_id == null");
        if (user_id == null) throw new NullPointerException("user_id == null");
        variables = new Variables(wish_id, user_id);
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
         * Keeps only defined arguments, in insertion order. Transient excludes the map from Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final Input<Object> wish_id;

        public final Input<String> user_id;

        public Variables(Input<Object> wish_id, Input<String> user_id) {
            this.wish_id = wish_id;
            this.user_id = user_id;
            // An absent Input adds nothing, whereas a defined Input with a null value adds its key
            // with a null value. For example, wish_id set and user_id absent gives only wish_id.
            if (wish_id.defined) {
                this.valueMap.put("wish_id", wish_id.value);
            }
            if (user_id.defined) {
                this.valueMap.put("user_id", user_id.value);
            }
        }

        public Input<Object> wish_id() {
            return wish_id;
        }

        public Input<String> user_id() {
            return user_id;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map, so callers cannot change the variables
            // after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors the constructor's checks, so only defined variables are written.
                    // wish_id goes out as the UUID custom scalar and user_id as a string.
                    if (wish_id.defined) {
                        writer.writeCustom("wish_id", CustomType.UUID, wish_id.value != null ? wish_id.value : null);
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
         * Declares the root field with an objects argument bound to the wish_id and user_id
         * variables. The true flag lets the field be null in a response.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("insert_WishLikes", "insert_WishLikes", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("objects", "[{wish_id={kind=Variable, variableName=wish_id}, user_id={kind=Variable, variableName=user_id}}]")
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final Insert_WishLikes insert_WishLikes;

        /**
         * Holds the lazily built toString. Volatile makes a stored value visible across threads; a
         * race merely rebuilds an identical string.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(Insert_WishLikes insert_WishLikes) {
            this.insert_WishLikes = insert_WishLikes;
        }

        public Insert_WishLikes insert_WishLikes() {
            return this.insert_WishLikes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing insert_WishLikes is written as a null object instead of calling
                    // marshaller on null.
                    writer.writeObject($responseFields[0], insert_WishLikes != null ? insert_WishLikes.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "insert_WishLikes=" + insert_WishLikes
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
                return ((this.insert_WishLikes == null) ? (that.insert_WishLikes == null) : this.insert_WishLikes.equals(that.insert_WishLikes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached after the first call. The boolean flag is used instead of testing for zero,
            // since zero is a valid hash. A null insert_WishLikes gives 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (insert_WishLikes == null) ? 0 : insert_WishLikes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Insert_WishLikes.Mapper insert_WishLikesFieldMapper = new Insert_WishLikes.Mapper();

            public Data map(ResponseReader reader) {
                // The nested reader is passed to Insert_WishLikes.Mapper to read the object's own
                // fields. If the object is missing, Data holds null, which the other methods
                // handle.
                final Insert_WishLikes insert_WishLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_WishLikes>() {
                    @Override
                    public Insert_WishLikes read(ResponseReader reader) {
                        return insert_WishLikesFieldMapper.map(reader);
                    }
                });
                return new Data(insert_WishLikes);
            }
        }
    }

    public static class Insert_WishLikes {
        /**
         * Both fields are required, matching the constructor's null check on __typename and the
         * primitive int of affected_rows.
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

        public Insert_WishLikes(String __typename, int affected_rows) {
            // Throws when __typename is null, which lets equals and hashCode dereference it safely
            // afterwards.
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
                $toString = "Insert_WishLikes{"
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
            if (o instanceof Insert_WishLikes) {
                Insert_WishLikes that = (Insert_WishLikes) o;
                return (this.__typename.equals(that.__typename))
                        && (this.affected_rows == that.affected_rows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in a fixed order: 1 times 1000003, XOR the type name's hash, times
            // 1000003 again, XOR affected_rows. Overflow wraps silently.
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

        public static final class Mapper implements ResponseFieldMapper<Insert_WishLikes> {
            public Insert_WishLikes map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int affected_rows = reader.readInt($responseFields[1]);
                return new Insert_WishLikes(__typename, affected_rows);
            }
        }
    }

    public static final class Builder {
        /**
         * Both arguments default to absent, so an unconfigured builder yields a mutation that
         * sends no variables.
         */
        public Input<Object> wish_id = Input.absent();

        public Input<String> user_id = Input.absent();

        public Builder() {
        }

        public Builder wish_id(Object wish_id) {
            // Input.fromNullable treats null as defined, so a null argument is sent as an explicit
            // null instead of being omitted.
            this.wish_id = Input.fromNullable(wish_id);
            return this;
        }

        public Builder wish_idInput(Input<Object> wish_id) {
            // Takes an Input directly, which allows resetting wish_id to Input.absent(). A null
            // Input fails here.
            this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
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

        public AddWishLikeMutation build() {
            // Builds a fresh mutation from the current Inputs on each call, so the builder can be
            // reused.
            return new AddWishLikeMutation(wish_id, user_id);
        }
    }
}
