/*
 * Describes a single GraphQL query that looks up one wish by its uuid id and turns the JSON
 * response into immutable Java objects. A caller supplies the id through the constructor or
 * Builder, and Variables stores it and writes it out as a UUID custom scalar alongside
 * QUERY_DOCUMENT or OPERATION_ID. To read a response, responseFieldMapper() hands back
 * Data.Mapper, which reads the Wishes_by_pk object; its mapper reads __typename and then passes
 * the same object to Fragments.Mapper and on to GLOwnWish.Mapper. The marshallers walk the same
 * path in reverse to write objects back out. Every value class caches its toString and hashCode in
 * transient volatile fields.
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
import com.apollographql.apollo.sample.fragment.GLOwnWish;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Instances are immutable once built; the only per-instance state is the Variables object created
 * in the constructor.
 */
public final class WishesQuery implements Query<WishesQuery.Data, WishesQuery.Data, WishesQuery.Variables> {
  /**
   * Constant identifier handed out by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT or checks it against that text.
   */
  public static final String OPERATION_ID = "cf2dde96c592f52822c31fa2a94090b422c9a5cbcb77548b2872fdc627b4d68f";

  /**
   * The full request text: the named operation followed by every fragment it spreads, directly or
   * through other fragments (GLOwnWish pulls in GLFullWish and GLDeliveryMethods, which pull in
   * the rest). GraphQL rejects a document that spreads an undefined fragment or defines one it
   * never uses, so adding or removing a spread means adding or removing the matching definition
   * here. $wishId is declared uuid!, which is why Variables writes it as CustomType.UUID and null
   * ids are refused.
   */
  public static final String QUERY_DOCUMENT = "query WishesQuery($wishId: uuid!) {\n"
      + "  Wishes_by_pk(id:$wishId) {\n"
      + "    __typename\n"
      + "    ... GLOwnWish\n"
      + "  }\n"
      + "}\n"
      + "fragment GLOwnWish on Wishes {\n"
      + "  __typename\n"
      + "  ... GLFullWish\n"
      + "  deliveryMethodInfos {\n"
      + "    __typename\n"
      + "    ...GLDeliveryMethods\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullWish on Wishes {\n"
      + "  __typename\n"
      + "  ... GLBaseWish\n"
      + "  likes {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  hashtags\n"
      + "  takenCount\n"
      + "  quantity\n"
      + "  imageURLs\n"
      + "  updated_at\n"
      + "  parentComments_aggregate(where: {enabled: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GLDeliveryMethods on DeliveryMethods {\n"
      + "  __typename\n"
      + "  logistic_id\n"
      + "  post_id\n"
      + "  fromAddress_id\n"
      + "  wish_id\n"
      + "  toAddress_id\n"
      + "  toAddress {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  fromAddress {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  serviceType\n"
      + "  meetupInfo\n"
      + "  code\n"
      + "  package {\n"
      + "    __typename\n"
      + "    ...GLPackages\n"
      + "  }\n"
      + "}\n"
      + "fragment GLAddress on Addresses {\n"
      + "  __typename\n"
      + "  id\n"
      + "  alias\n"
      + "  fullAddress\n"
      + "  contactPhone\n"
      + "  contactName\n"
      + "  postCode\n"
      + "  state\n"
      + "  country\n"
      + "  address_1\n"
      + "  address_2\n"
      + "  locality\n"
      + "  province\n"
      + "  city\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  default\n"
      + "  user_id\n"
      + "}\n"
      + "fragment GLPackages on Packages {\n"
      + "  __typename\n"
      + "  id\n"
      + "  packageCode\n"
      + "  weight_id\n"
      + "  size_id\n"
      + "  weight {\n"
      + "    __typename\n"
      + "    ...GLWeight\n"
      + "  }\n"
      + "  size {\n"
      + "    __typename\n"
      + "    ...GLSize\n"
      + "  }\n"
      + "}\n"
      + "fragment GLWeight on PackageWeight {\n"
      + "  __typename\n"
      + "  id\n"
      + "  value\n"
      + "  unit\n"
      + "}\n"
      + "fragment GLSize on PackageSize {\n"
      + "  __typename\n"
      + "  id\n"
      + "  length\n"
      + "  width\n"
      + "  height\n"
      + "  total\n"
      + "  unit\n"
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
   * Name returned by name(); it matches the operation name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WishesQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  public final WishesQuery.Variables variables;

