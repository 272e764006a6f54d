/*
 * Defines one GraphQL mutation that sets the transactionEmail flag on the notification settings
 * row whose id matches, and reads back how many rows changed. A caller gets an instance from the
 * constructor or from Builder; both reject a null id. The id and flag go into a Variables object,
 * which keeps them as fields and in an ordered map, and its marshaller writes them out by name.
 * For the response, responseFieldMapper hands back a Data.Mapper, which reads the one nullable
 * update object through Update_UserNotificationSettings.Mapper; the marshallers write the same
 * fields back out in the same order. Data and Update_UserNotificationSettings compute toString and
 * hashCode once and cache them.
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

public final class UserNotificationTransactionEmailMutation implements Mutation<UserNotificationTransactionEmailMutation.Data, UserNotificationTransactionEmailMutation.Data, UserNotificationTransactionEmailMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing in this class parses or derives it.
   */
  public static final String OPERATION_ID = "52ef7cf6ea49d46efad3da68aa1e0c107d22d687d50c6c88979de9bc9f00830a";

  /**
   * The variable names $id and $transactionEmail must stay equal to the keys Variables puts in
   * valueMap and writes in marshal, and to the variableName entries in Data.$responseFields. The
   * selected __typename and affected_rows must match what Update_UserNotificationSettings.Mapper
   * reads.
   */
  public static final String QUERY_DOCUMENT = "mutation UserNotificationTransactionEmailMutation($id: String!, $transactionEmail: Boolean!) {\n"
      + "  update_UserNotificationSettings(where: {id: {_eq: $id}}, _set: {transactionEmail: $transactionEmail}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance, so every call to name() returns the same object with the same fixed
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserNotificationTransactionEmailMutation";
    }
  };

  private final UserNotificationTransactionEmailMutation.Variables variables;

  /**
   * Rejects a null id here with the message "id == null", before Variables is built, instead of
   * failing later during marshalling. transactionEmail is a primitive and cannot be null.
   */
  public UserNotificationTransactionEmailMutation(@NotNull String id, boolean transactionEmail) {
    Utils.checkNotNull(id, "id == null");
    variables = new UserNotificationTransactionEmailMutation.Variables(id, transactionEmail);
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
  public UserNotificationTransactionEmailMutation.Data wrapData(UserNotificationTransactionEmailMutation.Data data) {
    return data;
  }

  @Override
  public UserNotificationTransactionEmailMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserNotificationTransactionEmailMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and each one holds its own nested update mapper.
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
   * Mutable builder whose fields start as a null id and a false flag. Leaving transactionEmail
   * unset therefore sends false, and leaving id unset makes build() throw.
   */
  public static final class Builder {
    private @NotNull String id;

    private boolean transactionEmail;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder transactionEmail(boolean transactionEmail) {
      this.transactionEmail = transactionEmail;
      return this;
    }

    public UserNotificationTransactionEmailMutation build() {
      // Checked here as well because id() may never have been called on this builder.
      Utils.checkNotNull(id, "id == null");
      return new UserNotificationTransactionEmailMutation(id, transactionEmail);
    }
  }

  /**
   * Immutable pair of inputs. The fields back the getters, and valueMap and marshaller both expose
   * the same two values under the same names.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    private final boolean transactionEmail;

    /**
     * A LinkedHashMap keeps the insertion order id, then transactionEmail. It is filled only in
     * the constructor and is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id, boolean transactionEmail) {
      this.id = id;
      this.transactionEmail = transactionEmail;
      this.valueMap.put("id", id);
      this.valueMap.put("transactionEmail", transactionEmail);
    }

    public @NotNull String id() {
      return id;
    }

    public boolean transactionEmail() {
      return transactionEmail;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call returns a read-only view over the same map, so callers can read the entries but
      // cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as a GraphQL String and the flag as a Boolean, under the names the
          // document declares as $id and $transactionEmail.
          writer.writeString("id", id);
          writer.writeBoolean("transactionEmail", transactionEmail);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds at most one update result object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the update_UserNotificationSettings field as a nullable object (the true
     * argument). Its arguments where.id._eq and _set.transactionEmail are variable references by
     * name, so they resolve against Variables. Both the mapper and the marshaller use index 0.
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
        .put("transactionEmail", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "transactionEmail")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the update field, which the nullable flag in
     * $responseFields allows.
     */
    final @Nullable Update_UserNotificationSettings update_UserNotificationSettings;

    /**
     * These lazy caches back toString and hashCode and never go stale, because the field they
     * summarize is final. A separate $hashCodeMemoized flag is needed because 0 is a valid hash
     * value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // Writes a null object when there is no update result; otherwise it hands the nested
          // marshaller to the writer.
          writer.writeObject($responseFields[0], update_UserNotificationSettings != null ? update_UserNotificationSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. If two threads make the first call at once,
      // both compute the same text.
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
        // Comparison that handles null: two Data instances that both lack an update result are
        // equal.
        return ((this.update_UserNotificationSettings == null) ? (that.update_UserNotificationSettings == null) : this.update_UserNotificationSettings.equals(that.update_UserNotificationSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed as (1 * 1000003) ^ nestedHash. When the update result is null, nestedHash is 0,
      // so the hash is exactly 1000003.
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
      final Update_UserNotificationSettings.Mapper update_UserNotificationSettingsFieldMapper = new Update_UserNotificationSettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field index 0. The anonymous ObjectReader passes the nested reader on to the one
        // update mapper that this Mapper holds.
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

  /**
   * The fields the mutation selects from the update result: the object's type name and the count
   * of changed rows.
   */
  public static class Update_UserNotificationSettings {
    /**
     * Both entries are non-nullable (false). Index 0 is __typename and index 1 is affected_rows,
     * and the marshaller and mapper both rely on this order.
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

    public Update_UserNotificationSettings(@NotNull String __typename, int affected_rows) {
      // A null type name throws with the message "__typename == null". affected_rows is a
      // primitive and needs no check.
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
          writer.writeString($responseFields[0], __typename);
          // The same field order as the mapper, so writing and then reading gives back an equal
          // object.
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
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
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed as ((1 * 1000003) ^ typenameHash) * 1000003 ^ affected_rows, with int
      // multiplication wrapping on overflow. For example, with 2 affected rows the last step XORs
      // in 2.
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
        // Reads fields in $responseFields index order, so these two lines must stay in step with
        // that array.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_UserNotificationSettings(__typename, affected_rows);
      }
    }
  }
}
