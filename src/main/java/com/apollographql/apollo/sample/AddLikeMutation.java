/*
 * Describes a GraphQL mutation that inserts one post-like row from two optional variables and
 * reads back the count of affected rows. Builder gathers post_id and user_id as Input wrappers
 * that default to absent, and the constructor packs them into Variables. Only inputs marked
 * defined reach valueMap and the serialized variables, so an absent variable is omitted while a
 * defined null is sent as null. Data.Mapper parses the response and delegates the nested insert
 * result to Insert_PostLikes.Mapper, and both value classes write themselves back through
 * marshallers built on the same $responseFields arrays. Parsed objects are immutable and cache
 * their string and hash.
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

public final class AddLikeMutation implements Mutation<AddLikeMutation.Data, AddLikeMutation.Data, AddLikeMutation.Variables> {
    public static final String OPERATION_ID = "be2d9b97171fc3aa9a4417680c318231d446f1652261c04472b87136ba7e1527";

    /**
     * Both variables are nullable and are placed into a one-element objects list inside the
     * document text itself, so the client sends only the two scalar values. Their names must match
     * the keys used in Variables.
     */
    public static final String QUERY_DOCUMENT = "mutation AddLike($post_id: uuid, $user_id: String) {\n"
            + "  insert_PostLikes(objects: [{\n"
            + "                    post_id: $post_id,\n"
            + "                    user_id: $user_id\n"
            + "                }]) {\n"
            + "      __typename\n"
            + "      affected_rows\n"
            + "    }\n"
            + "  }";

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddLike";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    public final AddLikeMutation.Variables variables;

    public AddLikeMutation(Input<Object> post_id, Input<String> user_id) {
        // Only the Input wrappers must be non-null; a wrapper may still be absent or hold a null
        // value.
        Utils.checkNotNull(post_id, "post_id == null");
        Utils.checkNotNull(user_id, "user_id == null");
        variables = new AddLikeMutation.Variables(post_id, user_id);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
    public AddLikeMutation.Data wrapData(AddLikeMutation.Data data) {
        // The parsed data and the type handed to callers are the same, so no conversion takes
        // place.
        return data;
    }

    @Override
    public AddLikeMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<AddLikeMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call; its only field is a nested mapper with no fields, so
        // parses share no state.
        return new AddLikeMutation.Data.Mapper();
    }

    public static class Insert_PostLikes {
        /**
         * Fields are used by position: index 0 is __typename and index 1 is affected_rows, and
         * both Mapper.map and marshaller depend on that order. The false flag marks each field as
         * non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final int affected_rows;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been stored; since both fields are volatile, a thread that
         * reads true here also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Insert_PostLikes(String __typename, int affected_rows) {
            // __typename must be non-null, matching its non-optional flag; the int count needs no
            // check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.affected_rows = affected_rows;
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * number of affected rows by the mutation
         */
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
            // Built lazily on the first call; because the fields are final, later calls return the
            // same cached text.
            if ($toString == null) {
                $toString = "Insert_PostLikes{"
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
            if (o instanceof Insert_PostLikes) {
                Insert_PostLikes that = (Insert_PostLikes) o;
                // Equality uses both response fields and ignores the cache fields, so hashCode is
                // derived from the same two values.
                return (this.__typename.equals(that.__typename))
                        && (this.affected_rows == that.affected_rows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused: h starts at 1, and each field step multiplies by
            // 1000003 with int wraparound and then XORs in the field, __typename's hash first and
            // affected_rows last.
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

        public static final class Mapper implements ResponseFieldMapper<Insert_PostLikes> {
            @Override
            public Insert_PostLikes map(ResponseReader reader) {
                // Reads fields in $responseFields order; a missing __typename makes the
                // constructor's null check throw.
                final String __typename = reader.readString($responseFields[0]);
                final int affected_rows = reader.readInt($responseFields[1]);
                return new Insert_PostLikes(__typename, affected_rows);
            }
        }
    }
    /**
     * Data from the response after executing this GraphQL operation
     */
    public static class Data implements Operation.Data {
        /**
         * Nullable object field. Its objects argument is stored as a single string that spells out
         * the list with the two variable references, rather than as nested maps.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("insert_PostLikes", "insert_PostLikes", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("objects", "[{post_id={kind=Variable, variableName=post_id}, user_id={kind=Variable, variableName=user_id}}]")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final Insert_PostLikes insert_PostLikes;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(Insert_PostLikes insert_PostLikes) {
            // No null check: the field is declared optional, so a null insert result is accepted,
            // and marshaller, equals and hashCode each handle null.
            this.insert_PostLikes = insert_PostLikes;
        }

        public Insert_PostLikes insert_PostLikes() {
            return this.insert_PostLikes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null nested object is written as null instead of calling its marshaller.
                    writer.writeObject($responseFields[0], insert_PostLikes != null ? insert_PostLikes.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "insert_PostLikes=" + insert_PostLikes
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddLikeMutation.Data) {
                AddLikeMutation.Data that = (AddLikeMutation.Data) o;
                return (this.insert_PostLikes == null) ? (that.insert_PostLikes == null) : this.insert_PostLikes.equals(that.insert_PostLikes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null insert result the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (insert_PostLikes == null) ? 0 : insert_PostLikes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddLikeMutation.Data> {
            /**
             * Reused by every map call on this mapper; it keeps no state between calls.
             */
            public final AddLikeMutation.Insert_PostLikes.Mapper insert_PostLikesFieldMapper = new AddLikeMutation.Insert_PostLikes.Mapper();

            @Override
            public AddLikeMutation.Data map(ResponseReader reader) {
                // The ObjectReader receives a reader positioned on the nested object and hands it
                // to the nested mapper.
                final AddLikeMutation.Insert_PostLikes insert_PostLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddLikeMutation.Insert_PostLikes>() {
                    @Override
                    public AddLikeMutation.Insert_PostLikes read(ResponseReader reader) {
                        return insert_PostLikesFieldMapper.map(reader);
                    }
                });
                return new AddLikeMutation.Data(insert_PostLikes);
            }
        }
    }

    public static final class Builder {
        /**
         * Defaults to Input.absent(), so a variable the caller never sets is left out of valueMap
         * and out of the serialized variables.
         */
        public Input<Object> post_id = Input.absent();

        public Input<String> user_id = Input.absent();

        public Builder() {
        }

        public Builder post_id(Object post_id) {
            // Input.fromNullable marks the value as defined even when it is null, so passing null
            // sends an explicit null instead of omitting the variable.
            this.post_id = Input.fromNullable(post_id);
            return this;
        }

        public Builder post_idInput(Input<Object> post_id) {
            // Takes a ready Input so the caller can choose between absent and defined; only the
            // wrapper itself must be non-null.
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

        public AddLikeMutation build() {
            // No checks here: both fields always hold an Input, absent unless a setter replaced
            // it.
            return new AddLikeMutation(post_id, user_id);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final Input<Object> post_id;

        public final Input<String> user_id;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Object> post_id, Input<String> user_id) {
            this.post_id = post_id;
            this.user_id = user_id;
            // Keys are added only for defined inputs, post_id first and then user_id. For example,
            // setting only user_id to "u1" gives valueMap {user_id=u1}.
            if (post_id.defined) {
                this.valueMap.put("post_id", post_id.value);
            }
            if (user_id.defined) {
                this.valueMap.put("user_id", user_id.value);
            }
        }

        public Input<Object> post_id() { return post_id; }

        public Input<String> user_id() { return user_id; }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map rather than a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (post_id.defined) {
                        // post_id is written through the UUID custom scalar, so the client's
                        // adapter for that type encodes it; a defined null value is passed through
                        // as null.
                        writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
                    }
                    if (user_id.defined) {
                        // user_id is a plain string; a defined null value is written as null, and
                        // an absent one writes nothing.
                        writer.writeString("user_id", user_id.value);
                    }
                }
            };
        }
    }
}
