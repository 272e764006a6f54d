/*
 * Defines a GraphQL subscription that, given a user id, asks for that user's Relations rows,
 * filtered by a fixed type and ordered by the related user's display name, along with nested
 * fragment fields. The outer class gives the Apollo runtime the query text, operation id, name and
 * variables, and returns Data.Mapper to parse each response. Parsing runs Data.Mapper, then
 * Relation.Mapper for each list item, then Fragments.Mapper, which hands off to
 * GLFullRelations.Mapper. Marshalling walks the same tree, with each level writing its fields
 * through a ResponseWriter. Data, Relation and Fragments are immutable value holders that lazily
 * cache their string form and hash code.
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
import com.apollographql.apollo.sample.fragment.GLFullRelations;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserFriendsSubscription implements Subscription<UserFriendsSubscription.Data, UserFriendsSubscription.Data, UserFriendsSubscription.Variables> {
  /**
   * Returned as-is by operationId() for every instance, since it does not depend on the variables.
   */
  public static final String OPERATION_ID = "9465ee350424f88f7fa8370ae97827b2324578654ae6eebe2e432d3b9139fe49";

  /**
   * Full text sent for the subscription: the main selection, followed by every fragment it spreads
   * (GLFullRelations pulls in GLBaseRelations and GLBaseUser, and GLBaseUser pulls in GLBadges and
   * then GLLocalized). Only $user_id varies. The relation type filter, the ordering and the rating
   * filters, limit and ordering are fixed literals, so changing the top-level filter or ordering
   * means editing both this string and the argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "subscription UserFriendsSubscription($user_id:String!) {\n"
      + "  Relations(where: {userId: {_eq: $user_id}, type: {_eq: 2}}, order_by: {relatedUser: {displayName: asc}}) {\n"
      + "    __typename\n"
      + "    ... GLFullRelations\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullRelations on Relations {\n"
      + "  __typename\n"
      + "  ... GLBaseRelations\n"
      + "  relatedUser {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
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
      + "}";

  /**
   * Anonymous constant implementation, so name() hands out one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserFriendsSubscription";
    }
  };

  /**
   * Built once in the constructor and never reassigned; it holds the only per-instance input.
   */
  public final UserFriendsSubscription.Variables variables;

  /**
   * Rejects a null user_id up front, so Variables and the marshalled request always carry a value.
   */
  public UserFriendsSubscription(String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new UserFriendsSubscription.Variables(user_id);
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
  public UserFriendsSubscription.Data wrapData(UserFriendsSubscription.Data data) {
    return data;
  }

  @Override
  public UserFriendsSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserFriendsSubscription.Data> responseFieldMapper() {
    return new UserFriendsSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper whose user_id stays null until the setter is called.
   */
  public static final class Builder {
    public String user_id;

    public Builder() {
    }

    /**
     * Accepts null; the check is deferred to build().
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Throws if user_id was never set or was set to null, before the constructor repeats the same
     * check.
     */
    public UserFriendsSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new UserFriendsSubscription(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * Insertion-ordered map filled in the constructor with the single user_id entry. Being
     * transient keeps it out of Java serialization of the variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in a read-only view on each call, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the same key used in valueMap, which matches the $user_id
          // variable declared in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single Relations field for both reader and writer: a non-optional list whose
     * arguments mirror the document. userId is bound through a Variable entry naming user_id, not
     * through a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Relations", "Relations", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<>(2)
          .put("userId", new UnmodifiableMapBuilder<>(1)
            .put("_eq", new UnmodifiableMapBuilder<>(2)
              .put("kind", "Variable")
              .put("variableName", "user_id")
            .build())
          .build())
          .put("type", new UnmodifiableMapBuilder<>(1)
            .put("_eq", "2.0")
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<>(1)
          .put("relatedUser", new UnmodifiableMapBuilder<>(1)
            .put("displayName", "asc")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Relation> Relations;

    /**
     * Cache for toString(), null until the first call. It is volatile so a value set by one thread
     * is visible to others; two racing threads may each build the string, but they build equal
     * results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because 0 is a legal hash and cannot mark "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Relation> Relations) {
      this.Relations = Utils.checkNotNull(Relations, "Relations == null");
    }

    public List<Relation> Relations() {
      return this.Relations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the Relations field, and each element marshals itself as a
          // nested object.
          writer.writeList($responseFields[0], Relations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the callback is cast back; it is the Relations list passed in
              // just above.
              for (Relation item : (List<Relation>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the list's own toString; later changes to the list's contents would not
        // show in the cached text.
        $toString = "Data{"
          + "Relations=" + Relations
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
        // Equality rests only on the list, which compares element by element using
        // Relation.equals.
        return this.Relations.equals(that.Relations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor mix. For an empty list, whose hashCode is 1, h becomes 1 * 1000003 =
        // 1000003, then 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= Relations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds only the child mapper, so one instance can parse many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Relation.Mapper relationFieldMapper = new Relation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the Relations array and maps each element through the shared relationFieldMapper.
        // The result feeds the Data constructor, which rejects a null list.
        List<Relation> Relations = reader.readList($responseFields[0], new ResponseReader.ListReader<Relation>() {
          @Override
          public Relation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Relation>() {
              @Override
              public Relation read(ResponseReader reader) {
                return relationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Relations);
      }
    }
  }

  public static class Relation {
    /**
     * Field 0 reads the __typename string. Field 1 is a fragment entry whose type condition is
     * Relations, and it drives the conditional read in the mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Relation(String __typename, Fragments fragments) {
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
          // Writes __typename first, then lets the fragments write their fields into the same
          // object, so GLFullRelations appears flattened alongside it.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Relation{"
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
      if (o instanceof Relation) {
        Relation that = (Relation) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field gets its own multiply-and-xor step, so field order affects the result:
        // __typename is mixed in first, then fragments.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Relation> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Relation map(ResponseReader reader) {
        // Read first; the constructor throws if the response lacks it.
        String __typename = reader.readString($responseFields[0]);
        // Reads the fragment portion of the same object. The callback receives the matched type
        // and passes it on to fragmentsFieldMapper.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Relation(__typename, fragments);
      }
    }

    public static class Fragments {
      public final GLFullRelations gLFullRelations;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLFullRelations gLFullRelations) {
        this.gLFullRelations = Utils.checkNotNull(gLFullRelations, "gLFullRelations == null");
      }

      public GLFullRelations gLFullRelations() {
        return this.gLFullRelations;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its own fields straight into the enclosing object's writer, not
            // into a nested object.
            if (gLFullRelations != null) {
                gLFullRelations.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLFullRelations=" + gLFullRelations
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
          // Two Fragments are equal exactly when their GLFullRelations values are equal.
          return this.gLFullRelations.equals(that.gLFullRelations);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLFullRelations.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLFullRelations.Mapper gLFullRelationsFieldMapper = new GLFullRelations.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted: GLFullRelations is always mapped from the same
          // reader, and a null result throws before a Fragments is built.
          GLFullRelations gLFullRelations = gLFullRelationsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLFullRelations, "gLFullRelations == null"));
        }
      }
    }
  }
}
