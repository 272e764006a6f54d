/*
 * Describes a GraphQL query that fetches one user by id together with the GLFullUser fragment, and
 * maps the JSON response into immutable value objects. A caller builds the query from a user id,
 * either directly or through Builder. The id is kept in Variables, which supplies both a value map
 * and a marshaller that writes it as the user_id argument. When a response arrives, Data.Mapper
 * reads the Users_by_pk object, Users_by_pk.Mapper reads its __typename and passes the rest to
 * Fragments.Mapper, which delegates to GLFullUser's own mapper. Each value class can write itself
 * back through a marshaller and caches its toString and hashCode results.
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
import com.apollographql.apollo.sample.fragment.GLFullUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FullUserQuery implements Query<FullUserQuery.Data, FullUserQuery.Data, FullUserQuery.Variables> {
  /**
   * Returned by operationId() to identify this operation; it is a fixed constant and is not
   * derived at runtime from QUERY_DOCUMENT, so editing the document text does not change it.
   */
  public static final String OPERATION_ID =
      "2d53c84a0f4cd910cadcbb4be52662df74b26787869095f3d9f7e3e37191c146";

  /**
   * Query text returned by queryDocument(). The root selection asks for Users_by_pk with the
   * $user_id variable and spreads GLFullUser. Every fragment reached from GLFullUser, directly or
   * through nested spreads, is defined in this same string, so the document needs nothing else.
   * Every object selection includes __typename, which Users_by_pk.Mapper reads for the root
   * object.
   */
  public static final String QUERY_DOCUMENT = "query FullUserQuery($user_id: String!) {\n"
      + "  Users_by_pk(id:$user_id) {\n"
      + "    __typename\n"
      + "    ... GLFullUser\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullUser on Users {\n"
      + "  __typename\n"
      + "  ...GLProfileUser\n"
      + "  email\n"
      + "  created_at\n"
      + "  inviteCode\n"
      + "  lang\n"
      + "  gender\n"
      + "  phone\n"
      + "  wx_id\n"
      + "  updated_at\n"
      + "  inviter_id\n"
      + "  inviter {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  invitees_aggregate(where: {wx_id: {_is_null: false}, phone: {_is_null: false}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  preference {\n"
      + "    __typename\n"
      + "    ...GLPreferences\n"
      + "  }\n"
      + "  takeBaskets(where: {post: {status: {_eq: \"available\"}, isVisible: {_eq: true}, state: {_gte: 10}}}) {\n"
      + "    __typename\n"
      + "    post_id\n"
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
      + "fragment GLPreferences on UserPreference {\n"
      + "  __typename\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  familyMartInfo\n"
      + "  palmBoxInfo\n"
      + "  meetupInfo\n"
      + "  methodPref\n"
      + "  showRating\n"
      + "  id\n"
      + "  addresses(order_by: {default: desc, created_at: desc}) {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  notificationSettings {\n"
      + "    __typename\n"
      + "    ...GLUserNotificationSettings\n"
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
      + "fragment GLUserNotificationSettings on UserNotificationSettings {\n"
      + "  __typename\n"
      + "  id\n"
      + "  socialPush\n"
      + "  socialEmail\n"
      + "  newsEmail\n"
      + "  newsPush\n"
      + "  transactionEmail\n"
      + "}\n"
      + "fragment GLBaseRelations on Relations {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  relatedUserId\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  type\n"
      + "  actionUserId\n"
      + "}";

  /**
   * Single shared instance returned by name(); the anonymous class only supplies the fixed
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FullUserQuery";
    }
  };

  public final FullUserQuery.Variables variables;

  /**
   * Rejects a null id up front, so Variables, and the argument its marshaller writes, always hold
   * a non-null user_id.
   */
  public FullUserQuery(@NotNull String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new FullUserQuery.Variables(user_id);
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
  public FullUserQuery.Data wrapData(FullUserQuery.Data data) {
    return data;
  }

  @Override
  public FullUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FullUserQuery.Data> responseFieldMapper() {
    return new FullUserQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper for assembling the query. user_id starts as null and is checked only when
   * build() runs, so calling build() without setting it throws from checkNotNull.
   */
  public static final class Builder {
    public @NotNull String user_id;

    public Builder() {
    }

    /**
     * Returns this builder so calls can be chained; a null passed here is accepted and fails only
     * at build().
     */
    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public FullUserQuery build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new FullUserQuery(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String user_id;

    /**
     * Insertion-ordered map filled once in the constructor. It is transient, so Java serialization
     * skips it, and callers see it only through the read-only view returned by valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public @NotNull String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view instead of the internal map, so callers cannot change the
      // variable after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key matches the $user_id variable declared in QUERY_DOCUMENT and the variable
          // binding in Data.$responseFields.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Response name and field name are both Users_by_pk. Its id
     * argument is a map that marks it as a reference to the user_id variable rather than a
     * literal. The true flag marks the field as optional, matching the nullable Users_by_pk, and
     * there are no conditions.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("Users_by_pk", "Users_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "user_id")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final Users_by_pk Users_by_pk;

    /**
     * These caches stay valid because every field they are derived from is final;
     * $hashCodeMemoized tells a cached zero apart from a hash not yet computed.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Users_by_pk Users_by_pk) {
      this.Users_by_pk = Users_by_pk;
    }

    public @Nullable
    Users_by_pk Users_by_pk() {
      return this.Users_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no user, null is written for the field in place of a nested marshaller.
          writer.writeObject($responseFields[0], Users_by_pk != null ? Users_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused on later calls.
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
        // Null-safe comparison: two Data objects with no user are equal.
        return ((this.Users_by_pk == null) ? (that.Users_by_pk == null) : this.Users_by_pk.equals(that.Users_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null Users_by_pk the result is 1 * 1000003 ^ 0 =
      // 1000003; otherwise the user's hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (Users_by_pk == null) ? 0 : Users_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final Users_by_pk.Mapper users_by_pkFieldMapper = new Users_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader for the nested Users_by_pk object; its result, which
        // may be null, becomes the only field of Data.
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
     * Index 0 reads the required __typename string. Index 1 is a fragment field limited to the
     * Users type, whose contents Fragments.Mapper decodes.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked here, so equals, hashCode and the marshaller can dereference them
     * without null guards.
     */
    public Users_by_pk(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull
    String __typename() {
      return this.__typename;
    }

    public @NotNull
    Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes __typename first, then lets the fragments write their own fields into the same
          // writer. The fragment's fields therefore appear at this object's level rather than
          // nested under a key.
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
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and then XORing, so h = ((1000003 ^
        // typenameHash) * 1000003) ^ fragmentsHash, and int overflow wraps silently.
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

    public static final class Mapper implements ResponseFieldMapper<Users_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Users_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the matched type name as conditionalType; Fragments.Mapper ignores
        // it and always decodes GLFullUser.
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
     * Holds the fragment data spread into Users_by_pk, which here is only GLFullUser.
     */
    public static class Fragments {
      @NotNull
      public final GLFullUser gLFullUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLFullUser gLFullUser) {
        this.gLFullUser = Utils.checkNotNull(gLFullUser, "gLFullUser == null");
      }

      public @NotNull
      GLFullUser gLFullUser() {
        return this.gLFullUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLFullUser $gLFullUser = gLFullUser;
            if ($gLFullUser != null) {
              $gLFullUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "gLFullUser=" + gLFullUser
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
          // gLFullUser is non-null by construction, so it is compared directly without a null
          // check.
          return this.gLFullUser.equals(that.gLFullUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same mixing as in the outer classes: 1000003 XOR the fragment's hash.
          h ^= gLFullUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLFullUser.Mapper gLFullUserFieldMapper = new GLFullUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // GLFullUser's mapper reads from the same reader as Users_by_pk, so the fragment's
          // fields are looked up on the user object itself. A null result fails the checkNotNull
          // on the next line.
          GLFullUser gLFullUser = gLFullUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLFullUser, "gLFullUser == null"));
        }
      }
    }
  }
}
