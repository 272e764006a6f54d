/*
 * Defines a GraphQL subscription that watches a single wish record, selected by a uuid variable,
 * and converts each pushed result into immutable Java objects. The caller builds the operation
 * through the constructor or Builder; Apollo then sends the fixed query text with the variables
 * serialized by Variables, and parses every response through Data.Mapper. That mapper descends
 * into Wishes_by_pk.Mapper and then Fragments.Mapper, which hands the fields to the GLFullWish
 * fragment mapper. Writing back out follows the same nesting through the marshaller() methods.
 * Each response class caches its toString and hashCode in transient volatile fields.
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
import com.apollographql.apollo.sample.fragment.GLFullWish;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request and response share the Data type, so wrapData is an identity, and the only variable
 * carried is the wish id.
 */
public final class WishSubscription implements Subscription<WishSubscription.Data, WishSubscription.Data, WishSubscription.Variables> {
  /**
   * Built once in the constructor and never replaced, so one instance always describes the same
   * subscribed wish.
   */
  public final WishSubscription.Variables variables;

  /**
   * wishId is typed Object because uuid is a custom scalar; it is written through the adapter
   * registered for CustomType.UUID, so its runtime class must match that adapter.
   */
  public WishSubscription(Object wishId) {
    Utils.checkNotNull(wishId, "wishId == null");
    this.variables = new WishSubscription.Variables(wishId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<WishSubscription.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call, but each one creates its nested field mappers once
    // and reuses them for every record it maps.
    return new WishSubscription.Data.Mapper();
  }

  @Override
  public WishSubscription.Variables variables() {
    return variables;
  }

  @Override
  public WishSubscription.Data wrapData(WishSubscription.Data data) {
    // Returns its argument unchanged because the wrapped and unwrapped data types are the same
    // class.
    return data;
  }

  @Override
  public String operationId() {
    // Returns the same constant as OPERATION_ID, so both the instance method and the static field
    // identify this operation by one value.
    return "f02ab410703c873479b1702b4fbab0ce1b361a3691e46c70a3d0446e63840c3c";
  }

  @Override
  public String queryDocument() {
    // Returns text equal to QUERY_DOCUMENT. It holds the subscription plus every fragment it
    // references transitively, so any edit to the fragment classes' field lists must be matched
    // here and in the constant.
    return "subscription WishSubscription($wishId: uuid!) {\n"
        + "  Wishes_by_pk(id:$wishId) {\n"
        + "    __typename\n"
        + "    ... GLFullWish\n"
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
  }

  /**
   * Must stay equal to the value returned by operationId().
   */
  public static final String OPERATION_ID = "f02ab410703c873479b1702b4fbab0ce1b361a3691e46c70a3d0446e63840c3c";

  /**
   * Must stay equal to the text returned by queryDocument(); the two are separate literals and are
   * not derived from one another.
   */
  public static final String QUERY_DOCUMENT = "subscription WishSubscription($wishId: uuid!) {\n"
      + "  Wishes_by_pk(id:$wishId) {\n"
      + "    __typename\n"
      + "    ... GLFullWish\n"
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
   * Anonymous singleton; name() always yields the same operation name that appears in the query
   * text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WishSubscription";
    }
  };

  /**
   * Mutable helper: wishId can be set and reset any number of times, and only build() checks it.
   */
  public static final class Builder {
    public Object wishId;

    public Builder wishId(Object wishId) {
      this.wishId = wishId;
      return this;
    }

    /**
     * Fails fast with "wishId == null" if wishId() was never called or was given null; the
     * constructor repeats the same check.
     */
    public WishSubscription build() {
      Utils.checkNotNull(wishId, "wishId == null");
      return new WishSubscription(wishId);
    }
  }

  /**
   * Holds the operation's single input and exposes it in two forms: as a map, and as a marshaller
   * that writes it with the uuid scalar type.
   */
  public static final class Variables extends Operation.Variables {
    public final Object wishId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists entries in declaration order;
     * marked transient so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object wishId) {
      this.wishId = wishId;
      // The key must match the $wishId name in the query text and the variableName used in
      // Data.$responseFields, or the server-side argument resolves to nothing.
      this.valueMap.put("wishId", wishId);
    }

    public Object wishId() {
      return wishId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The field name "wishId" is again tied to the query's $wishId declaration;
          // CustomType.UUID selects the scalar adapter that turns the Object into its wire form.
          writer.writeCustom("wishId", CustomType.UUID, wishId);
        }
      };
    }
  }

  /**
   * Root of the response tree; it holds the single top-level field selected by the subscription.
   */
  public static class Data implements Operation.Data {

    /**
     * Declares the root field with an argument map {id: {kind: Variable, variableName: wishId}},
     * which tells Apollo to fill the id argument from the wishId variable when it builds cache
     * keys and resolves the field. The boolean true marks the field optional, so a missing wish
     * reads as null rather than failing.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Wishes_by_pk", "Wishes_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "wishId")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null when no wish has the requested id; every method in Data checks for that case.
     */
    public final Wishes_by_pk Wishes_by_pk;

    /**
     * Cached text for toString(); volatile so a value computed on one thread is visible on others,
     * and an unsynchronized race only recomputes the same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 is valid and cannot by itself signal that the
     * cache is empty.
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
          // Writes an explicit null for the field when the wish is absent instead of skipping it,
          // keeping the written shape in step with $responseFields.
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
        // Two Data objects are equal when both have no wish, or when their wishes compare equal.
        return ((this.Wishes_by_pk == null) ? (that.Wishes_by_pk == null) : this.Wishes_by_pk.equals(that.Wishes_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once and caches. For example, with a null Wishes_by_pk, h$ becomes 1 * 1000003 =
      // 1000003, XOR 0 leaves 1000003, and that value is stored.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (Wishes_by_pk == null) ? 0 : Wishes_by_pk.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Wishes_by_pk.Mapper wishes_by_pkFieldMapper = new Wishes_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the response holds a non-null object;
        // otherwise it returns null directly, which Data accepts.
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

  /**
   * One wish object as returned by Wishes_by_pk: its concrete type name plus the fragment data
   * that carries all of its real fields.
   */
  public static class Wishes_by_pk {

    /**
     * Index 0 reads the non-null __typename string; index 1 is a fragment spread guarded by the
     * type condition "Wishes" and reads nothing by itself. Mapper and marshaller address these
     * fields by position.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Wishes_by_pk(String __typename, Fragments fragments) {
      // Both arguments are required, so equals and hashCode can call methods on them without null
      // guards.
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
          // __typename is written first, then the fragment writes its own fields into the same
          // writer, flattening them into this object rather than nesting them.
          writer.writeString($responseFields[0], __typename);
          final Fragments fragments = Wishes_by_pk.this.fragments;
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
        // Compares the type name and fragment data; both are non-null by constructor contract.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Same scheme as Data.hashCode, applied to two fields: multiply by 1000003, then XOR each
        // field's hash in turn.
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Wishes_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Wishes_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's concrete type name to the reader, so the fragment
        // mapper can tell which type matched the "Wishes" condition.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Wishes_by_pk(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on a wish; here only GLFullWish, which the constructor requires
     * to be present.
     */
    public static class Fragments {

      public final GLFullWish gLFullWish;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLFullWish gLFullWish) {
        // Rejects null, so every Fragments instance carries complete GLFullWish data.
        this.gLFullWish = Utils.checkNotNull(gLFullWish, "gLFullWish == null");
      }

      public GLFullWish gLFullWish() {
        return this.gLFullWish;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local before the null test and use.
            final GLFullWish $gLFullWish = gLFullWish;
            if ($gLFullWish != null) {
              $gLFullWish.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLFullWish=" + gLFullWish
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
          return this.gLFullWish.equals(that.gLFullWish);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= gLFullWish.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Ignores conditionalType and always maps GLFullWish, since that fragment is the only one
       * spread on this type.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLFullWish.Mapper gLFullWishFieldMapper = new GLFullWish.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads the fragment's fields from the same reader that holds __typename, matching the
          // flattened layout the marshaller writes.
          final GLFullWish gLFullWish = gLFullWishFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLFullWish, "gLFullWish == null"));
        }
      }
    }
  }
}
