/*
 * Defines a GraphQL subscription that asks for at most `index` Wishes rows whose `filter` column
 * contains the `jsonFilter` JSON, newest first, with each row expanded through the GLBaseWish
 * fragment. A caller builds it through the constructor or Builder, and both reject a null filter
 * before Variables is created. Variables supplies the argument values two ways: as a name-to-value
 * map and as a marshaller that writes index as an Int and jsonFilter as the JSONB custom scalar.
 * Responses are read top-down: Data.Mapper reads the list, Wish.Mapper reads each item,
 * Fragments.Mapper reads the fragment, and GLBaseWish.Mapper builds the row, while the marshallers
 * write the same tree back in the same order. Data, Wish and Fragments each compute toString and
 * hashCode once on first call and then reuse the stored result.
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
import com.apollographql.apollo.sample.fragment.GLBaseWish;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;


public final class WishListDescSubscription implements Subscription<WishListDescSubscription.Data, WishListDescSubscription.Data, WishListDescSubscription.Variables> {
    /**
     * Returned unchanged by operationId(), so the id and the document text below travel together
     * with this operation.
     */
    public static final String OPERATION_ID = "299e47357fc5092988fbf29960a1849adbf72c84bcf7a2aaec56888d353168be";

    /**
     * Returned by queryDocument(); $index becomes the row limit and $jsonFilter becomes the
     * `_contains` test on `filter`. Every fragment reachable from GLBaseWish (GLProfileUser,
     * GLBaseUser, GLBaseRelations, GLBadges, GLLocalized, GLWishBackground) is defined in this
     * same string, because GraphQL requires each fragment spread used in a document to be defined
     * in it.
     */
    public static final String QUERY_DOCUMENT = "subscription WishListDescSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
            + "  Wishes(limit: $index, where: {filter: {_contains: $jsonFilter}}, order_by: {created_at: desc}) {\n"
            + "    __typename\n"
            + "    ... GLBaseWish\n"
            + "  }\n"
            + "}\n"
            + "fragment GLBaseWish on Wishes {\n"
            + "  __typename\n"
            + "  id\n"
            + "  created_at\n"
            + "  backgroundId\n"
            + "  title\n"
            + "  status\n"
            + "  isVisible\n"
            + "  condition\n"
            + "  wishDescription\n"
            + "  state\n"
            + "  payer\n"
            + "  country\n"
            + "  poster {\n"
            + "    __typename\n"
            + "    ... GLProfileUser\n"
            + "  }\n"
            + "  methods\n"
            + "  poster_id\n"
            + "  npo\n"
            + "  background {\n"
            + "    __typename\n"
            + "    ...GLWishBackground\n"
            + "  }\n"
            + "}\n"
            + "fragment GLProfileUser on Users {\n"
            + "  __typename\n"
            + "  ...GLBaseUser\n"
            + "  backgroundUrl\n"
            + "  birthday\n"
            + "  shortDescription\n"
            + "  redirectUrl\n"
            + "  takepoints_aggregate(where: {state: {_eq: 1}}) {\n"
            + "    __typename\n"
            + "    aggregate {\n"
            + "      __typename\n"
            + "      count\n"
            + "    }\n"
            + "  }\n"
            + "  showFulfilledWish\n"
            + "  relations {\n"
            + "    __typename\n"
            + "    ... GLBaseRelations\n"
            + "  }\n"
            + "  showTakenPost\n"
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
            + "fragment GLBaseRelations on Relations {\n"
            + "  __typename\n"
            + "  userId\n"
            + "  relatedUserId\n"
            + "  created_at\n"
            + "  updated_at\n"
            + "  type\n"
            + "  actionUserId\n"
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
            + "fragment GLWishBackground on WishBackground {\n"
            + "  __typename\n"
            + "  id\n"
            + "  textColor\n"
            + "  backgroundImageUrl\n"
            + "  weight\n"
            + "}";

    /**
     * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "WishListDescSubscription";
        }
    };

    public final WishListDescSubscription.Variables variables;

    /**
     * index is not checked, so zero or a negative value is passed through to the limit argument
     * as-is; only jsonFilter is checked, which means Variables never holds a null filter.
     */
    public WishListDescSubscription(int index, JSONObject jsonFilter) {
        Utils.checkNotNull(jsonFilter, "jsonFilter == null");
        variables = new WishListDescSubscription.Variables(index, jsonFilter);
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
     * Data is both the raw and the wrapped type in the Subscription generics, so the parsed result
     * is returned as-is.
     */
    @Override
    public WishListDescSubscription.Data wrapData(WishListDescSubscription.Data data) {
        return data;
    }

    @Override
    public WishListDescSubscription.Variables variables() {
        return variables;
    }

    /**
     * A new mapper tree is built per call; each mapper creates and keeps its child mappers, so no
     * mapper state is shared between calls.
     */
    @Override
    public ResponseFieldMapper<WishListDescSubscription.Data> responseFieldMapper() {
        return new WishListDescSubscription.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two argument values and exposes them to the networking layer both as a map and as
     * a marshaller; the two views must list the same names as the $index and $jsonFilter variables
     * in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so the map always yields index before jsonFilter.
         * It is transient, so Java serialization leaves it out and only the final fields are
         * written.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int index;
        public final JSONObject jsonFilter;

        public Variables(int index, JSONObject jsonFilter) {
            this.index = index;
            this.jsonFilter = jsonFilter;
            this.valueMap.put("index", index);
            this.valueMap.put("jsonFilter", jsonFilter);
        }

        public int index() {
            return index;
        }

        public JSONObject jsonFilter() {
            return jsonFilter;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view over the live map rather than a copy, so they cannot
            // add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two values in the same order as valueMap. jsonFilter goes through
            // CustomType.JSONB, so it is serialized by whatever adapter the client has registered
            // for that scalar type.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("index", index);
                    writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The only response field is the Wishes list. Its argument map mirrors the document: an
         * entry with kind "Variable" names the variable whose value fills that argument (index for
         * limit, jsonFilter for `_contains`), while order_by is a literal. With index 10, for
         * example, the limit argument resolves to 10. The `false` flag marks the list as
         * non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("Wishes", "Wishes", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(3)
                        .put("limit", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "index")
                                .build())
                        .put("where", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                                .put("filter", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                                        .put("_contains", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "jsonFilter")
                                                .build())
                                        .build())
                                .build())
                        .put("order_by", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                                .put("created_at", "desc")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null, because the constructor rejects null; an empty list is accepted.
         */
        public final List<Wish> Wishes;

        /**
         * Memo slot for toString. It is volatile so that a string built on one thread is seen by
         * others, and transient so it is not serialized.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been written, so a thread that reads true here also sees
         * the finished hash, because both fields are volatile.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(List<Wish> Wishes) {
            this.Wishes = Utils.checkNotNull(Wishes, "Wishes == null");
        }

        public List<Wish> Wishes() {
            return this.Wishes;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under the Wishes field and emits each item as a nested
                    // object through that item's own marshaller, which mirrors how Mapper reads it
                    // back.
                    writer.writeList($responseFields[0], Wishes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Wish $item : (List<Wish>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string; they build the same text, so
            // whichever write lands last leaves the same value.
            if ($toString == null) {
                $toString = "Data{"
                        + "Wishes=" + Wishes
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WishListDescSubscription.Data) {
                WishListDescSubscription.Data that = (WishListDescSubscription.Data) o;
                return this.Wishes.equals(that.Wishes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses a multiply-then-XOR scheme starting from 1. For example, if Wishes.hashCode()
            // were 7, then h = 1 × 1000003 = 1000003 (0xF4243), and XOR 7 gives 0xF4244 = 1000004.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= Wishes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<WishListDescSubscription.Data> {
            /**
             * Created once per Data.Mapper and reused for every list item.
             */
            public final Wish.Mapper wishFieldMapper = new Wish.Mapper();

            @Override
            public WishListDescSubscription.Data map(ResponseReader reader) {
                // Reads the Wishes field as a list and hands each element to an object reader, so
                // every item is parsed by the same Wish.Mapper against its own nested reader.
                final List<Wish> Wishes = reader.readList($responseFields[0], new ResponseReader.ListReader<Wish>() {
                    @Override
                    public Wish read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Wish>() {
                            @Override
                            public Wish read(ResponseReader reader) {
                                return wishFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new WishListDescSubscription.Data(Wishes);
            }
        }
    }

    /**
     * One element of the Wishes list. It carries its GraphQL type name and the GLBaseWish fragment
     * data, which is read from the same JSON object rather than from a nested one.
     */
    public static class Wish {
        /**
         * The first entry reads __typename as a required string. The second entry is a fragment
         * pseudo-field limited to the type condition "Wishes"; its reader receives the object's
         * type name so the matching fragment can be chosen.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Wishes"}))
        };

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Wish(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments write their fields into the same object,
         * so the fragment's fields end up flattened beside __typename rather than nested under a
         * key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Wish{"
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
            if (o instanceof Wish) {
                Wish that = (Wish) o;
                // Two wishes are equal only when both the type name and the fragment data match;
                // equality of GLBaseWish is decided by that class.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Same multiply-then-XOR scheme as Data, applied to the fields in declaration
                // order, so changing that order changes every hash value.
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
         * Groups the fragment objects that apply to a Wish; here the only one is GLBaseWish, and
         * the constructor requires it.
         */
        public static class Fragments {
            public final GLBaseWish gLBaseWish;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLBaseWish gLBaseWish) {
                this.gLBaseWish = Utils.checkNotNull(gLBaseWish, "gLBaseWish == null");
            }

            public GLBaseWish gLBaseWish() {
                return this.gLBaseWish;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (gLBaseWish != null) {
                            gLBaseWish.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "gLBaseWish=" + gLBaseWish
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
                    return this.gLBaseWish.equals(that.gLBaseWish);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gLBaseWish.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final GLBaseWish.Mapper gLBaseWishFieldMapper = new GLBaseWish.Mapper();

                /**
                 * conditionalType is not consulted, because only the Wishes type condition exists.
                 * GLBaseWish is always mapped from the reader, and a null result is rejected.
                 */
                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    GLBaseWish gLBaseWish = gLBaseWishFieldMapper.map(reader);
                    return new Fragments(Utils.checkNotNull(gLBaseWish, "gLBaseWish == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Wish> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Wish map(ResponseReader reader) {
                // __typename is read before the conditional field, and that conditional field
                // receives the type name, so this order must be kept.
                final String __typename = reader.readString($responseFields[0]);
                // The callback receives the object's type name together with a reader over the
                // same object, and delegates to the shared Fragments.Mapper.
                final Fragments fragments = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<Fragments>() {
                            @Override
                            public Fragments read(String conditionalType, ResponseReader reader) {
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        });
                return new Wish(__typename, fragments);
            }
        }
    }

    /**
     * A builder for {@link WishListDescSubscription}
     */
    public static final class Builder {
        public int index;

        public JSONObject jsonFilter;

        public Builder index(int index) {
            this.index = index;
            return this;
        }

        public Builder jsonFilter(JSONObject jsonFilter) {
            this.jsonFilter = jsonFilter;
            return this;
        }

        public WishListDescSubscription build() {
            Utils.checkNotNull(jsonFilter, "jsonFilter == null");
            return new WishListDescSubscription(index, jsonFilter);
        }
    }
}
