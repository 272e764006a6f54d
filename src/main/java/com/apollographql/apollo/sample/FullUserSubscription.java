/*
 * Declares a GraphQL subscription that selects one user by primary key with the GLFullUser
 * fragment, and maps each response into a tree of value objects with final fields. Construction
 * checks the user id for null and stores it in Variables. Variables exposes the id both as a
 * read-only map and through an InputFieldMarshaller. On a response, Data.Mapper reads the
 * Users_by_pk object and Users_by_pk.Mapper reads __typename and then the conditional fragment,
 * which Fragments.Mapper hands to GLFullUser.Mapper. The marshallers walk the same tree back out
 * to a ResponseWriter, and each value class lazily caches its hash code and string form in
 * volatile fields.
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
import com.apollographql.apollo.sample.fragment.GLFullUser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ties the operation text, its identifier, name, variables and response mapper together; Data is
 * both the raw and the wrapped result type, so no conversion happens between them.
 */
@SuppressWarnings("all")
public final class FullUserSubscription implements Subscription<FullUserSubscription.Data, FullUserSubscription.Data, FullUserSubscription.Variables> {
  /**
   * Constant returned by operationId(); it does not vary with the user id, which travels
   * separately in Variables.
   */
  public static final String OPERATION_ID = "86c7f1be32d0051f758fa9c80117f4f3dca61013a566044c4c4ac9b3b280e83e";

  /**
   * Full subscription text with every fragment it spreads appended, so the string stands on its
   * own. The $user_id variable binds the id argument of Users_by_pk. The nesting runs GLFullUser
   * to GLProfileUser to GLBaseUser to GLBadges to GLLocalized, with GLPreferences pulling in
   * GLAddress and GLUserNotificationSettings. The aliases aggrRatingAvg, aggrRatingsFiveStarCount
   * and aggrRatingsTotal give three differently filtered ratings_aggregate selections distinct
   * keys in the response.
   */
  public static final String QUERY_DOCUMENT = "subscription FullUserSubscription($user_id: String!) {\n"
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
   * Anonymous name holder; its value matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FullUserSubscription";
    }
  };

  /**
   * Set once in the constructor; the Builder path ends in the same constructor, so both routes
   * yield a non-null id here.
   */
  public final Variables variables;

  public FullUserSubscription(String user_id) {
    // Rejects a null id before Variables is built, because the Variables constructor itself
    // accepts null.
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new Variables(user_id);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public FullUserSubscription.Variables variables() {
    return variables;
  }

  /**
   * Identity mapping, since both the data and wrapped type parameters are Data.
   */
  @Override
  public FullUserSubscription.Data wrapData(FullUserSubscription.Data data) {
    return data;
  }

  /**
   * Hands out a fresh Data.Mapper on each call; that mapper builds its child mappers once and
   * reuses them for every read.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging object: user_id may be set any number of times and the last value wins. A
   * missing id surfaces only when build() is called.
   */
  public static final class Builder {
    public String user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public FullUserSubscription build() {
      // Fails here, rather than in the setter, when user_id was never set or was set to null.
      Utils.checkNotNull(user_id, "user_id == null");
      return new FullUserSubscription(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String user_id;

    /**
     * Ordered map holding the single user_id entry. It is transient, so Java serialization of
     * Variables drops it while keeping the final user_id field.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String user_id) {
      this.user_id = user_id;
      // Uses the same key that the marshaller writes, so the map view and the written input agree.
      this.valueMap.put("user_id", user_id);
    }

    public String user_id() {
      return user_id;
    }

    /**
     * Returns a read-only view: callers cannot add or remove entries, but what they see is the
     * live internal map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a string input under the variable name declared in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single object field whose id argument is a reference to the user_id variable rather than a
     * literal, so the value comes from Variables. The true flag marks the field optional, which is
     * why Users_by_pk may be null when no user has that id.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Users_by_pk", "Users_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no user for the requested id.
     */
    public final Users_by_pk Users_by_pk;

    /**
     * Lazily built by toString() and reused afterwards; the fields it reads are final, so the
     * cached text cannot go stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Guards $hashCode, so a hash that is legitimately zero is not recomputed on every call.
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
          // A missing user is written as an explicit null object instead of being skipped.
          writer.writeObject($responseFields[0], Users_by_pk != null ? Users_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data holding no user are equal.
        return ((this.Users_by_pk == null) ? (that.Users_by_pk == null) : this.Users_by_pk.equals(that.Users_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they store the same value, so the race only
      // costs time. With a null user the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (Users_by_pk == null) ? 0 : Users_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every user it maps.
       */
      public final Users_by_pk.Mapper users_by_pkFieldMapper = new Users_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested object with the shared child mapper, reading from the
        // nested reader it is given.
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
     * Both entries use the __typename key. The first reads the plain string, and the second is a
     * fragment field limited to the Users type, for which the reader supplies the type name to the
     * conditional reader.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Users_by_pk(String __typename, Fragments fragments) {
      // A response without __typename or without fragment data fails at construction instead of
      // yielding a half-filled user.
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
          // The type name is written first. The fragment then writes its own fields into the same
          // writer, so they land at the same object level, not under a nested key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Users_by_pk) {
        Users_by_pk that = (Users_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the two fields in order by multiplying by 1000003 and XOR-ing each field's hash.
      // Swapping the order would change the result, so it must stay in step with equals().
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

    public static final class Mapper implements ResponseFieldMapper<Users_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Users_by_pk map(ResponseReader reader) {
        // Read before the fragment, matching the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // Passes the conditional type from the reader on to Fragments.Mapper together with the
        // same reader.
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
     * Holds the fragment view of the user. GLFullUser is the only fragment, and its fields are
     * read from the same object as __typename.
     */
    public static class Fragments {
      public final GLFullUser gLFullUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLFullUser gLFullUser) {
        // A null fragment is rejected, so equals(), hashCode() and toString() may use gLFullUser
        // without null checks.
        this.gLFullUser = Utils.checkNotNull(gLFullUser, "gLFullUser == null");
      }

      public GLFullUser gLFullUser() {
        return this.gLFullUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local before the check and the call.
            final GLFullUser $gLFullUser = gLFullUser;
            if ($gLFullUser != null) {
              $gLFullUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLFullUser.equals(that.gLFullUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLFullUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      /**
       * Builds its GLFullUser mapper once and reuses it across responses.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLFullUser.Mapper gLFullUserFieldMapper = new GLFullUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Ignores conditionalType and always maps the fragment from the current reader, since
          // the fragment field is declared only for the Users type.
          GLFullUser gLFullUser = gLFullUserFieldMapper.map(reader);
          // Fails on a null fragment result here, with the same message the Fragments constructor
          // uses.
          return new Fragments(Utils.checkNotNull(gLFullUser, "gLFullUser == null"));
        }
      }
    }
  }
}
