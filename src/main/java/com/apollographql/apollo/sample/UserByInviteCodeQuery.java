/*
 * Looks up Users whose inviteCode equals a given string, mapping each match into a User that
 * carries the GLProfileUser fragment. The invite code goes through Builder or the constructor into
 * Variables, which exposes it as a one-entry map and writes it as a string input. The result is a
 * list, so a response may hold zero, one or several users, and Data accepts an empty list.
 * Responses flow Data.Mapper → User.Mapper → Fragments.Mapper → GLProfileUser.Mapper. Each level's
 * marshaller writes the same data back out through matching field descriptors.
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
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class UserByInviteCodeQuery implements Query<UserByInviteCodeQuery.Data, UserByInviteCodeQuery.Data, UserByInviteCodeQuery.Variables> {
  public static final String OPERATION_ID = "9ab71e825e38e0357c262ff4659b6efb2e6800c16fc51a833468c0f1ec066feb";

  /**
   * Defines GLProfileUser and every fragment it reaches, each exactly once. That includes
   * GLBaseRelations for the nested relations selection and GLLocalized, which GLBadges spreads
   * twice.
   */
  public static final String QUERY_DOCUMENT = "query UserByInviteCodeQuery($inviteCode: String!) {\n"
      + "  Users(where: {inviteCode: {_eq: $inviteCode}}) {\n"
      + "    __typename\n"
      + "    ...GLProfileUser\n"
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
      + "fragment GLBaseRelations on Relations {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  relatedUserId\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  type\n"
      + "  actionUserId\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserByInviteCodeQuery";
    }
  };

  private final UserByInviteCodeQuery.Variables variables;

  /**
   * A null invite code throws here. Otherwise one Variables instance is built and returned by
   * every variables() call.
   */
  public UserByInviteCodeQuery(@NotNull String inviteCode) {
    Utils.checkNotNull(inviteCode, "inviteCode == null");
    variables = new UserByInviteCodeQuery.Variables(inviteCode);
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
  public UserByInviteCodeQuery.Data wrapData(UserByInviteCodeQuery.Data data) {
    return data;
  }

  @Override
  public UserByInviteCodeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserByInviteCodeQuery.Data> responseFieldMapper() {
    // Each call builds a fresh Data.Mapper, and with it a fresh chain of child mappers.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * No default is set, so build() throws if inviteCode(...) was never called or was given null.
     */
    private @NotNull String inviteCode;

    Builder() {
    }

    public Builder inviteCode(@NotNull String inviteCode) {
      this.inviteCode = inviteCode;
      return this;
    }

    public UserByInviteCodeQuery build() {
      Utils.checkNotNull(inviteCode, "inviteCode == null");
      return new UserByInviteCodeQuery(inviteCode);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String inviteCode;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String inviteCode) {
      this.inviteCode = inviteCode;
      // The key must match $inviteCode in the document and the variableName inside
      // Data.$responseFields.
      this.valueMap.put("inviteCode", inviteCode);
    }

    public @NotNull String inviteCode() {
      return inviteCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view holding exactly one key, inviteCode.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string, the type the document declares for $inviteCode.
          writer.writeString("inviteCode", inviteCode);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single argument path, where → inviteCode → _eq, which refers to the inviteCode variable by
     * name. false marks the list as required, matching the non-null Users field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Users", "Users", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inviteCode", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "inviteCode")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<User> Users;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<User> Users) {
      // A response without Users throws here instead of producing Data with a null list.
      this.Users = Utils.checkNotNull(Users, "Users == null");
    }

    /**
     *
     */
    public @NotNull List<User> Users() {
      return this.Users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to User, so the list must hold only User instances. Each user writes
          // its __typename and then its fragment fields into one flat object.
          writer.writeList($responseFields[0], Users, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((User) item).marshaller());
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
          + "Users=" + Users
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
        return this.Users.equals(that.Users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 XOR the list's hash. For an empty list (hash 1) that gives 1000002;
        // for a non-empty list it depends on each User's hash in order.
        h ^= Users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an object by the one shared userFieldMapper, and the list keeps
        // the response's order.
        final List<User> Users = reader.readList($responseFields[0], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Users);
      }
    }
  }

  public static class User {
    /**
     * [0] reads __typename. [1] is a fragment descriptor limited to the Users type; its
     * conditionalType drives which fragments Fragments.Mapper reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The profile fragment's fields are written into the same writer right after __typename,
          // not nested under another key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
        // Compares the type name and the fragment data. Both are non-null by construction, so
        // neither needs a null check.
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
        // Computes ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments), with int overflow
        // wrapping, and caches it.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the single GLProfileUser fragment. User.Mapper builds it from the reader positioned on
     * the same user object.
     */
    public static class Fragments {
      final @NotNull GLProfileUser gLProfileUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLProfileUser gLProfileUser) {
        this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
      }

      public @NotNull GLProfileUser gLProfileUser() {
        return this.gLProfileUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
          return this.gLProfileUser.equals(that.gLProfileUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The hash is 1000003 XOR the fragment's hash, cached after the first call.
          h ^= gLProfileUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLProfileUser gLProfileUser = null;
          // The profile fragment is read only when conditionalType is in
          // GLProfileUser.POSSIBLE_TYPES. Otherwise the value stays null and the checkNotNull
          // below throws, so a user of an unexpected type fails mapping instead of producing an
          // empty Fragments.
          if (GLProfileUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLProfileUser = gLProfileUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // __typename is read from [0] first, then readConditional on [1] hands a conditionalType
        // string and the reader to the shared Fragments.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new User(__typename, fragments);
      }
    }
  }
}
