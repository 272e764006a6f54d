/*
 * Declares a GraphQL subscription that watches one user, chosen by id, and turns each server
 * payload into immutable Java objects. The constructor or Builder stores the id in Variables,
 * which serialise it under the key "user_id". Each response passes through Data.Mapper, then
 * Users_by_pk.Mapper, then Fragments.Mapper, whose GLProfileUser mapper reads the profile fields.
 * The marshallers walk the same tree in reverse to write objects back out. Every value class
 * caches its toString and hashCode in volatile fields after the first call.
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
import com.apollographql.apollo.sample.fragment.GLProfileUser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileUserSubscription implements Subscription<ProfileUserSubscription.Data, ProfileUserSubscription.Data, ProfileUserSubscription.Variables> {
  public static final String OPERATION_ID = "6b64c0461ecb9568d917eab7f0eecba7ff40e3884c0c871824fda6f251c61b68";
  /**
   * Query text returned by queryDocument(); the fragments in it must match the fields the
   * GLProfileUser mapper reads, or parsing will find missing keys.
   */
  public static final String QUERY_DOCUMENT = "subscription ProfileUserSubscription($user_id: String!) {\n"
      + "  Users_by_pk(id:$user_id) {\n"
      + "    __typename\n"
      + "    ... GLProfileUser\n"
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
      + "}";
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override  public String name() {
      return "ProfileUserSubscription";
    }
  };

  /**
   * Created once in the constructor and shared by every caller of variables().
   */
  public final ProfileUserSubscription.Variables variables;

  /**
   * Rejects a null id here, because Variables itself does not check it.
   */
  public ProfileUserSubscription(String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new ProfileUserSubscription.Variables(user_id);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public ProfileUserSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProfileUserSubscription.Data> responseFieldMapper() {
    // Each call builds a new mapper chain, so no mapper state is shared between responses.
    return new ProfileUserSubscription.Data.Mapper();
  }

  @Override
  public ProfileUserSubscription.Data wrapData(ProfileUserSubscription.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields may be set in any order; a missing user_id is only caught when build() is called.
   */
  public static final class Builder {
    public String user_id;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public ProfileUserSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new ProfileUserSubscription(user_id);
    }
  }

  /**
   * Holds the single input variable in two forms: a map for valueMap() and a marshaller that
   * writes it directly.
   */
  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * LinkedHashMap keeps keys in insertion order; transient keeps this copy out of Java
     * serialisation.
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
      // Callers get a read-only view, so they cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "user_id" must match the $user_id variable declared in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field whose id argument is the variable user_id rather than a literal; the
     * true flag marks it optional, so a missing user maps to null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Users_by_pk", "Users_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the server finds no user for the id, which is why equals, hashCode and
     * marshal all test for null.
     */
    public final Users_by_pk Users_by_pk;

    /**
     * Cache for toString(); stays null until the first call.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Tells hashCode() whether $hashCode holds a computed value, since 0 could be a real hash.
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
          // Writes null for the field when there is no user, rather than calling a marshaller.
          writer.writeObject($responseFields[0], Users_by_pk != null ? Users_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both store equal text, so the cached result
      // is the same.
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
      if (o instanceof ProfileUserSubscription.Data) {
        ProfileUserSubscription.Data that = (ProfileUserSubscription.Data) o;
        // Null-aware comparison: two Data objects with no user are equal.
        return ((this.Users_by_pk == null) ? (that.Users_by_pk == null) : this.Users_by_pk.equals(that.Users_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With no user, h stays 1 * 1000003, so the hash is 1000003.
        h ^= (Users_by_pk == null) ? 0 : Users_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileUserSubscription.Data> {
      /**
       * Built once per Data.Mapper and reused for every response it maps.
       */
      public final Users_by_pk.Mapper users_by_pkFieldMapper = new Users_by_pk.Mapper();

      @Override
      public ProfileUserSubscription.Data map(ResponseReader reader) {
        // The inner reader only runs when the field holds an object; for a JSON null, Users_by_pk
        // stays null.
        final Users_by_pk Users_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users_by_pk>() {
          @Override
          public Users_by_pk read(ResponseReader reader) {
            return users_by_pkFieldMapper.map(reader);
          }
        });
        return new ProfileUserSubscription.Data(Users_by_pk);
      }
    }
  }

  public static class Users_by_pk {
    /**
     * Index 0 reads __typename as a required string; index 1 applies the fragment only when the
     * type is "Users". Mapper and marshaller refer to these by index, so the order matters.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Users_by_pk(String __typename, Fragments fragments) {
      // Both parts are required; a response missing either one fails here instead of producing a
      // partial object.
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
          // The type name is written first, then the fragment writes its own fields to the same
          // writer.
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
        // No null checks are needed, since the constructor rejects null for both fields.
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
        h ^= __typename.hashCode();
        // Each step multiplies, then XORs, and int overflow wraps. For example, with type hash a
        // and fragments hash b, the result is ((1000003 ^ a) * 1000003) ^ b.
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
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader passes the matched type name to the fragment mapper along with a
        // reader positioned on the same object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Users_by_pk(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one user object; here there is only the GLProfileUser view.
     */
    public static class Fragments {
      public final GLProfileUser gLProfileUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLProfileUser gLProfileUser) {
        // A user object without the profile fragment cannot be built.
        this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
      }

      public GLProfileUser gLProfileUser() {
        return this.gLProfileUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field through the outer instance, so the marshaller always reflects the
            // Fragments object that created it.
            final GLProfileUser gLProfileUser = Fragments.this.gLProfileUser;
            if (gLProfileUser != null) {
              gLProfileUser.marshaller().marshal(writer);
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
          // Equality depends only on the fragment, which the constructor guarantees is non-null.
          return this.gLProfileUser.equals(that.gLProfileUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLProfileUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Called from the conditional read in Users_by_pk.Mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not used; the profile fragment is always read from the same object,
          // and a null result is rejected on the next line.
          GLProfileUser gLProfileUser = gLProfileUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
        }
      }
    }
  }
}
