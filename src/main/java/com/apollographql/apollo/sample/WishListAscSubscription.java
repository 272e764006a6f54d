/*
 * Declares a GraphQL subscription that asks for a limited list of wishes whose filter JSON
 * contains a given object, ordered by ascending creation time, and maps each streamed response
 * into immutable value objects. A caller builds the operation from an int limit and a JSONObject,
 * either directly or through Builder, and Variables keeps both values for serialization. When a
 * response arrives, Data.Mapper reads the Wishes list, Wish.Mapper reads each element's
 * __typename, and Fragments.Mapper reads the GLBaseWish fields from that same reader level. Each
 * marshaller walks the same chain in reverse to write the objects back out, and each value class
 * caches its string and hash.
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

public final class WishListAscSubscription implements Subscription<WishListAscSubscription.Data, WishListAscSubscription.Data, WishListAscSubscription.Variables> {
  /**
   * Returned unchanged by operationId(), so a client can name the operation by this identifier and
   * need not send the full document.
   */
  public static final String OPERATION_ID = "6f5528ba0d04f93047fcbc2d3dc78cce916f053a1155e1e7180f008313c10ecd";

  /**
   * Holds the whole request text: the subscription itself followed by every fragment that
   * GLBaseWish reaches, directly or through nested fragments, so the string is complete without
   * outside definitions. Its $index and $jsonFilter names must match the keys that Variables
   * writes and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "subscription WishListAscSubscription($index : Int!, $jsonFilter: jsonb!) {\n" +
      "  Wishes(limit: $index, where: {filter: {_contains: $jsonFilter}}, order_by: {created_at: asc}) {\n" +
      "    __typename\n" +
      "    ... GLBaseWish\n" +
      "  }\n" +
      "}\n" +
      "fragment GLBaseWish on Wishes {\n" +
      "  __typename\n" +
      "  id\n" +
      "  created_at\n" +
      "  backgroundId\n" +
      "  title\n" +
      "  status\n" +
      "  isVisible\n" +
      "  condition\n" +
      "  wishDescription\n" +
      "  state\n" +
      "  payer\n" +
      "  country\n" +
      "  poster {\n" +
      "    __typename\n" +
      "    ... GLProfileUser\n" +
      "  }\n" +
      "  methods\n" +
      "  poster_id\n" +
      "  npo\n" +
      "  background {\n" +
      "    __typename\n" +
      "    ...GLWishBackground\n" +
      "  }\n" +
      "}\n" +
      "fragment GLProfileUser on Users {\n" +
      "  __typename\n" +
      "  ...GLBaseUser\n" +
      "  backgroundUrl\n" +
      "  birthday\n" +
      "  shortDescription\n" +
      "  redirectUrl\n" +
      "  takepoints_aggregate(where: {state: {_eq: 1}}) {\n" +
      "    __typename\n" +
      "    aggregate {\n" +
      "      __typename\n" +
      "      count\n" +
      "    }\n" +
      "  }\n" +
      "  showFulfilledWish\n" +
      "  relations {\n" +
      "    __typename\n" +
      "    ... GLBaseRelations\n" +
      "  }\n" +
      "  showTakenPost\n" +
      "}\n" +
      "fragment GLBaseUser on Users {\n" +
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
      "}\n" +
      "fragment GLBaseRelations on Relations {\n" +
      "  __typename\n" +
      "  userId\n" +
      "  relatedUserId\n" +
      "  created_at\n" +
      "  updated_at\n" +
      "  type\n" +
      "  actionUserId\n" +
      "}\n" +
      "fragment GLBadges on Badges {\n" +
      "  __typename\n" +
      "  imageUrl\n" +
      "  description_id\n" +
      "  title_id\n" +
      "  code\n" +
      "  description {\n" +
      "    __typename\n" +
      "    ...GLLocalized\n" +
      "  }\n" +
      "  title {\n" +
      "    __typename\n" +
      "    ...GLLocalized\n" +
      "  }\n" +
      "}\n" +
      "fragment GLLocalized on LocalizedText {\n" +
      "  __typename\n" +
      "  id\n" +
      "  en\n" +
      "  zh_TW\n" +
      "  zh_CN\n" +
      "}\n" +
      "fragment GLWishBackground on WishBackground {\n" +
      "  __typename\n" +
      "  id\n" +
      "  textColor\n" +
      "  backgroundImageUrl\n" +
      "  weight\n" +
      "}";

  /**
   * A single shared anonymous instance, so every call to name() returns the same object with the
   * same fixed name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "WishListAscSubscription";
    }
  };

  public final WishListAscSubscription.Variables variables;

  /**
   * Only jsonFilter is checked for null; index takes any int, including zero or a negative value,
   * and is sent as given.
   */
  public WishListAscSubscription(int index, JSONObject jsonFilter) {
    Utils.checkNotNull(jsonFilter, "jsonFilter == null");
    variables = new WishListAscSubscription.Variables(index, jsonFilter);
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
   * Response data and wrapped data are the same type here, so the parsed Data is handed back
   * without change.
   */
  @Override public WishListAscSubscription.Data wrapData(WishListAscSubscription.Data data) {
    return data;
  }

  @Override public WishListAscSubscription.Variables variables() {
    return variables;
  }

  /**
   * Builds a new mapper on each call, so no mapper state is shared between responses.
   */
  @Override public ResponseFieldMapper<WishListAscSubscription.Data> responseFieldMapper() {
    return new WishListAscSubscription.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start at Java defaults, so index is 0 unless set, and build() fails on the null check
   * when jsonFilter was never set.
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

    public WishListAscSubscription build() {
      Utils.checkNotNull(jsonFilter, "jsonFilter == null");
      return new WishListAscSubscription(index, jsonFilter);
    }
  }

  /**
   * Holds the two subscription arguments and exposes them both as a name-to-value map and as a
   * marshaller that writes typed input fields.
   */
  public static final class Variables extends Operation.Variables {
    public final int index;

    public final JSONObject jsonFilter;

    /**
     * A LinkedHashMap keeps the order of insertion, so valueMap() lists index before jsonFilter;
     * the field is transient, so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int index, JSONObject jsonFilter) {
      this.index = index;
      this.jsonFilter = jsonFilter;
      // These keys must equal the variable names in QUERY_DOCUMENT, because the response field
      // arguments refer to the variables by these names.
      this.valueMap.put("index", index);
      this.valueMap.put("jsonFilter", jsonFilter);
    }

    public int index() {
      return index;
    }

    public JSONObject jsonFilter() {
      return jsonFilter;
    }

    @Override public Map<String, Object> valueMap() {
      // Wraps the backing map read-only, so callers cannot add or remove variables through the
      // view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The limit goes out as a plain int, while the filter goes out as the JSONB custom type,
          // so how it turns into JSON depends on the adapter the client registers for that type.
          writer.writeInt("index", index);
          writer.writeCustom("jsonFilter", CustomType.JSONB, jsonFilter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level list field. Its argument map mirrors the query: limit and the
     * _contains filter are variable references resolved by name, and order_by holds the literal
     * asc. The false flag marks the list as non-optional, and both the marshaller and the mapper
     * reach this field at index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Wishes", "Wishes", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "index")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_contains", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "jsonFilter")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("created_at", "asc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Wish> Wishes;

    /**
     * These three caches work only because every data field is final. A separate boolean marks the
     * hash as computed, so a real hash of 0 is not recomputed. Two threads calling at the same
     * time may both compute, but they store equal results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Wish> Wishes) {
      this.Wishes = Utils.checkNotNull(Wishes, "Wishes == null");
    }

    public List<Wish> Wishes() {
      return this.Wishes;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the Wishes field, then writes each element as an object through
          // that element's own marshaller, which emits __typename and then the fragment fields.
          writer.writeList($responseFields[0], Wishes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Wish Wishes : (List<Wish>) items) {
                listItemWriter.writeObject(Wishes.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.Wishes.equals(that.Wishes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1 and is multiplied by 1000003 before the list hash is XORed in. For
        // an empty list, whose hash is 1, h = 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= Wishes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Wish mapper is made per Data mapper and reused for every list element.
       */
      public final WishListAscSubscription.Wish.Mapper wishFieldMapper = new WishListAscSubscription.Wish.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each list item as a nested object through the Wish mapper. The Data constructor
        // then rejects a null list, so a response without Wishes fails here instead of producing
        // partial data.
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
        return new Data(Wishes);
      }
    }
  }

  public static class Wish {
    /**
     * Index 0 reads __typename as a required string. Index 1 is a fragment entry keyed on
     * __typename with the type condition Wishes, so readConditional passes the type name it finds
     * to the fragment mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
    };

    public final String __typename;

    public final WishListAscSubscription.Wish.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Wish(String __typename, WishListAscSubscription.Wish.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public WishListAscSubscription.Wish.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields go into the same writer as __typename, so they sit flat beside it
          // rather than under a nested object, matching how the mapper reads them.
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
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is built by the same multiply-then-XOR step used for Data, applied once per
        // field in declaration order, so __typename affects the result before fragments.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WishListAscSubscription.Wish> {
      public final WishListAscSubscription.Wish.Fragments.Mapper fragmentsFieldMapper = new WishListAscSubscription.Wish.Fragments.Mapper();

      @Override
      public WishListAscSubscription.Wish map(ResponseReader reader) {
        // __typename is read first because the fragment entry needs the type name for its
        // conditional read.
        final String __typename = reader.readString($responseFields[0]);
        final WishListAscSubscription.Wish.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<WishListAscSubscription.Wish.Fragments>() {
          @Override
          public WishListAscSubscription.Wish.Fragments read(String conditionalType, ResponseReader reader) {
            // The type name is passed on, but Fragments.Mapper does not use it and always reads
            // GLBaseWish.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WishListAscSubscription.Wish(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The wish's own fields, read through the GLBaseWish fragment rather than declared on Wish.
       */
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
            final GLBaseWish $gLBaseWish = gLBaseWish;
            // Writes the GLBaseWish fields directly into the caller's writer, at the same level as
            // the enclosing __typename.
            if ($gLBaseWish != null) {
              $gLBaseWish.marshaller().marshal(writer);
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

      public static final class Mapper implements FragmentResponseFieldMapper<WishListAscSubscription.Wish.Fragments> {
        /**
         * A single GLBaseWish mapper is made per Fragments mapper and reused for each wish it
         * maps.
         */
        public final GLBaseWish.Mapper gLBaseWishFieldMapper = new GLBaseWish.Mapper();

        @Override
        public WishListAscSubscription.Wish.Fragments map(ResponseReader reader, String conditionType) {
          // Reads from the same reader the Wish uses, since fragment fields are flattened into the
          // wish object. If the fragment mapper returns null, the check fails with the given
          // message before a Fragments object can exist.
          GLBaseWish gLBaseWish = gLBaseWishFieldMapper.map(reader);
          return new WishListAscSubscription.Wish.Fragments(Utils.checkNotNull(gLBaseWish, "gLBaseWish == null"));
        }
      }
    }
  }
}
