/*
 * Defines a GraphQL query for the ratings one user has received, keeping only rows shown to the
 * user, complete, and with star not -1, newest first, up to a given limit. The query object
 * carries the query text, a fixed id and a Variables instance, and the Apollo runtime uses
 * variables() to write inputs and responseFieldMapper() to turn the response into Data. Mapping
 * runs from Data.Mapper, which reads the Ratings list, to Rating.Mapper for each element, and then
 * to Fragments.Mapper, which builds the GLRating fragment from the same reader. The marshallers
 * walk the same chain in reverse to write the objects back through a ResponseWriter.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLRating;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RatingQuery implements Query<RatingQuery.Data, RatingQuery.Data, RatingQuery.Variables> {

    /**
     * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "1dca192ae40a03d5bddecf01bc42d01df93248a1743e7cf580f450d628a50ec7";

    /**
     * Text sent to the server; its $userId and $limit declarations must match the names Variables
     * puts in valueMap and writes in its marshaller. It also carries the GLBaseUser, GLBadges and
     * GLLocalized fragments that GLRating selects, although only GLRating is referenced in this
     * class.
     */
    public static final String QUERY_DOCUMENT = "query RatingQuery($userId : String!, $limit :Int!) {\n  Ratings(where: {ratee_id: {_eq: $userId}, showToUser: {_eq: true}, rateComplete: {_eq: true}, star: {_neq: -1}}, order_by: {created_at: desc}, limit:$limit) {\n    __typename\n    ... GLRating\n  }\n}\nfragment GLRating on Ratings {\n  __typename\n  id\n  created_at\n  rater_id\n  ratee_id\n  star\n  rateComplete\n  content\n  transaction_id\n  rater {\n    __typename\n    ... GLBaseUser\n  }\n  ratee {\n    __typename\n    ... GLBaseUser\n  }\n  itemTitle\n  showToUser\n}\nfragment GLBaseUser on Users {\n  __typename\n  id\n  displayName\n  imageUrl\n  uniqueID\n  badge_code\n  role\n  badge {\n    __typename\n    ...GLBadges\n  }\n  country\n  aggrRatingAvg : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_neq: -1}, showToUser: {_eq: true}}, limit: 20, order_by: {created_at: desc}) {\n    __typename\n    aggregate {\n      __typename\n      avg {\n        __typename\n        star\n      }\n    }\n  }\n  aggrRatingsFiveStarCount : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_eq: 5}, showToUser: {_eq: true}}) {\n    __typename\n    aggregate {\n      __typename\n      count\n    }\n  }\n  aggrRatingsTotal : ratings_aggregate(where: {rateComplete: {_eq: true}, showToUser: {_eq: true}}) {\n    __typename\n    aggregate {\n      __typename\n      count\n    }\n  }\n}\nfragment GLBadges on Badges {\n  __typename\n  imageUrl\n  description_id\n  title_id\n  code\n  description {\n    __typename\n    ...GLLocalized\n  }\n  title {\n    __typename\n    ...GLLocalized\n  }\n}\nfragment GLLocalized on LocalizedText {\n  __typename\n  id\n  en\n  zh_TW\n  zh_CN\n}";

    /**
     * A single shared instance; the returned name matches the operation name declared at the start
     * of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RatingQuery";
        }
    };

    public final RatingQuery.Variables variables;

    /**
     * Only userId is checked for null. limit is a primitive with no range check, so 0 or a
     * negative value goes to the server as written.
     */
    public RatingQuery(String userId, int limit) {
        Utils.checkNotNull(userId, "userId == null");
        variables = new RatingQuery.Variables(userId, limit);
    }

    public static Builder builder() {
        return new Builder();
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
     * The operation's data type and its wrapped type are the same class here, so wrapping is the
     * identity.
     */
    @Override
    public RatingQuery.Data wrapData(RatingQuery.Data data) {
        return data;
    }

    @Override
    public RatingQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<RatingQuery.Data> responseFieldMapper() {
        // A fresh mapper on each call; it holds its child mappers as fields, which are built along
        // with it.
        return new RatingQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable holder for the two inputs. If limit(...) is never called, limit stays at the int
     * default of 0, and build() does not reject that, so the query asks for zero rows.
     */
    public static final class Builder {
        public String userId;

        public int limit;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Fails with the same message as the constructor when userId was never set. The
         * constructor then checks it again.
         */
        public RatingQuery build() {
            Utils.checkNotNull(userId, "userId == null");
            return new RatingQuery(userId, limit);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String userId;

        public final int limit;

        /**
         * Insertion order is kept, so entries come out as userId then limit, with limit autoboxed
         * to Integer. Because the field is transient, Java serialization leaves it out, and
         * callers get only the read-only view from valueMap().
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String userId, int limit) {
            this.userId = userId;
            this.limit = limit;
            this.valueMap.put("userId", userId);
            this.valueMap.put("limit", limit);
        }

        public String userId() {
            return userId;
        }

        public int limit() {
            return limit;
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
                    // These names must match the variable names in QUERY_DOCUMENT and the
                    // variableName entries in Data.$responseFields.
                    writer.writeString("userId", userId);
                    writer.writeInt("limit", limit);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The one field Data reads: the Ratings list with arguments that mirror QUERY_DOCUMENT.
         * userId and limit are stored as variable references (kind Variable plus variableName) and
         * resolved from Variables, and the literal filter values are stored as strings.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("Ratings", "Ratings", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(4)
                                .put("ratee_id", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "userId")
                                                .build())
                                        .build())
                                .put("showToUser", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_eq", "true")
                                        .build())
                                .put("rateComplete", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_eq", "true")
                                        .build())
                                .put("star", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("_neq", "-1.0")
                                        .build())
                                .build())
                        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("created_at", "desc")
                                .build())
                        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        public final List<Rating> Ratings;

        /**
         * The cache fields are transient and volatile: excluded from serialization and visible
         * across threads. Two threads may both compute the same value at once, and each stores an
         * identical result.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(List<Rating> Ratings) {
            // Rejects a null list, so a Ratings value the reader returns as null makes mapping
            // throw instead of producing Data.
            this.Ratings = Utils.checkNotNull(Ratings, "Ratings == null");
        }

        public List<Rating> Ratings() {
            return this.Ratings;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each Rating is written as a nested object by its own marshaller, under the
                    // field description used for reading.
                    writer.writeList($responseFields[0], Ratings, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter hands over a raw List, so the cast relies on the items
                            // being the Ratings list passed just above.
                            for (Rating $item : (List<Rating>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. Changes made later to the contents of the Ratings list
            // do not show up in the cached string.
            if ($toString == null) {
                $toString = "Data{"
                        + "Ratings=" + Ratings
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by list contents only. Because equals and hashCode both use Ratings
            // alone, they stay consistent.
            if (o == this) {
                return true;
            }
            if (o instanceof RatingQuery.Data) {
                RatingQuery.Data that = (RatingQuery.Data) o;
                return this.Ratings.equals(that.Ratings);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The separate flag lets a real hash of 0 be cached; a test of $hashCode == 0 would
            // recompute it every time.
            if (!$hashCodeMemoized) {
                // Example: h = 1 * 1000003 = 1000003. For an empty list, whose List hash is 1, the
                // result is 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= Ratings.hashCode();
                // The value is stored before the flag is set, so a thread that sees the volatile
                // flag as true also sees the finished hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RatingQuery.Data> {
            /**
             * One child mapper is reused for every list item.
             */
            public final Rating.Mapper ratingFieldMapper = new Rating.Mapper();

            @Override
            public RatingQuery.Data map(ResponseReader reader) {
                // Each list item is read as a nested object and mapped on its own reader, so an
                // item's fields are read only inside its own object.
                final List<Rating> Ratings = reader.readList($responseFields[0], new ResponseReader.ListReader<Rating>() {
                    @Override
                    public Rating read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Rating>() {
                            @Override
                            public Rating read(ResponseReader reader) {
                                return ratingFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new RatingQuery.Data(Ratings);
            }
        }
    }

    public static class Rating {
        /**
         * Index 0 reads the __typename string. Index 1 is a fragment entry restricted to the type
         * "Ratings", which readConditional uses to hand the mapper the object's type.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Ratings"))
        };

        public final String __typename;

        /**
         * Holds the fragment data read from the same JSON object as __typename, not from a nested
         * one.
         */
        public final Rating.Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Rating(String __typename, Rating.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Rating.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first. The fragment then writes its fields into the
                    // same writer, so they land beside __typename in one object.
                    writer.writeString($responseFields[0], __typename);
                    final ResponseFieldMarshaller fieldMarshaller = fragments.marshaller();
                    fieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Rating{"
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
            // Both fields are compared, and the constructor has made them non-null, so neither
            // equals call can hit a null.
            if (o instanceof Rating) {
                Rating that = (Rating) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The two-step multiply and XOR mixes __typename first and then fragments, so swapping
            // the order of the two fields gives a different hash.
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

        public static final class Mapper implements ResponseFieldMapper<Rating> {
            public final Rating.Fragments.Mapper fragmentsFieldMapper = new Rating.Fragments.Mapper();

            @Override
            public Rating map(ResponseReader reader) {
                // Read first because it is the value passed on as conditionalType to the fragments
                // reader.
                final String __typename = reader.readString($responseFields[0]);
                // The callback receives the object's type name as conditionalType.
                // Fragments.Mapper takes it but builds GLRating regardless of its value.
                final Rating.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Rating.Fragments>() {
                    @Override
                    public Rating.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Rating(__typename, fragments);
            }
        }

        public static class Fragments {
            public final GLRating gLRating;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLRating gLRating) {
                // A Fragments object always holds a GLRating, since a null one fails here.
                this.gLRating = Utils.checkNotNull(gLRating, "gLRating == null");
            }

            public GLRating gLRating() {
                return this.gLRating;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final GLRating $gLRating = gLRating;
                        if ($gLRating != null) {
                            $gLRating.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // Cached on first use in the same way as Data and Rating. The text includes
                    // GLRating's own toString.
                    $toString = "Fragments{"
                            + "gLRating=" + gLRating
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
                    // Equality, like the hash below, depends entirely on GLRating's equals and
                    // hashCode.
                    return this.gLRating.equals(that.gLRating);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: with a GLRating hash of 0, h = 1 * 1000003 ^ 0 = 1000003, which is
                    // then cached.
                    h ^= gLRating.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Works as a FragmentResponseFieldMapper, so it gets the conditional type along with
             * the reader. It ignores that type and always maps GLRating.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Rating.Fragments> {
                public final GLRating.Mapper gLRatingFieldMapper = new GLRating.Mapper();

                @Override
                public Rating.Fragments map(ResponseReader reader, String conditionalType) {
                    // GLRating reads its fields from the reader of the enclosing Rating object,
                    // which matches the fragment being spread into that object in QUERY_DOCUMENT.
                    GLRating gLRating = gLRatingFieldMapper.map(reader);
                    // Fails with a clear message if the GLRating mapper returns null, before the
                    // constructor runs the same check.
                    return new Rating.Fragments(Utils.checkNotNull(gLRating, "gLRating == null"));
                }
            }
        }
    }
}
