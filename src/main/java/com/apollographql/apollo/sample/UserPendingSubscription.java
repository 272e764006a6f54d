/*
 * Defines a GraphQL subscription that streams the pending relations of one user and turns each
 * response into typed objects. The constructor or Builder takes a required user_id and stores it
 * in Variables. Variables exposes it both as a map and as a marshaller that writes it under the
 * name used in QUERY_DOCUMENT. To read a response, Data.Mapper reads the Relations list and hands
 * each item to Relation.Mapper. Relation.Mapper reads __typename, then hands the fragment fields
 * to Fragments.Mapper, which delegates to GLFullRelations.Mapper. The marshallers walk the same
 * tree in reverse, and every model caches its toString and hashCode after the first call.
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

public final class UserPendingSubscription implements Subscription<UserPendingSubscription.Data, UserPendingSubscription.Data, UserPendingSubscription.Variables> {
  /**
   * Returned unchanged by operationId(); it is a constant and does not depend on the variables.
   */
  public static final String OPERATION_ID = "a5078a6d83fb6a4ca76253874fe5bb6e0c309cbbafaea18414caa944978021c8";

  /**
   * Selects Relations whose userId equals $user_id and whose type is 1, excluding rows whose
   * actionUserId also equals $user_id, ordered by the related user's displayName ascending; the
   * fragment definitions follow the operation, and the field names here must match those the
   * mappers read.
   */
  public static final String QUERY_DOCUMENT = "subscription UserPendingSubscription($user_id:String!) {\n"
      + "  Relations(where: {userId: {_eq: $user_id}, type: {_eq: 1}, _not: {actionUserId: {_eq: $user_id}}}, order_by: {relatedUser: {displayName: asc}})"
      + " {\n"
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
      + "  aggrRatingAvg : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_neq: -1}, showToUser: {_eq: true}}, limit: 20, order_by: {created_at:"
      + " desc}) {\n"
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
   * A single shared instance whose name matches the subscription name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserPendingSubscription";
    }
  };

  public final UserPendingSubscription.Variables variables;

  /**
   * Rejects a null user_id before Variables is built, so Variables created here always hold a
   * non-null id.
   */
  public UserPendingSubscription(String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new UserPendingSubscription.Variables(user_id);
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
   * Identity, because this operation uses Data both as its raw data type and as its wrapped result
   * type.
   */
  @Override
  public UserPendingSubscription.Data wrapData(UserPendingSubscription.Data data) {
    return data;
  }

  @Override
  public UserPendingSubscription.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; the nested mappers are created with it and reused across
   * every list item it reads.
   */
  @Override
  public ResponseFieldMapper<UserPendingSubscription.Data> responseFieldMapper() {
    return new UserPendingSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder: user_id can be set any number of times and the last value wins; a missing
   * value is only caught when build() runs.
   */
  public static final class Builder {
    public String user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public UserPendingSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new UserPendingSubscription(user_id);
    }
  }

  /**
   * Carries the single $user_id variable, exposed both as a map for the request and through a
   * marshaller that writes the same value.
   */
  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * Filled once in the constructor; LinkedHashMap keeps keys in insertion order, and the field
     * is skipped by Java serialization.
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
      // Callers get a read-only view, so the only entry remains the one put in by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must stay "user_id" to match the $user_id declared in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  /**
   * One element of the Relations list: the response __typename plus the GLFullRelations fragment
   * read from the same object.
   */
  public static class Relation {
    /**
     * Index 0 is a required __typename string; index 1 is a fragment condition limited to the type
     * Relations; Mapper and marshaller use these indexes, so their order matters.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
    };

    public final String __typename;

    public final Fragments fragments;

    /**
     * These caches are volatile so a value computed on one thread is visible to others; two
     * threads racing may both compute the value, but they store the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot serve as the "not yet
     * computed" marker.
     */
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
          writer.writeString($responseFields[0], Relation.this.__typename);
          // The fragment marshaller writes its fields into the same writer right after __typename,
          // so they appear flat on this object rather than nested.
          Relation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned unchanged after that, using the string form of the
      // fragments at that moment.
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
        // Two relations are equal only when both the typename and the fragments are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1, the value is multiplied by 1000003 and XORed with each field's hash;
        // for example, 1 × 1000003 = 1000003, then XOR with the typename hash, and the int
        // overflow on later multiplications simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<Relation> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Relation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the concrete type name to this callback, which forwards it to the
        // fragments mapper together with the same reader.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Fails if either __typename or fragments came back null, since the constructor requires
        // both.
        return new Relation(__typename, fragments);
      }
    }

    /**
     * Holds the GLFullRelations fragment, which is required and non-null.
     */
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
            final GLFullRelations $gLFullRelations = gLFullRelations;
            if ($gLFullRelations != null) {
              $gLFullRelations.marshaller().marshal(writer);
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
          // Reads the fragment fields from the same reader as the parent object; conditionalType
          // is not consulted, and a null result makes the check below fail.
          GLFullRelations gLFullRelations = gLFullRelationsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLFullRelations, "gLFullRelations == null"));
        }
      }
    }
  }

  /**
   * Root of each subscription payload, holding a single required list field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument maps mirror the arguments in QUERY_DOCUMENT: variable references are maps with
     * kind and variableName, the type filter is stored as the string "1.0", and the list is marked
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("Relations", "Relations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(3)
            .put("userId", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_id")
              .build())
            .build())
            .put("type", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", "1.0")
            .build())
            .put("_not", new UnmodifiableMapBuilder<String, Object>(1)
              .put("actionUserId", new UnmodifiableMapBuilder<String, Object>(1)
                .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "user_id")
                .build())
              .build())
            .build())
          .build())
          .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
            .put("relatedUser", new UnmodifiableMapBuilder<String, Object>(1)
              .put("displayName", "asc")
            .build())
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Relation> Relations;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the list itself is checked for null; its elements are not.
     */
    public Data(List<Relation> Relations) {
      this.Relations = Utils.checkNotNull(Relations, "Relations == null");
    }

    public List<Relation> Relations() {
      return this.Relations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under its field, with each Relation written as a nested object through
          // its own marshaller.
          writer.writeList($responseFields[0], Relations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands back a raw List, so the elements are cast to Relation here.
              for (Relation $item : (List<Relation>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // Uses List.equals, so two results with the same relations in a different order are not
        // equal.
        return this.Relations.equals(that.Relations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Relations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Relation.Mapper relationFieldMapper = new Relation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader calls this once per element; each element is read as an object and
        // mapped by the one shared Relation.Mapper.
        final List<Relation> Relations = reader.readList($responseFields[0], new ResponseReader.ListReader<Relation>() {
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
        // Fails if the reader produced a null list, since Data requires Relations.
        return new Data(Relations);
      }
    }
  }
}
