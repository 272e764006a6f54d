/*
 * Defines a GraphQL mutation that writes the socialEmail flag of the UserNotificationSettings row
 * matched by id, and parses the reply into typed objects. The constructor or Builder stores id and
 * socialEmail in Variables, which the client sends alongside QUERY_DOCUMENT as a map or through
 * the input marshaller. Data.Mapper reads the reply into Data and delegates the nested update
 * result to Update_UserNotificationSettings.Mapper. The result objects can be written back through
 * their marshallers, and they memoize toString and hashCode.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserNotificationSocialEmailMutation implements Mutation<UserNotificationSocialEmailMutation.Data, UserNotificationSocialEmailMutation.Data, UserNotificationSocialEmailMutation.Variables> {
  /**
   * Returned as-is by operationId(). It does not depend on the variables, so every instance shares
   * it.
   */
  public static final String OPERATION_ID = "aa1e2c7934694fea554cffcff6ab696cc45fd2daffe5d14dd3c767e603db9a12";

  /**
   * Both variables are declared non-null, in line with the id check and the primitive boolean.
   * __typename and affected_rows here must match the $responseFields arrays, which address them by
   * index.
   */
  public static final String QUERY_DOCUMENT = "mutation UserNotificationSocialEmailMutation($id: String!, $socialEmail: Boolean!) {\n"
      + "  update_UserNotificationSettings(where: {id: {_eq: $id}}, _set: {socialEmail: $socialEmail}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  /**
   * Single shared instance returned by name(); the string equals the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserNotificationSocialEmailMutation";
    }
  };

  private final UserNotificationSocialEmailMutation.Variables variables;

  /**
   * A null id fails here, before Variables is built, so no instance can hold a null id.
   */
  public UserNotificationSocialEmailMutation(@NotNull String id, boolean socialEmail) {
    Utils.checkNotNull(id, "id == null");
    variables = new UserNotificationSocialEmailMutation.Variables(id, socialEmail);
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
   * The wrapped and unwrapped data types are the same Data class, so the input is returned
   * untouched.
   */
  @Override
  public UserNotificationSocialEmailMutation.Data wrapData(UserNotificationSocialEmailMutation.Data data) {
    return data;
  }

  @Override
  public UserNotificationSocialEmailMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Data.Mapper with its own nested mapper.
   */
  @Override
  public ResponseFieldMapper<UserNotificationSocialEmailMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults are null for id and false for socialEmail. Calling build() without socialEmail sends
   * false, while calling it without id fails.
   */
  public static final class Builder {
    private @NotNull String id;

    private boolean socialEmail;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder socialEmail(boolean socialEmail) {
      this.socialEmail = socialEmail;
      return this;
    }

    /**
     * Repeats the constructor's id check, so both creation paths report the same message.
     */
    public UserNotificationSocialEmailMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new UserNotificationSocialEmailMutation(id, socialEmail);
    }
  }

  /**
   * Keeps the values both as typed fields, used by marshaller(), and in valueMap, used for map
   * access. Both are set once in the constructor and are not changed later.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    private final boolean socialEmail;

    /**
     * LinkedHashMap keeps id before socialEmail when iterated. Because the map is transient, Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only reachable from the mutation constructor, which has already checked id for null.
     */
    Variables(@NotNull String id, boolean socialEmail) {
      this.id = id;
      this.socialEmail = socialEmail;
      this.valueMap.put("id", id);
      this.valueMap.put("socialEmail", socialEmail);
    }

    public @NotNull String id() {
      return id;
    }

    public boolean socialEmail() {
      return socialEmail;
    }

    /**
     * Gives callers a read-only view, so the stored variables cannot be altered through it.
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
          writer.writeString("id", id);
          writer.writeBoolean("socialEmail", socialEmail);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has one entry, for the update field. Its argument map nests where.id._eq and
     * _set.socialEmail, each referring to a variable by name instead of carrying a value. The true
     * flag marks the field optional, consistent with the nullable field below. marshaller() and
     * Mapper both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_UserNotificationSettings", "update_UserNotificationSettings", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("socialEmail", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialEmail")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds null if the reply has no object under this field.
     */
    final @Nullable Update_UserNotificationSettings update_UserNotificationSettings;

    /**
     * Lazy caches: volatile publishes a computed value across threads, and transient excludes the
     * caches from serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because 0 is a legal hash value, so the cached int alone cannot show whether it has
     * been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_UserNotificationSettings update_UserNotificationSettings) {
      this.update_UserNotificationSettings = update_UserNotificationSettings;
    }

    /**
     *
     */
    public @Nullable Update_UserNotificationSettings update_UserNotificationSettings() {
      return this.update_UserNotificationSettings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no nested object, null is passed in place of a marshaller, so
          // marshaller() is never called on null.
          writer.writeObject($responseFields[0], update_UserNotificationSettings != null ? update_UserNotificationSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call only. Concurrent first calls each produce identical text, so it
      // does not matter which write wins.
      if ($toString == null) {
        $toString = "Data{"
          + "update_UserNotificationSettings=" + update_UserNotificationSettings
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
        // Two Data objects are equal when both nested values are null, or when the first is
        // non-null and equals the second.
        return ((this.update_UserNotificationSettings == null) ? (that.update_UserNotificationSettings == null) : this.update_UserNotificationSettings.equals(that.update_UserNotificationSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: a null nested object gives 1 * 1000003 = 1000003, XOR 0, which equals
      // 1000003. A non-null one XORs its own hash in, consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_UserNotificationSettings == null) ? 0 : update_UserNotificationSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, shared by all map calls.
       */
      final Update_UserNotificationSettings.Mapper update_UserNotificationSettingsFieldMapper = new Update_UserNotificationSettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader forwards the nested reader to the child mapper. The value readObject
        // returns, even null, is passed directly to the Data constructor.
        final Update_UserNotificationSettings update_UserNotificationSettings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_UserNotificationSettings>() {
          @Override
          public Update_UserNotificationSettings read(ResponseReader reader) {
            return update_UserNotificationSettingsFieldMapper.map(reader);
          }
        });
        return new Data(update_UserNotificationSettings);
      }
    }
  }

  public static class Update_UserNotificationSettings {
    /**
     * Positional: index 0 is __typename and index 1 is affected_rows, and marshaller() and Mapper
     * rely on that order. Both fields are required and take no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null here, because equals and hashCode call methods on it without
     * checking.
     */
    public Update_UserNotificationSettings(@NotNull String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     *
     */
    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the order of $responseFields, __typename before affected_rows.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first build. The fields are final, so the text stays correct.
      if ($toString == null) {
        $toString = "Update_UserNotificationSettings{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_UserNotificationSettings) {
        Update_UserNotificationSettings that = (Update_UserNotificationSettings) o;
        // __typename cannot be null after construction, so it is compared with equals directly;
        // affected_rows is compared as an int.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1000003, is XORed with __typename.hashCode(), multiplied by 1000003 (wrapping
      // on int overflow), then XORed with affected_rows. With affected_rows of 2, only the
      // second-lowest bit changes in that last step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_UserNotificationSettings> {
      @Override
      public Update_UserNotificationSettings map(ResponseReader reader) {
        // Reads both fields by their $responseFields index. A null __typename reaches the
        // constructor and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_UserNotificationSettings(__typename, affected_rows);
      }
    }
  }
}
