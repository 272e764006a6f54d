/*
 * Describes one GraphQL mutation that inserts a list of comment-like rows and reads back how many
 * rows were written. A caller builds the operation through Builder or the constructor, which wraps
 * the input list in Variables; the client serializes these through Variables.marshaller and sends
 * them with QUERY_DOCUMENT or OPERATION_ID. Data.Mapper parses the response and delegates the
 * nested object to Insert_CommentLikes.Mapper. Both value classes write themselves back through
 * marshallers that use the same $responseFields arrays, so reading and writing share one field
 * definition and order. Parsed objects are immutable and cache their string and hash.
 */
package com.apollographql.apollo.sample;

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
import com.apollographql.apollo.sample.type.CommentLikes_insert_input;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddCommentLikeMutation implements Mutation<AddCommentLikeMutation.Data, AddCommentLikeMutation.Data, AddCommentLikeMutation.Variables> {
    /**
     * Returned unchanged by operationId(), so every instance of this mutation reports the same
     * identifier.
     */
    public static final String OPERATION_ID = "098c366f15ff205f0150d81afdf2d24b5dcf6728848d9ea9b81885934fb667ed";

    /**
     * Declares one required variable, a non-null list of non-null CommentLikes_insert_input; its
     * name must match the "objects" key used in Variables.valueMap, Variables.marshaller and
     * Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = "mutation AddCommentLike($objects:[CommentLikes_insert_input!]!) {\n"
            + "  insert_CommentLikes(objects: $objects) {\n"
            + "    __typename\n"
            + "    affected_rows\n"
            + "  }\n"
            + "}";

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddCommentLike";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    public final AddCommentLikeMutation.Variables variables;

    public AddCommentLikeMutation(List<CommentLikes_insert_input> objects) {
        // Rejects only a null list; an empty list passes and is written by the marshaller as a
        // list with no items.
        Utils.checkNotNull(objects, "objects == null");
        variables = new AddCommentLikeMutation.Variables(objects);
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
    public AddCommentLikeMutation.Data wrapData(AddCommentLikeMutation.Data data) {
        return data;
    }

    @Override
    public AddCommentLikeMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<AddCommentLikeMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call; its only field is a nested mapper with no fields, so
        // parses share no state.
        return new AddCommentLikeMutation.Data.Mapper();
    }

    public static class Insert_CommentLikes {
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

        /**
         * Cached toString() result; volatile so a string built by one thread is visible to others,
         * and transient so it is left out of serialized state.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been stored; since both fields are volatile, a thread that
         * reads true here also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Insert_CommentLikes(String __typename, int affected_rows) {
            // __typename must be non-null, matching its non-optional flag in $responseFields; the
            // int count needs no check.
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
            // Built lazily on the first call; because the fields are final, every later call
            // returns the same cached text.
            if ($toString == null) {
                $toString = "Insert_CommentLikes{"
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
            if (o instanceof Insert_CommentLikes) {
                Insert_CommentLikes that = (Insert_CommentLikes) o;
                // Equality uses both response fields and ignores the cache fields, so hashCode is
                // derived from the same two values.
                return (this.__typename.equals(that.__typename))
                        && (this.affected_rows == that.affected_rows);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused. Starting from h = 1, each step multiplies by 1000003
            // and XORs in one field, with int overflow wrapping around; for affected_rows 2, the
            // last step is h ^= 2 applied to the product left by the __typename step.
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

        public static final class Mapper implements ResponseFieldMapper<Insert_CommentLikes> {
            @Override
            public Insert_CommentLikes map(ResponseReader reader) {
                // Reads fields in $responseFields order; a missing __typename makes the
                // constructor's null check throw.
                final String __typename = reader.readString($responseFields[0]);
                final int affected_rows = reader.readInt($responseFields[1]);
                return new Insert_CommentLikes(__typename, affected_rows);
            }
        }
    }
    /**
     * Data from the response after executing this GraphQL operation
     */
    public static class Data implements Operation.Data {
        /**
         * Single nullable object field. Its objects argument is a variable reference, kind
         * Variable with variableName objects, which points at the key that Variables puts into
         * valueMap.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("insert_CommentLikes", "insert_CommentLikes", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "objects")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final Insert_CommentLikes insert_CommentLikes;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(Insert_CommentLikes insert_CommentLikes) {
            // No null check here: the field is declared optional, so a null insert result is
            // accepted, and marshaller, equals and hashCode each handle null.
            this.insert_CommentLikes = insert_CommentLikes;
        }

        public Insert_CommentLikes insert_CommentLikes() {
            return this.insert_CommentLikes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null nested object is written as null instead of calling its marshaller.
                    writer.writeObject($responseFields[0], insert_CommentLikes != null ? insert_CommentLikes.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "insert_CommentLikes=" + insert_CommentLikes
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddCommentLikeMutation.Data) {
                AddCommentLikeMutation.Data that = (AddCommentLikeMutation.Data) o;
                return (this.insert_CommentLikes == null) ? (that.insert_CommentLikes == null) : this.insert_CommentLikes.equals(that.insert_CommentLikes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null insert result the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (insert_CommentLikes == null) ? 0 : insert_CommentLikes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddCommentLikeMutation.Data> {
            /**
             * Reused by every map call on this mapper; it keeps no state between calls.
             */
            public final AddCommentLikeMutation.Insert_CommentLikes.Mapper insert_CommentLikesFieldMapper = new AddCommentLikeMutation.Insert_CommentLikes.Mapper();

            @Override
            public AddCommentLikeMutation.Data map(ResponseReader reader) {
                // The ObjectReader receives a reader positioned on the nested object and hands it
                // to the nested mapper.
                final AddCommentLikeMutation.Insert_CommentLikes insert_CommentLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddCommentLikeMutation.Insert_CommentLikes>() {
                    @Override
                    public AddCommentLikeMutation.Insert_CommentLikes read(ResponseReader reader) {
                        return insert_CommentLikesFieldMapper.map(reader);
                    }
                });
                return new AddCommentLikeMutation.Data(insert_CommentLikes);
            }
        }
    }

    public static final class Builder {
        /**
         * Starts null; build() throws until objects(...) supplies a list.
         */
        public List<CommentLikes_insert_input> objects;

        public Builder() {
        }

        public Builder objects(List<CommentLikes_insert_input> objects) {
            this.objects = objects;
            return this;
        }

        public AddCommentLikeMutation build() {
            Utils.checkNotNull(objects, "objects == null");
            return new AddCommentLikeMutation(objects);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final List<CommentLikes_insert_input> objects;

        /**
         * Insertion-ordered map from variable name to value, filled once in the constructor;
         * transient so it is left out of serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(List<CommentLikes_insert_input> objects) {
            this.objects = objects;
            this.valueMap.put("objects", objects);
        }

        public List<CommentLikes_insert_input> objects() {
            return this.objects;
        }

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
                    writer.writeList("objects", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Writes one entry per element, in list order; a null element is
                            // written as a null object instead of calling its marshaller.
                            for (CommentLikes_insert_input $item : objects) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
