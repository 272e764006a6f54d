/*
 * Defines a GraphQL subscription that streams a list of wishes, together with its query text, its
 * two variables and the classes that turn each response into Java objects and write them back out.
 * A caller makes one through the constructor or the Builder, and both reject a null jsonFilter.
 * Variables exposes the values both as a read-only map and through a marshaller. A response is
 * read by Data.Mapper, which hands each list item to Wish.Mapper, which hands the fragment part to
 * Fragments.Mapper and then GLBaseWish.Mapper. The marshallers walk the same Data, Wish, Fragments
 * tree in the other direction, and every value class caches its toString and hashCode.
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

public final class ProfileWishSubscription implements Subscription<ProfileWishSubscription.Data, ProfileWishSubscription.Data, ProfileWishSubscription.Variables> {
  /**
   * Returned unchanged by operationId(), so the subscription is identified by this fixed string
   * rather than by anything computed from the query text.
   */
  public static final String OPERATION_ID = "afc4e6ad63f73d4f5fa8e9acadf3429c834d9fd009f9a36642631b8c7de2e310";

  /**
   * Asks for at most $index wishes whose status is onhold, fulfilled or available and whose filter
   * value contains $jsonFilter, sorted by status ascending and then by newest created_at. It also
   * carries every fragment it spreads, down to GLLocalized and GLWishBackground. The field names
   * read by the mappers below must stay in step with this text.
   */
  public static final String QUERY_DOCUMENT = "subscription ProfileWishSubscription($index : Int!, $jsonFilter: jsonb!) {\n"
      + "  Wishes(limit: $index, where: {_or: [{status: {_eq: \"onhold\"}}, {status: {_eq: \"fulfilled\"}}, {status: {_eq: \"available\"}}], filter: {_contains: $jsonFilter}}, order_by: {status: asc, created_at: desc}) {\n"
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
   * A single shared instance whose name() is the fixed operation name, returned by name() for
   * every instance of this subscription.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProfileWishSubscription";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object.
   */
  public final ProfileWishSubscription.Variables variables;

  /**
   * index goes straight to the query's limit argument. jsonFilter must not be null, because
   * Utils.checkNotNull throws before the Variables object is built.
   */
  public ProfileWishSubscription(int index, JSONObject jsonFilter) {
    Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new ProfileWishSubscription.Variables(index, jsonFilter);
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
  public ProfileWishSubscription.Data wrapData(ProfileWishSubscription.Data data) {
    return data;
  }

  @Override
  public ProfileWishSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProfileWishSubscription.Data> responseFieldMapper() {
    return new ProfileWishSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging for the two variables. index is a primitive, so if index() is never called,
   * build() passes 0.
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

    /**
     * Checks jsonFilter here as well, so a missing filter fails at build time with the same
     * message the constructor would give.
     */
    public ProfileWishSubscription build() {
      Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new ProfileWishSubscription(index, jsonFilter);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled in constructor order, index first and then jsonFilter, so the map iterates in that
     * order. It is transient and is left out of Java serialization.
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

    /**
     * Writes index as a GraphQL Int and jsonFilter through the writer's handling for
     * CustomType.JSONB, which matches the query's jsonb! variable type.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("index", index);
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The argument map mirrors the query: limit and
     * filter._contains are maps whose kind is Variable and whose variableName points at the
     * operation's variables. order_by holds literal values. The false flag marks the list as
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Wishes", "Wishes", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "index")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("_or", "[{status={_eq=onhold}}, {status={_eq=fulfilled}}, {status={_eq=available}}]")
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_contains", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "jsonFilter")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(2)
          .put("status", "asc")
          .put("created_at", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Wish> Wishes;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null list, so a Data instance always holds a list, though that list may be empty.
     */
    public Data(List<Wish> Wishes) {
      this.Wishes = Utils.checkNotNull(Wishes, "Wishes == null");
    }

    public List<Wish> Wishes() {
      return this.Wishes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same field descriptor the mapper reads with. Each Wish writes itself as a
          // nested object through its own marshaller.
          writer.writeList($responseFields[0], Wishes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ProfileWishSubscription.Wish item : (List<ProfileWishSubscription.Wish>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        }
      };
    }

    @Override public String toString() {
      // Built on first call and cached. Wishes is final, so the cached text does not go stale
      // unless the list's own contents change.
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
      if (o instanceof ProfileWishSubscription.Data) {
        ProfileWishSubscription.Data that = (ProfileWishSubscription.Data) o;
        return this.Wishes.equals(that.Wishes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then reused once the flag is set. For an empty list, whose
      // List hashCode is 1, h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Wishes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileWishSubscription.Data> {
      public final Wish.Mapper wishFieldMapper = new Wish.Mapper();

      @Override
      public ProfileWishSubscription.Data map(ResponseReader reader) {
        // Each list element is read as a nested object and handed to the single shared
        // Wish.Mapper.
        final List<Wish> Wishes = reader.readList($responseFields[0], new ResponseReader.ListReader<Wish>() {
          @Override
          public Wish read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Wish>() {
              @Override
              public Wish read(ResponseReader reader) {
                return wishFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProfileWishSubscription.Data(Wishes);
      }
    }
  }

  public static class Wish {
    /**
     * The first entry reads the plain __typename string. The second entry is a fragment marker
     * that only applies when the type is Wishes, which is how the GLBaseWish spread is reached.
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

    /**
     * Both parts are required, and a response missing either one fails here with a null-check
     * exception.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go to the same writer as __typename, so they land flat in the
          // same object, just as the spread places them in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes two fields in a fixed order, letting int overflow wrap. The result is h = ((1000003
      // ^ typenameHash) * 1000003) ^ fragmentsHash, and swapping the order would change it.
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

    public static final class Mapper implements ResponseFieldMapper<Wish> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Wish map(ResponseReader reader) {
        // __typename is read before the conditional fragment. readConditional uses this type to
        // decide whether the fragment's condition holds.
        final String __typename = reader.readString($responseFields[0]);
        final Wish.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Wish.Fragments read(String conditionalType, ResponseReader reader) {
          // Passes along the type name resolved by the reader, and Fragments.Mapper receives it as
          // conditionalType.
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
        return new Wish(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into each wish, which here is only GLBaseWish. The
     * constructor requires it to be non-null.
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
            // The fragment's marshaller writes its fields straight into the writer it is given, so
            // nothing is nested under a separate key.
            if (gLBaseWish != null) {
              gLBaseWish.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public String toString() {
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
        // Same scheme as Data.hashCode, with a single field: 1000003 XOR the fragment's hash,
        // cached after the first call.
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
         * conditionalType is not consulted, so GLBaseWish is always mapped from the same reader. A
         * null result throws, so every Fragments instance ends up holding a GLBaseWish.
         */
        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLBaseWish gLBaseWish = gLBaseWishFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseWish, "gLBaseWish == null"));
        }
      }
    }
  }
}
