/*
 * Maps one GraphQL fragment selection on a Users object to immutable Java objects, and writes
 * those objects back out, through Apollo's ResponseReader and ResponseWriter. Reading runs
 * top-down: GLBaseUser.Mapper reads each entry of $responseFields in array order. It hands nested
 * objects to child mappers, which build the average chain (AggrRatingAvg, Aggregate, Avg), the two
 * count chains (AggrRatingsFiveStarCount with Aggregate1, AggrRatingsTotal with Aggregate2) and
 * Badge with its GLBadges fragment. Writing follows the same tree through marshaller(): each level
 * writes its own fields, then calls the child's marshaller. Each class's field table, its Mapper
 * and its marshaller share one positional index scheme, and toString and hashCode are computed on
 * first use and cached in volatile fields.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Immutable holder for the fragment's data. The constructor rejects null for every field marked
 * non-optional in $responseFields, and nested values are reached only through the positional field
 * tables of the nested classes below.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GLBaseUser implements GraphqlFragment {

    // Field table addressed by position: index 0 is __typename and index 11 is aggrRatingsTotal.
    // Mapper.map and marshaller() both use these indices, so inserting or reordering an entry
    // shifts every later read and write. The fourth argument of each forX call marks the field
    // optional, and the entries passing false are exactly those the constructor sends to
    // checkNotNull. The last three entries all name the field ratings_aggregate and differ only in
    // response name (the alias) and argument map, which keeps their results apart.
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("id", "id", null, false, Collections.emptyList()),
            ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
            ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
            ResponseField.forString("uniqueID", "uniqueID", null, false, Collections.emptyList()),
            ResponseField.forInt("badge_code", "badge_code", null, true, Collections.emptyList()),
            ResponseField.forCustomType("role", "role", null, true, CustomType.JSONB, Collections.emptyList()),
            ResponseField.forObject("badge", "badge", null, true, Collections.emptyList()),
            ResponseField.forString("country", "country", null, false, Collections.emptyList()),
            ResponseField.forObject("aggrRatingAvg", "ratings_aggregate",
                    new UnmodifiableMapBuilder<String, Object>(3)
                            .put("where", new UnmodifiableMapBuilder<String, Object>(3)
                                    .put("rateComplete", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .put("star", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_neq", "-1.0").build())
                                    .put("showToUser", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .build())
                            .put("limit", 20)
                            .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
                                    .put("created_at", "desc").build())
                            .build(),
                    false, Collections.emptyList()),
            ResponseField.forObject("aggrRatingsFiveStarCount", "ratings_aggregate",
                    new UnmodifiableMapBuilder<String, Object>(1)
                            .put("where", new UnmodifiableMapBuilder<String, Object>(3)
                                    .put("rateComplete", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .put("star", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "5.0").build())
                                    .put("showToUser", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .build())
                            .build(),
                    false, Collections.emptyList()),
            ResponseField.forObject("aggrRatingsTotal", "ratings_aggregate",
                    new UnmodifiableMapBuilder<String, Object>(1)
                            .put("where", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("rateComplete", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .put("showToUser", new UnmodifiableMapBuilder<String, Object>(1)
                                            .put("_eq", "true").build())
                                    .build())
                            .build(),
                    false, Collections.emptyList())
    };

    // Type name reported in the response; it is required, and equals compares it first.
    public final String __typename;
    public final String id;
    public final String displayName;
    public final String imageUrl;
    public final String uniqueID;
    // Boxed Integer so that an absent badge_code can be held as null; equals and hashCode treat
    // null separately.
    public final Integer badge_code;
    // Value of the JSONB custom scalar as read by Mapper.map; may be null.
    public final JSONObject role;
    // Optional nested badge; when null, the marshaller writes null and toString prints "null".
    public final Badge badge;
    public final String country;
    // Required: the constructor rejects null, so equals, hashCode and the marshaller dereference
    // it without a check, as they do the two fields below.
    public final AggrRatingAvg aggrRatingAvg;
    public final AggrRatingsFiveStarCount aggrRatingsFiveStarCount;
    public final AggrRatingsTotal aggrRatingsTotal;

    // Lazily filled by toString. The transient modifier keeps it out of Java serialization, and
    // volatile makes a written value visible to other threads. Every data field is final, so two
    // threads racing to fill it build equal strings.
    public transient volatile String $toString;

    // Cached result of hashCode; it is meaningful only once $hashCodeMemoized is true.
    public transient volatile int $hashCode;

    // A separate flag is used rather than testing $hashCode for zero, because zero is a valid
    // hash; testing for zero would recompute a zero hash on every call.
    public transient volatile boolean $hashCodeMemoized;

    // GraphQL text of the fragment on type Users. The aliases aggrRatingAvg,
    // aggrRatingsFiveStarCount and aggrRatingsTotal, with their where, limit and order_by
    // arguments, match the last three entries of $responseFields. The ...GLBadges spread inside
    // badge is what Badge.Fragments reads. Editing this text without the field tables and mappers
    // puts the query and the parser out of step.
    public static final String FRAGMENT_DEFINITION = "fragment GLBaseUser on Users {\n" +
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
            "}";

    // Type names this fragment can apply to; the single entry matches the on Users condition in
    // FRAGMENT_DEFINITION.
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "Users"
    ));

    // Stores the values as given. __typename, id, uniqueID, country and the three aggregate
    // wrappers are checked for null and rejected with the quoted message; displayName, imageUrl,
    // badge_code, role and badge may be null. Mapper.map calls this constructor last, so a
    // response missing a required field fails here rather than while reading.
    public GLBaseUser(String __typename, String id, String displayName, String imageUrl,
                      String uniqueID, Integer badge_code, JSONObject role, Badge badge,
                      String country, AggrRatingAvg aggrRatingAvg,
                      AggrRatingsFiveStarCount aggrRatingsFiveStarCount,
                      AggrRatingsTotal aggrRatingsTotal) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.uniqueID = Utils.checkNotNull(uniqueID, "uniqueID == null");
        this.badge_code = badge_code;
        this.role = role;
        this.badge = badge;
        this.country = Utils.checkNotNull(country, "country == null");
        // The three aggregate wrappers are required, even though the aggregate each of them holds
        // may be null.
        this.aggrRatingAvg = Utils.checkNotNull(aggrRatingAvg, "aggrRatingAvg == null");
        this.aggrRatingsFiveStarCount = Utils.checkNotNull(aggrRatingsFiveStarCount,
                "aggrRatingsFiveStarCount == null");
        this.aggrRatingsTotal = Utils.checkNotNull(aggrRatingsTotal, "aggrRatingsTotal == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    public String displayName() {
        return this.displayName;
    }

    public String imageUrl() {
        return this.imageUrl;
    }

    public String uniqueID() {
        return this.uniqueID;
    }

    public Integer badge_code() {
        return this.badge_code;
    }

    public JSONObject role() {
        return this.role;
    }

    public Badge badge() {
        return this.badge;
    }

    public String country() {
        return this.country;
    }

    public AggrRatingAvg aggrRatingAvg() {
        return this.aggrRatingAvg;
    }

    public AggrRatingsFiveStarCount aggrRatingsFiveStarCount() {
        return this.aggrRatingsFiveStarCount;
    }

    public AggrRatingsTotal aggrRatingsTotal() {
        return this.aggrRatingsTotal;
    }

    // Returns a marshaller bound to this instance; nothing is written until marshal(writer) is
    // called. Fields are written in the same index order as Mapper.map reads them, so a round trip
    // visits the same entries.
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(GLBaseUser.$responseFields[0], GLBaseUser.this.__typename);
                writer.writeString(GLBaseUser.$responseFields[1], GLBaseUser.this.id);
                writer.writeString(GLBaseUser.$responseFields[2], GLBaseUser.this.displayName);
                writer.writeString(GLBaseUser.$responseFields[3], GLBaseUser.this.imageUrl);
                writer.writeString(GLBaseUser.$responseFields[4], GLBaseUser.this.uniqueID);
                writer.writeInt(GLBaseUser.$responseFields[5], GLBaseUser.this.badge_code);
                // The cast is needed because writeCustom takes a CustomTypeField. Entry 6 was
                // created with forCustomType, so the cast holds only while the table keeps role at
                // that index.
                writer.writeCustom((ResponseField.CustomTypeField)GLBaseUser.$responseFields[6], GLBaseUser.this.role);
                // Badge is optional, so a null badge writes null instead of calling marshaller()
                // on it.
                writer.writeObject(GLBaseUser.$responseFields[7], GLBaseUser.this.badge != null ?
                        GLBaseUser.this.badge.marshaller() : null);
                writer.writeString(GLBaseUser.$responseFields[8], GLBaseUser.this.country);
                // No null check here: the constructor guarantees that all three aggregate wrappers
                // are non-null.
                writer.writeObject(GLBaseUser.$responseFields[9], GLBaseUser.this.aggrRatingAvg.marshaller());
                writer.writeObject(GLBaseUser.$responseFields[10], GLBaseUser.this.aggrRatingsFiveStarCount.marshaller());
                writer.writeObject(GLBaseUser.$responseFields[11], GLBaseUser.this.aggrRatingsTotal.marshaller());
            }
        };
    }

    // Builds the description once from all twelve fields, using each nested object's own toString,
    // and caches it in $toString; later calls return the cached string. Null optional fields print
    // as "null".
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "GLBaseUser{__typename=" + this.__typename + ", " + "id=" + this.id + ", " +
                "displayName=" + this.displayName + ", " + "imageUrl=" + this.imageUrl + ", " + "uniqueID=" +
                this.uniqueID + ", " + "badge_code=" + this.badge_code + ", " + "role=" + this.role + ", " +
                "badge=" + this.badge + ", " + "country=" + this.country + ", " + "aggrRatingAvg=" +
                this.aggrRatingAvg + ", " + "aggrRatingsFiveStarCount=" + this.aggrRatingsFiveStarCount + ", " +
                "aggrRatingsTotal=" + this.aggrRatingsTotal + "}";
        }
        return this.$toString;
    }

    // Compares the fields in declaration order. Required fields use equals directly because the
    // constructor rules out null, and optional ones use a null-aware test. Because of the
    // instanceof test, null or a different type returns false. The cached $toString and $hashCode
    // fields are not compared.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof GLBaseUser) {
                GLBaseUser that = (GLBaseUser) o;
                return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
                    && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
                    && this.uniqueID.equals(that.uniqueID)
                    && (this.badge_code == null ? that.badge_code == null : this.badge_code.equals(that.badge_code))
                    && (this.role == null ? that.role == null : this.role.equals(that.role))
                    && (this.badge == null ? that.badge == null : this.badge.equals(that.badge))
                    && this.country.equals(that.country)
                    && this.aggrRatingAvg.equals(that.aggrRatingAvg)
                    && this.aggrRatingsFiveStarCount.equals(that.aggrRatingsFiveStarCount)
                    && this.aggrRatingsTotal.equals(that.aggrRatingsTotal);
            } else {
                return false;
            }
        }
    }

    // Folds each field's hash into h by multiplying by 1000003 and then XOR-ing; a null optional
    // field contributes 0, and int overflow wraps silently. Fields are visited in the same order
    // and with the same null handling as equals, so equal objects get equal hashes. Start of the
    // trace: h = 1 * 1000003 = 1000003, XOR the hash of __typename, then multiply by 1000003 again
    // before id is mixed in.
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.displayName == null ? 0 : this.displayName.hashCode());
            h *= 1000003;
            h ^= (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
            h *= 1000003;
            h ^= this.uniqueID.hashCode();
            h *= 1000003;
            h ^= (this.badge_code == null ? 0 : this.badge_code.hashCode());
            h *= 1000003;
            h ^= (this.role == null ? 0 : this.role.hashCode());
            h *= 1000003;
            h ^= (this.badge == null ? 0 : this.badge.hashCode());
            h *= 1000003;
            h ^= this.country.hashCode();
            h *= 1000003;
            h ^= this.aggrRatingAvg.hashCode();
            h *= 1000003;
            h ^= this.aggrRatingsFiveStarCount.hashCode();
            h *= 1000003;
            h ^= this.aggrRatingsTotal.hashCode();
            // The hash is stored before the flag is raised. Both are volatile, so a thread that
            // reads the flag as true also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    // Builds a GLBaseUser from a ResponseReader. It creates one child mapper per nested object
    // type when the Mapper is created and reuses them on every map call, keeping no per-call state
    // of its own.
    public static final class Mapper implements ResponseFieldMapper<GLBaseUser> {
        public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();
        public final AggrRatingAvg.Mapper aggrRatingAvgFieldMapper = new AggrRatingAvg.Mapper();
        public final AggrRatingsFiveStarCount.Mapper aggrRatingsFiveStarCountFieldMapper =
            new AggrRatingsFiveStarCount.Mapper();
        public final AggrRatingsTotal.Mapper aggrRatingsTotalFieldMapper = new AggrRatingsTotal.Mapper();

        public Mapper() {
        }

        /**
         * Reads the twelve fields in $responseFields order. Nested objects go to the child mappers
         * through anonymous ObjectReader callbacks, and all values are then passed to the
         * constructor, which enforces the required fields.
         */
        public GLBaseUser map(ResponseReader reader) {
            String __typename = reader.readString(GLBaseUser.$responseFields[0]);
            String id = reader.readString(GLBaseUser.$responseFields[1]);
            String displayName = reader.readString(GLBaseUser.$responseFields[2]);
            String imageUrl = reader.readString(GLBaseUser.$responseFields[3]);
            String uniqueID = reader.readString(GLBaseUser.$responseFields[4]);
            Integer badgeCode = reader.readInt(GLBaseUser.$responseFields[5]);
            // readCustomType returns Object, and the cast expects the JSONB value to arrive as a
            // JSONObject; any other runtime type throws ClassCastException here. The unqualified
            // $responseFields resolves to GLBaseUser's table because Mapper declares no field of
            // that name.
            JSONObject role = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
            // The reader calls this callback with a reader positioned on the nested badge object,
            // and the callback forwards it to badgeFieldMapper.
            Badge badge = reader.readObject(GLBaseUser.$responseFields[7],
                new ResponseReader.ObjectReader<Badge>() {
                    public Badge read(ResponseReader reader) {
                        return Mapper.this.badgeFieldMapper.map(reader);
                    }
                });
            String country = reader.readString(GLBaseUser.$responseFields[8]);
            // Each aggregate alias has its own mapper because the three nested results are built
            // as separate types.
            AggrRatingAvg aggrRatingAvg = reader.readObject(GLBaseUser.$responseFields[9],
                new ResponseReader.ObjectReader<AggrRatingAvg>() {
                    public AggrRatingAvg read(ResponseReader reader) {
                        return Mapper.this.aggrRatingAvgFieldMapper.map(reader);
                    }
                });
            AggrRatingsFiveStarCount aggrRatingsFiveStarCount = reader.readObject(GLBaseUser.$responseFields[10],
                new ResponseReader.ObjectReader<AggrRatingsFiveStarCount>() {
                    public AggrRatingsFiveStarCount read(ResponseReader reader) {
                        return Mapper.this.aggrRatingsFiveStarCountFieldMapper.map(reader);
                    }
                });
            AggrRatingsTotal aggrRatingsTotal = reader.readObject(GLBaseUser.$responseFields[11],
                new ResponseReader.ObjectReader<AggrRatingsTotal>() {
                    public AggrRatingsTotal read(ResponseReader reader) {
                        return Mapper.this.aggrRatingsTotalFieldMapper.map(reader);
                    }
                });
            // The constructor's twelve parameters include six Strings, so swapping two of these
            // arguments would still compile but store values in the wrong fields. The local
            // badgeCode feeds the badge_code parameter.
            return new GLBaseUser(__typename, id, displayName, imageUrl, uniqueID, badgeCode, role, badge, country,
                aggrRatingAvg, aggrRatingsFiveStarCount, aggrRatingsTotal);
        }
    }

    // Result of the aggrRatingsTotal alias, whose filter keeps rateComplete and showToUser both
    // true. It holds a required __typename and an optional Aggregate2 carrying the count.
    public static class AggrRatingsTotal {
        /**
         * Local field table: index 0 is __typename (required) and index 1 is aggregate (optional).
         * The mapper and marshaller below address entries by these indices.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("aggregate", "aggregate", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Aggregate2 aggregate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; aggregate may be null.
         */
        public AggrRatingsTotal(String __typename, Aggregate2 aggregate) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.aggregate = aggregate;
        }

        public String __typename() {
            return this.__typename;
        }

        public Aggregate2 aggregate() {
            return this.aggregate;
        }

        /**
         * Writes __typename, then the aggregate object, or null when there is none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.AggrRatingsTotal.$responseFields[0],
                        GLBaseUser.AggrRatingsTotal.this.__typename);
                    writer.writeObject(GLBaseUser.AggrRatingsTotal.$responseFields[1],
                        GLBaseUser.AggrRatingsTotal.this.aggregate != null ?
                        GLBaseUser.AggrRatingsTotal.this.aggregate.marshaller() : null);
                }
            };
        }

        /**
         * Built on first call and cached; a missing aggregate prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AggrRatingsTotal{__typename=" + this.__typename + ", " + "aggregate=" +
                    this.aggregate + "}";
            }
            return this.$toString;
        }

        /**
         * Equal when __typename matches and aggregate is either null on both sides or equal by
         * Aggregate2.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.AggrRatingsTotal) {
                    GLBaseUser.AggrRatingsTotal
                        that = (GLBaseUser.AggrRatingsTotal) o;
                    return this.__typename.equals(that.__typename) && (this.aggregate == null ?
                        that.aggregate == null : this.aggregate.equals(that.aggregate));
                } else {
                    return false;
                }
            }
        }

        /**
         * Same multiply-and-XOR fold as GLBaseUser.hashCode over two fields. With a null aggregate
         * the result is (1000003 ^ T) * 1000003, where T is the hash of __typename, because the
         * final XOR is with 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.aggregate == null ? 0 : this.aggregate.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename, then passes the nested aggregate object to its Aggregate2 mapper; it
         * holds no state besides that mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.AggrRatingsTotal> {
            public final Aggregate2.Mapper aggregate2FieldMapper = new Aggregate2.Mapper();

            public Mapper() {
            }

            /**
             * Reads in table order, index 0 then index 1, and leaves null checking to the
             * constructor.
             */
            public GLBaseUser.AggrRatingsTotal map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.AggrRatingsTotal.$responseFields[0]);
                Aggregate2 aggregate =
                        reader.readObject(GLBaseUser.AggrRatingsTotal.$responseFields[1],
                        new ResponseReader.ObjectReader<Aggregate2>() {
                            public Aggregate2 read(ResponseReader reader) {
                                return GLBaseUser.AggrRatingsTotal.Mapper.this.aggregate2FieldMapper.map(reader);
                            }
                        });
                return new GLBaseUser.AggrRatingsTotal(__typename, aggregate);
            }
        }
    }

    // Innermost level of the total-count chain: a required __typename and an optional Integer
    // count.
    public static class Aggregate2 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer count;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Aggregate2(String __typename, Integer count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.count = count;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename and count in table order; a null count is passed to the writer as is.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.Aggregate2.$responseFields[0],
                        GLBaseUser.Aggregate2.this.__typename);
                    writer.writeInt(GLBaseUser.Aggregate2.$responseFields[1],
                        GLBaseUser.Aggregate2.this.count);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Aggregate2{__typename=" + this.__typename + ", " + "count=" + this.count +
                    "}";
            }
            return this.$toString;
        }

        /**
         * The count comparison is null-aware, so two instances with a null count and the same type
         * name are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.Aggregate2) {
                    GLBaseUser.Aggregate2
                        that = (GLBaseUser.Aggregate2) o;
                    return this.__typename.equals(that.__typename) && (this.count == null ?
                        that.count == null : this.count.equals(that.count));
                } else {
                    return false;
                }
            }
        }

        /**
         * Worked case: with count 7 the Integer hash is 7, so h = ((1000003 ^ T) * 1000003) ^ 7,
         * where T is the hash of __typename. With count null the last XOR uses 0 and leaves h
         * unchanged.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.count == null ? 0 : this.count.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.Aggregate2> {
            public Mapper() {
            }

            /**
             * Reads the two scalars by index and builds the object; the constructor rejects a null
             * __typename.
             */
            public GLBaseUser.Aggregate2 map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.Aggregate2.$responseFields[0]);
                Integer count = reader.readInt(GLBaseUser.Aggregate2.$responseFields[1]);
                return new GLBaseUser.Aggregate2(__typename, count);
            }
        }
    }

    // Same shape as Aggregate2 (a __typename plus an optional count), but a distinct class used
    // under aggrRatingsFiveStarCount. An Aggregate1 never equals an Aggregate2, because the
    // instanceof test fails across the two classes.
    public static class Aggregate1 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("count", "count", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer count;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; count may be null when the response omits it.
         */
        public Aggregate1(String __typename, Integer count) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.count = count;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer count() {
            return this.count;
        }

        /**
         * Writes __typename and then count, addressed by the indices of Aggregate1's own table.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.Aggregate1.$responseFields[0],
                        GLBaseUser.Aggregate1.this.__typename);
                    writer.writeInt(GLBaseUser.Aggregate1.$responseFields[1],
                        GLBaseUser.Aggregate1.this.count);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Aggregate1{__typename=" + this.__typename + ", " + "count=" + this.count +
                    "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.Aggregate1) {
                    GLBaseUser.Aggregate1
                        that = (GLBaseUser.Aggregate1) o;
                    return this.__typename.equals(that.__typename) && (this.count == null ?
                        that.count == null : this.count.equals(that.count));
                } else {
                    return false;
                }
            }
        }

        /**
         * Uses the same fold as Aggregate2.hashCode, so an Aggregate1 and an Aggregate2 with equal
         * fields hash the same, yet they are not equal.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.count == null ? 0 : this.count.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.Aggregate1> {
            public Mapper() {
            }

            /**
             * Reads both fields from Aggregate1's table and builds the object.
             */
            public GLBaseUser.Aggregate1 map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.Aggregate1.$responseFields[0]);
                Integer count = reader.readInt(GLBaseUser.Aggregate1.$responseFields[1]);
                return new GLBaseUser.Aggregate1(__typename, count);
            }
        }
    }

    // Result of the aggrRatingsFiveStarCount alias, whose filter adds star equal to 5 to the
    // rateComplete and showToUser conditions. It holds a required __typename and an optional
    // Aggregate1.
    public static class AggrRatingsFiveStarCount {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("aggregate", "aggregate", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Aggregate1 aggregate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public AggrRatingsFiveStarCount(String __typename, Aggregate1 aggregate) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.aggregate = aggregate;
        }

        public String __typename() {
            return this.__typename;
        }

        public Aggregate1 aggregate() {
            return this.aggregate;
        }

        /**
         * Writes __typename, then the nested aggregate, or null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.AggrRatingsFiveStarCount.$responseFields[0],
                        GLBaseUser.AggrRatingsFiveStarCount.this.__typename);
                    writer.writeObject(GLBaseUser.AggrRatingsFiveStarCount.$responseFields[1],
                        GLBaseUser.AggrRatingsFiveStarCount.this.aggregate != null ?
                        GLBaseUser.AggrRatingsFiveStarCount.this.aggregate.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AggrRatingsFiveStarCount{__typename=" + this.__typename + ", " + "aggregate=" +
                    this.aggregate + "}";
            }
            return this.$toString;
        }

        /**
         * Equal when __typename matches and the optional aggregate is null on both sides or equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.AggrRatingsFiveStarCount) {
                    GLBaseUser.AggrRatingsFiveStarCount
                        that = (GLBaseUser.AggrRatingsFiveStarCount) o;
                    return this.__typename.equals(that.__typename) && (this.aggregate == null ?
                        that.aggregate == null : this.aggregate.equals(that.aggregate));
                } else {
                    return false;
                }
            }
        }

        /**
         * Two-field fold; a null aggregate contributes 0 to the final XOR.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.aggregate == null ? 0 : this.aggregate.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename and delegates the nested aggregate to the Aggregate1 mapper, which is
         * created once and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.AggrRatingsFiveStarCount> {
            public final Aggregate1.Mapper aggregate1FieldMapper = new Aggregate1.Mapper();

            public Mapper() {
            }

            public GLBaseUser.AggrRatingsFiveStarCount map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.AggrRatingsFiveStarCount.$responseFields[0]);
                Aggregate1 aggregate =
                        reader.readObject(GLBaseUser.AggrRatingsFiveStarCount.$responseFields[1],
                        new ResponseReader.ObjectReader<Aggregate1>() {
                            public Aggregate1 read(ResponseReader reader) {
                                return GLBaseUser.AggrRatingsFiveStarCount.Mapper.this.aggregate1FieldMapper.map
                                        (reader);
                            }
                        });
                return new GLBaseUser.AggrRatingsFiveStarCount(__typename, aggregate);
            }
        }
    }

    // Result of the aggrRatingAvg alias, whose arguments keep rateComplete and showToUser true,
    // exclude star -1, and pass limit 20 ordered by created_at descending. The average itself sits
    // two levels down, in Aggregate and then Avg.
    public static class AggrRatingAvg {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("aggregate", "aggregate", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Aggregate aggregate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the Aggregate may be null, and so may the Avg inside it.
         */
        public AggrRatingAvg(String __typename, Aggregate aggregate) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.aggregate = aggregate;
        }

        public String __typename() {
            return this.__typename;
        }

        public Aggregate aggregate() {
            return this.aggregate;
        }

        /**
         * Writes __typename, then the aggregate subtree through its own marshaller, or null when
         * absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.AggrRatingAvg.$responseFields[0],
                        GLBaseUser.AggrRatingAvg.this.__typename);
                    writer.writeObject(GLBaseUser.AggrRatingAvg.$responseFields[1],
                        GLBaseUser.AggrRatingAvg.this.aggregate != null ?
                        GLBaseUser.AggrRatingAvg.this.aggregate.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AggrRatingAvg{__typename=" + this.__typename + ", " + "aggregate=" +
                    this.aggregate + "}";
            }
            return this.$toString;
        }

        /**
         * Equality descends the chain: the aggregates compare with Aggregate.equals, which in turn
         * compares Avg.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.AggrRatingAvg) {
                    GLBaseUser.AggrRatingAvg
                        that = (GLBaseUser.AggrRatingAvg) o;
                    return this.__typename.equals(that.__typename) && (this.aggregate == null ?
                        that.aggregate == null : this.aggregate.equals(that.aggregate));
                } else {
                    return false;
                }
            }
        }

        /**
         * Two-field fold; a null aggregate contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.aggregate == null ? 0 : this.aggregate.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.AggrRatingAvg> {
            public final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the aggregate subtree through aggregateFieldMapper, which
             * reads the nested Avg in turn.
             */
            public GLBaseUser.AggrRatingAvg map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.AggrRatingAvg.$responseFields[0]);
                Aggregate aggregate =
                        reader.readObject(GLBaseUser.AggrRatingAvg.$responseFields[1],
                        new ResponseReader.ObjectReader<Aggregate>() {
                            public Aggregate read(ResponseReader reader) {
                                return GLBaseUser.AggrRatingAvg.Mapper.this.aggregateFieldMapper.map(reader);
                            }
                        });
                return new GLBaseUser.AggrRatingAvg(__typename, aggregate);
            }
        }
    }

    // Middle level of the average chain: a required __typename and an optional Avg.
    public static class Aggregate {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("avg", "avg", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Avg avg;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Aggregate(String __typename, Avg avg) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.avg = avg;
        }

        public String __typename() {
            return this.__typename;
        }

        public Avg avg() {
            return this.avg;
        }

        /**
         * Writes __typename, then avg through its marshaller, or null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.Aggregate.$responseFields[0],
                        GLBaseUser.Aggregate.this.__typename);
                    writer.writeObject(GLBaseUser.Aggregate.$responseFields[1],
                        GLBaseUser.Aggregate.this.avg != null ?
                        GLBaseUser.Aggregate.this.avg.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Aggregate{__typename=" + this.__typename + ", " + "avg=" + this.avg +
                    "}";
            }
            return this.$toString;
        }

        /**
         * Null-aware on avg and strict on __typename, which the constructor guarantees is
         * non-null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.Aggregate) {
                    GLBaseUser.Aggregate
                            that = (GLBaseUser.Aggregate) o;
                    return this.__typename.equals(that.__typename) && (this.avg == null ?
                        that.avg == null : this.avg.equals(that.avg));
                } else {
                    return false;
                }
            }
        }

        /**
         * Two-field fold; a null avg contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.avg == null ? 0 : this.avg.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
                implements ResponseFieldMapper<GLBaseUser.Aggregate> {
            public final Avg.Mapper avgFieldMapper = new Avg.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the avg object through avgFieldMapper.
             */
            public GLBaseUser.Aggregate map(ResponseReader reader) {
                String __typename = reader.readString(
                    GLBaseUser.Aggregate.$responseFields[0]);
                Avg avg =
                        reader.readObject(GLBaseUser.Aggregate.$responseFields[1],
                        new ResponseReader.ObjectReader<Avg>() {
                            public Avg read(ResponseReader reader) {
                                return GLBaseUser.Aggregate.Mapper.this.avgFieldMapper.map(
                                        reader);
                            }
                        });
                return new GLBaseUser.Aggregate(__typename, avg);
            }
        }
    }

    // Leaf of the average chain: a required __typename and star as an optional Double read with
    // readDouble.
    public static class Avg {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("star", "star", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Double star;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Avg(String __typename, Double star) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.star = star;
        }

        public String __typename() {
            return this.__typename;
        }

        public Double star() {
            return this.star;
        }

        /**
         * Writes __typename as a string and star through writeDouble; a null star is passed as is.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.Avg.$responseFields[0],
                        GLBaseUser.Avg.this.__typename);
                    writer.writeDouble(GLBaseUser.Avg.$responseFields[1],
                        GLBaseUser.Avg.this.star);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avg{__typename=" + this.__typename + ", " + "star=" + this.star +
                    "}";
            }
            return this.$toString;
        }

        /**
         * star is compared with Double.equals, so two NaN values count as equal and 0.0 and -0.0
         * do not.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.Avg) {
                    GLBaseUser.Avg
                            that = (GLBaseUser.Avg) o;
                    return this.__typename.equals(that.__typename) && (this.star == null ?
                        that.star == null : this.star.equals(that.star));
                } else {
                    return false;
                }
            }
        }

        /**
         * Two-field fold; a null star contributes 0, otherwise Double.hashCode is mixed in.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.star == null ? 0 : this.star.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
                implements ResponseFieldMapper<GLBaseUser.Avg> {
            public Mapper() {
            }

            /**
             * Reads both scalars in table order and builds the leaf.
             */
            public GLBaseUser.Avg map(ResponseReader reader) {
                String __typename = reader.readString(
                    GLBaseUser.Avg.$responseFields[0]);
                Double star = reader.readDouble(
                    GLBaseUser.Avg.$responseFields[1]);
                return new GLBaseUser.Avg(__typename, star);
            }
        }
    }

    // Nested badge object whose data, apart from __typename, comes from the GLBadges fragment held
    // in Fragments.
    public static class Badge {
        /**
         * Both entries carry the response name __typename. Index 0 reads the plain string, and
         * index 1 is a fragment field limited to type Badges; Mapper.map passes index 1 to
         * readConditional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Badges"))
        };

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, so every Badge carries a Fragments instance, and equals and
         * hashCode use it without a null check.
         */
        public Badge(String __typename, Fragments fragments) {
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
         * Writes __typename, then lets the fragment marshaller write into the same writer, so the
         * GLBadges fields land directly in the badge object rather than under a key of their own.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GLBaseUser.Badge.$responseFields[0], GLBaseUser.Badge.this.__typename);
                    GLBaseUser.Badge.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Built on first call and cached; it includes the Fragments text, which in turn includes
         * the GLBadges text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Badge{__typename=" + this.__typename + ", " + "fragments=" + this.fragments +
                    "}";
            }
            return this.$toString;
        }

        /**
         * Compares __typename and fragments directly, because the constructor rejects null for
         * both.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GLBaseUser.Badge) {
                    GLBaseUser.Badge that = (GLBaseUser.Badge) o;
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Two-field fold without null handling, matching the non-null guarantee of the
         * constructor.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GLBaseUser.Badge> {
            /**
             * Created once per Badge.Mapper and reused on every map call.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            /**
             * readConditional passes its callback a type name together with the reader, and the
             * callback forwards both to Fragments.Mapper.
             */
            public GLBaseUser.Badge map(ResponseReader reader) {
                String __typename = reader.readString(GLBaseUser.Badge.$responseFields[0]);
                Fragments fragments =
                        reader.readConditional(GLBaseUser.Badge.$responseFields[1],
                        new ResponseReader.ConditionalTypeReader<Fragments>() {
                            public Fragments read(String conditionalType, ResponseReader reader) {
                                return GLBaseUser.Badge.Mapper.this.fragmentsFieldMapper.map(reader,
                                    conditionalType);
                            }
                        });
                return new GLBaseUser.Badge(__typename, fragments);
            }
        }

        /**
         * Container for the fragments spread into badge; here that is only GLBadges, which the
         * constructor requires to be non-null.
         */
        public static class Fragments {
            public final GLBadges gLBadges;

            public transient volatile String $toString;

            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLBadges gLBadges) {
                this.gLBadges = Utils.checkNotNull(gLBadges, "gLBadges == null");
            }

            public GLBadges gLBadges() {
                return this.gLBadges;
            }

            /**
             * Writes nothing of its own: all output comes from the GLBadges marshaller, into the
             * writer given by Badge's marshaller.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        GLBadges gLBadges = GLBaseUser.Badge.Fragments.this.gLBadges;
                        if (gLBadges != null) {
                            gLBadges.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Cached after the first call, like the other toString methods.
             */
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" + "gLBadges=" + this.gLBadges + "}";
                }

                return this.$toString;
            }

            /**
             * Compares only gLBadges; no null guard is needed because the constructor rejects
             * null.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof GLBaseUser.Badge.Fragments) {
                        GLBaseUser.Badge.Fragments that = (GLBaseUser.Badge.Fragments) o;
                        return this.gLBadges.equals(that.gLBadges);
                    } else {
                        return false;
                    }
                }
            }

            /**
             * Single-field fold: h = 1000003 ^ G, where G is the hash of gLBadges.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.gLBadges.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Fragment mapper: its map method receives the conditional type name as well as the
             * reader.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GLBaseUser.Badge.Fragments> {
                public final GLBadges.Mapper gLBadgesFieldMapper = new GLBadges.Mapper();

                public Mapper() {
                }

                /**
                 * conditionalType is not consulted. GLBadges is always mapped from the same
                 * reader, and a null result is rejected before the constructor runs.
                 */
                public GLBaseUser.Badge.Fragments map(ResponseReader reader, String conditionalType) {
                    GLBadges gLBadges = gLBadgesFieldMapper.map(reader);
                    return new GLBaseUser.Badge.Fragments(Utils.checkNotNull(gLBadges, "gLBadges == null"));
                }
            }
        }
    }
}
