/*
 * Defines a GraphQL query that fetches the non-archived Wishes whose id equals a given uuid, along
 * with the nested GLBaseWish fragment data. A caller builds the query from a wishId, either
 * directly or through Builder. The id is held in Variables, which writes it as a uuid custom
 * scalar when the request is marshalled. For the response, responseFieldMapper() supplies
 * Data.Mapper, which reads the Wishes list item by item through Wish.Mapper. Wish.Mapper reads
 * __typename and passes the rest to Fragments.Mapper and the GLBaseWish mapper, while the
 * marshallers walk the same chain to write a Data back out.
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
import com.apollographql.apollo.sample.fragment.GLBaseWish;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances do not change after construction: the only per-instance state is the Variables object
 * built from the wishId, and every other member returns a shared constant or a new mapper.
 */
public final class OthersWishQuery implements Query<OthersWishQuery.Data, OthersWishQuery.Data, OthersWishQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "7cb08c1f3851d053a12bc02fc5ed8bbcdbf946ae6afb9e63f3af1b686f1dd7d8";

  /**
   * Full operation text. The top-level Wishes selection keeps rows whose id equals $wishId and
   * whose status is not "archived". Every fragment it uses, directly or through nesting, is
   * appended so the document stands on its own. The same where clause is repeated as a map in
   * Data.$responseFields, so a change to one needs the same change in the other.
   */
  public static final String QUERY_DOCUMENT = "query OthersWishQuery($wishId: uuid!) {\n"
      + "  Wishes(where: {id: {_eq: $wishId}, status: {_neq: \"archived\"}}) {\n"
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
   * Single shared instance returned by name(), so every query of this type reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OthersWishQuery";
    }
  };

  /**
   * Built once in the constructor and exposed both as this field and through variables().
   */
  public final OthersWishQuery.Variables variables;

  /**
   * The id is typed as Object because it is the uuid custom scalar; any non-null value is accepted
   * and later written with CustomType.UUID. A null id is rejected here, before Variables is built.
   */
  public OthersWishQuery(Object wishId) {
    Utils.checkNotNull(wishId, "wishId == null");
    variables = new OthersWishQuery.Variables(wishId);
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
   * Data is both the parsed type and the type handed to callers, so no conversion is needed and
   * the argument is returned as is.
   */
  @Override
  public OthersWishQuery.Data wrapData(OthersWishQuery.Data data) {
    return data;
  }

  @Override
  public OthersWishQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is returned on each call; it holds one Wish.Mapper that is reused for every
   * item of that response.
   */
  @Override
  public ResponseFieldMapper<OthersWishQuery.Data> responseFieldMapper() {
    return new OthersWishQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable helper where wishId may be set any number of times and the last value wins; the null
   * check happens only in build(), which then goes through the constructor's own check.
   */
  public static final class Builder {
    public Object wishId;

    public Builder wishId(Object wishId) {
      this.wishId = wishId;
      return this;
    }

    public OthersWishQuery build() {
      Utils.checkNotNull(wishId, "wishId == null");
      return new OthersWishQuery(wishId);
    }
  }

  /**
   * Holds the single wishId variable in two forms: the field used by the marshaller and an
   * insertion-ordered map used by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final Object wishId;

    /**
     * Marked transient, so Java serialisation skips it; it is filled once in the constructor and
     * not changed afterwards.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object wishId) {
      this.wishId = wishId;
      this.valueMap.put("wishId", wishId);
    }

    public Object wishId() {
      return wishId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries in the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name the document declares for $wishId and tags it with
          // CustomType.UUID, matching the uuid! type given there.
          writer.writeCustom("wishId", CustomType.UUID, wishId);
        }
      };
    }
  }

  /**
   * Top-level response: one non-null list of Wish objects taken from the Wishes field.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the Wishes field for reading and writing. The id._eq entry is a map with kind
     * Variable and variableName wishId, marking a reference to the query variable rather than a
     * literal. status._neq holds the literal archived. The false flag marks the list as not
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Wishes", "Wishes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "wishId")
            .build())
          .build())
          .put("status", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_neq", "archived")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, as the constructor enforces; an empty list means no row passed the query's
     * filter.
     */
    public final List<Wish> Wishes;

    /**
     * Cached result of toString; volatile so that a value stored by one thread is visible to
     * others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a computed hash of 0 still counts as cached rather than
     * being recomputed on every call.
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
          // Writes the Wishes list and hands each element to its own Wish marshaller, so the
          // output nests the same way the response was read.
          writer.writeList($responseFields[0], Wishes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the callback is cast back to List<Wish>; its items are the
              // Wishes field passed to writeList above.
              for (Wish $item : (List<Wish>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and stored, so later calls return the same string.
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
        // Equality depends on list content only; the cache fields take no part.
        return this.Wishes.equals(that.Wishes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-XOR scheme shared by every class here. For an empty list, h = 1 *
      // 1000003 = 1000003, and an empty List's hashCode is 1, so the result is 1000003 ^ 1 =
      // 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Wishes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Wish.Mapper wishFieldMapper = new Wish.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and mapped by the single wishFieldMapper; the
        // resulting list goes straight into Data, whose constructor rejects null.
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

  /**
   * One matched wish: its __typename plus the GLBaseWish fragment data held in Fragments.
   */
  public static class Wish {
    /**
     * Index 0 reads the __typename string. Index 1 is a fragment entry whose type condition lists
     * Wishes, and Mapper reads it with readConditional to build Fragments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
    };

    public final String __typename;

    public final Wish.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Wish(String __typename, Wish.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Wish.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment marshaller writes its fields into the
          // same writer, so all fields share one level of the object.
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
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
        // Both __typename and fragments must match; neither can be null because the constructor
        // checks them.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-then-XOR rounds, one per field, so both __typename and fragments affect the
      // result, which is cached under the same flag rule as Data.hashCode.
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

    /**
     * Wraps the fragment data of a Wish; GLBaseWish is its only fragment and must be present.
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
            // Hands the caller's writer to the GLBaseWish marshaller, which is how Wish.marshaller
            // places the fragment fields beside __typename.
            final GLBaseWish $gLBaseWish = gLBaseWish;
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

      /**
       * Receives the type name from readConditional but does not consult it: GLBaseWish is mapped
       * from the reader in every case, and a null result is rejected before Fragments is built.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseWish.Mapper gLBaseWishFieldMapper = new GLBaseWish.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String __typename) {
          GLBaseWish gLBaseWish = gLBaseWishFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseWish, "gLBaseWish == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Wish> {
      public final Wish.Fragments.Mapper fragmentsFieldMapper = new Wish.Fragments.Mapper();

      @Override
      public Wish map(ResponseReader reader) {
        // __typename is read before the fragment; the type name that readConditional supplies is
        // then passed on to Fragments.Mapper, and the Wish constructor rejects either value if
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final Wish.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Wish.Fragments>() {
          @Override
          public Wish.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Wish(__typename, fragments);
      }
    }
  }
}
