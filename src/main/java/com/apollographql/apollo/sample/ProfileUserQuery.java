/*
 * Defines a GraphQL query that fetches one user by primary key and turns the JSON response into
 * immutable Java objects. A caller creates the query with a non-null user id, either directly or
 * through Builder. Variables keeps that id both as a field and in a name-keyed map, and marshals
 * it as the only input. On a response, Data.Mapper reads the optional Users_by_pk object. Its
 * Mapper reads __typename, then hands the same reader to Fragments.Mapper, which delegates to
 * GLProfileUser.Mapper; the marshallers walk the same tree back out to a ResponseWriter. Data,
 * Users_by_pk and Fragments each cache their toString and hashCode lazily in volatile fields.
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
import com.apollographql.apollo.sample.fragment.GLProfileUser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileUserQuery implements Query<ProfileUserQuery.Data, ProfileUserQuery.Data, ProfileUserQuery.Variables> {
  /**
   * Returned unchanged by operationId(); this class attaches no further meaning to it.
   */
  public static final String OPERATION_ID = "97712a0f1e2cd311ce3cacc7def1534be23c9ed7e78df8d8968b4cd87d3197d3";

  /**
   * Selects Users_by_pk using the $user_id variable and spreads GLProfileUser. Every fragment that
   * spread depends on (GLBaseUser, GLBaseRelations, GLBadges, GLLocalized) is defined in the same
   * string, so the document stands alone. The field names here must match the ResponseField names
   * used by this class's mappers and by GLProfileUser's mapper, or those reads come back empty.
   */
  public static final String QUERY_DOCUMENT = "query ProfileUserQuery($user_id: String!) {\n" +
      "  Users_by_pk(id:$user_id) {\n" +
      "    __typename\n" +
      "    ... GLProfileUser\n" +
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
      "}";

  /**
   * A single shared instance whose name() always returns the same label as the operation declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProfileUserQuery";
    }
  };

  public final ProfileUserQuery.Variables variables;

  public ProfileUserQuery(String user_id) {
    // Rejects a null id before any Variables are built, so a query created here never carries a
    // null user_id.
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new ProfileUserQuery.Variables(user_id);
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
  public ProfileUserQuery.Data wrapData(ProfileUserQuery.Data data) {
    // Data also serves as the wrapped result type, so wrapping is the identity.
    return data;
  }

  @Override
  public ProfileUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProfileUserQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only child mapper instances and no
    // per-response state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder; a null user_id is accepted by the setter and only rejected when build() runs.
   */
  public static final class Builder {
    public String user_id;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public ProfileUserQuery build() {
      // Fails with the same message the constructor would give.
      Utils.checkNotNull(user_id, "user_id == null");
      return new ProfileUserQuery(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * Insertion-ordered so keys come out in the order they were put; transient keeps it out of
     * Java serialization, and valueMap() hands out only a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String user_id) {
      this.user_id = user_id;
      // The id lives in two places: in the field, read by marshal(), and in the map, read by
      // callers that look variables up by name. Both hold the same final value.
      this.valueMap.put("user_id", user_id);
    }

    public String user_id() {
      return user_id;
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
          // Writes the single input under the name the document declares as $user_id.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Users_by_pk's id argument is a variable reference rather than a literal: the map with kind
     * "Variable" and variableName "user_id" points to the operation's variable. The true flag
     * marks the field optional, so an absent user maps to null.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("Users_by_pk", "Users_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Users_by_pk Users_by_pk;

    /**
     * Computed on first use; volatile publishes it to other threads, and a race only builds the
     * same string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and can't mark "not yet
     * computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Users_by_pk Users_by_pk) {
      this.Users_by_pk = Users_by_pk;
    }

    public Users_by_pk Users_by_pk() {
      return this.Users_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With no user, a null marshaller is passed, so the writer records the field as null.
          writer.writeObject($responseFields[0], Users_by_pk != null ? Users_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Users_by_pk=" + Users_by_pk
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
        // Two Data objects whose users are both null compare equal.
        return ((this.Users_by_pk == null) ? (that.Users_by_pk == null) : this.Users_by_pk.equals(that.Users_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1000003 and XORs in the user's hash; with a null user the result stays
        // 1000003.
        int h = 1 * 1000003;
        h ^= (Users_by_pk == null) ? 0 : Users_by_pk.hashCode();
        // The hash is stored before the volatile flag is set, so any thread that sees the flag as
        // true also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      public final Users_by_pk.Mapper users_by_pkFieldMapper = new Users_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a reader scoped to the Users_by_pk object and builds that object from
        // it.
        final Users_by_pk Users_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users_by_pk>() {
          @Override
          public Users_by_pk read(ResponseReader reader) {
            return users_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(Users_by_pk);
      }
    }
  }

  public static class Users_by_pk {
    /**
     * Both entries use the response name __typename. The first reads it as a required string. The
     * second is a fragment field restricted to type "Users", which decides whether the
     * GLProfileUser spread is read.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final ProfileUserQuery.Users_by_pk.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Users_by_pk(String __typename, ProfileUserQuery.Users_by_pk.Fragments fragments) {
      // Both values are required, so equals, hashCode and the marshaller can dereference them
      // without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ProfileUserQuery.Users_by_pk.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same object as __typename rather than under a key
          // of their own, matching how the spread merges into the selection.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Users_by_pk{"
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
      if (o instanceof Users_by_pk) {
        Users_by_pk that = (Users_by_pk) o;
        // Plain equals calls are safe because the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the two fields as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash.
        int h = 1 * 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Users_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Users_by_pk map(ResponseReader reader) {
        // __typename is read first; readConditional then uses the "Users" condition to decide
        // whether to call the fragment reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The conditional type is passed through, but Fragments.Mapper does not use it, since
            // only one fragment can apply.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Users_by_pk(__typename, fragments);
      }
    }

    public static class Fragments {
      public final GLProfileUser gLProfileUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLProfileUser gLProfileUser) {
        // The profile fragment is required, so a Fragments without it cannot be built.
        this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
      }

      public GLProfileUser gLProfileUser() {
        return this.gLProfileUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes its fields into the current
            // object.
            final GLProfileUser $gLProfileUser = gLProfileUser;
            if ($gLProfileUser != null) {
              $gLProfileUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLProfileUser=" + gLProfileUser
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
          // Equality rests entirely on the fragment's own equals.
          return this.gLProfileUser.equals(that.gLProfileUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1 * 1000003;
          h ^= gLProfileUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads from the reader already positioned at the Users_by_pk object, so the profile
          // fields are read alongside __typename. A null result throws here instead of producing a
          // partial Fragments.
          final GLProfileUser gLProfileUser = gLProfileUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
        }
      }
    }
  }
}