  /**
   * Null is rejected here because the document declares $wishId non-null; Variables performs no
   * such check of its own.
   */
  public WishesQuery(Object wishId) {
    Utils.checkNotNull(wishId, "wishId == null");
    variables = new WishesQuery.Variables(wishId);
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
   * Data is used as both the raw and the wrapped type parameter, so the data passes through
   * unchanged.
   */
  @Override
  public WishesQuery.Data wrapData(WishesQuery.Data data) {
    return data;
  }

  @Override
  public WishesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; building it eagerly creates the nested mappers down to
   * GLOwnWish.Mapper.
   */
  @Override
  public ResponseFieldMapper<WishesQuery.Data> responseFieldMapper() {
    return new WishesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable alternative to the constructor: wishId may be set any number of times, the last value
   * wins, and it is only validated when build() runs.
   */
  public static final class Builder {
    public Object wishId;

    public Builder() {
    }

    public Builder wishId(Object wishId) {
      this.wishId = wishId;
      return this;
    }

    /**
     * Checks for null before delegating, so an unset builder fails with the same message the
     * constructor would give.
     */
    public WishesQuery build() {
      Utils.checkNotNull(wishId, "wishId == null");
      return new WishesQuery(wishId);
    }
  }

  /**
   * Holds the single variable twice, as a typed field and as a name-to-value map, and knows how to
   * write it for the request.
   */
  public static final class Variables extends Operation.Variables {
    public final Object wishId;

    /**
     * Insertion-ordered map that the constructor fills with exactly one entry, wishId; transient
     * keeps it out of Java serialization, and callers only ever see it through an unmodifiable
     * view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores wishId as given, null included; the non-null rule is enforced by WishesQuery and
     * Builder before this constructor is reached.
     */
    public Variables(Object wishId) {
      this.wishId = wishId;
      this.valueMap.put("wishId", wishId);
    }

    public Object wishId() {
      return wishId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map rather than a copy, so callers can read the entry
      // but cannot change it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id under the variable's name and tags it with the UUID custom scalar type
          // that QUERY_DOCUMENT declares for it.
          writer.writeCustom("wishId", CustomType.UUID, wishId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field: Wishes_by_pk, whose id argument is bound to the wishId
     * variable rather than to a literal, and which is marked optional (true), so a null value in
     * the response is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Wishes_by_pk", "Wishes_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "wishId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; marshaller, toString, equals and hashCode all allow for that.
     */
    public final Wishes_by_pk Wishes_by_pk;

    /**
     * Cache for toString(); being volatile, a string built by one thread is visible to others, and
     * a second thread that builds it concurrently produces an equal string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written only after $hashCode; because both are volatile, a thread that sees true also sees
     * the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Wishes_by_pk Wishes_by_pk) {
      this.Wishes_by_pk = Wishes_by_pk;
    }

    public Wishes_by_pk Wishes_by_pk() {
      return this.Wishes_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the whole field when there is no wish; otherwise hands the writer to
          // the nested object's marshaller.
          writer.writeObject($responseFields[0], Wishes_by_pk != null ? Wishes_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Wishes_by_pk=" + Wishes_by_pk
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
        // Two Data objects with null Wishes_by_pk compare equal; otherwise the comparison is
        // delegated to Wishes_by_pk.equals.
        return ((this.Wishes_by_pk == null) ? (that.Wishes_by_pk == null) : this.Wishes_by_pk.equals(that.Wishes_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with Wishes_by_pk null, h becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves it at 1000003; larger products simply wrap around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (Wishes_by_pk == null) ? 0 : Wishes_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response read through that mapper.
       */
      public final Wishes_by_pk.Mapper wishes_by_pkFieldMapper = new Wishes_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader maps the nested object's own fields; whatever comes back, null
        // included, is passed straight to Data.
        final Wishes_by_pk Wishes_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Wishes_by_pk>() {
          @Override
          public Wishes_by_pk read(ResponseReader reader) {
            return wishes_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(Wishes_by_pk);
      }
    }
  }

  public static class Wishes_by_pk {
    /**
     * Read in this order: the required __typename string, then a fragment entry whose type
     * condition lists only Wishes. The fragment entry reuses the __typename key because a spread's
     * fields sit on the same object and have no key of their own.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Wishes_by_pk(String __typename, Fragments fragments) {
      // Both values are required, so a response missing __typename, or a null fragments result,
      // fails here instead of producing a half-filled object.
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
          // Writes __typename first, then lets the fragment write its fields onto the same writer,
          // mirroring how both were read from one flat object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Wishes_by_pk{"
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
      if (o instanceof Wishes_by_pk) {
        Wishes_by_pk that = (Wishes_by_pk) o;
        // No null checks are needed because the constructor guarantees that both fields are set.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme as Data, applied to __typename and then to fragments, so
        // swapping their order would change every hash value.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Wishes_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Wishes_by_pk map(ResponseReader reader) {
        // __typename is read before the fragment; readConditional then passes the same response
        // object, together with its type name, to the Fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Wishes_by_pk(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Never null, since the constructor rejects null, so equals and hashCode dereference it
       * directly.
       */
      public final GLOwnWish gLOwnWish;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLOwnWish gLOwnWish) {
        this.gLOwnWish = Utils.checkNotNull(gLOwnWish, "gLOwnWish == null");
      }

      /**
       * Gives callers the wish data itself; Wishes_by_pk only adds the type name on top of it.
       */
      public GLOwnWish gLOwnWish() {
        return this.gLOwnWish;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLOwnWish $gLOwnWish = gLOwnWish;
            if ($gLOwnWish != null) {
              $gLOwnWish.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLOwnWish=" + gLOwnWish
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
          // Equality depends only on the wrapped GLOwnWish, so two Fragments holding equal wishes
          // are interchangeable.
          return this.gLOwnWish.equals(that.gLOwnWish);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLOwnWish.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds the fragment holder from the same response object that Wishes_by_pk is reading.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLOwnWish.Mapper gLOwnWishFieldMapper = new GLOwnWish.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The conditionalType argument is not consulted: GLOwnWish is always mapped, since
          // Wishes is the only type this fragment entry lists, and a null result is rejected
          // before construction.
          GLOwnWish gLOwnWish = gLOwnWishFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLOwnWish, "gLOwnWish == null"));
        }
      }
    }
  }
}
