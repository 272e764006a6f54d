/*
 * Defines a GraphQL mutation that sets the state of one notification, picked by its uuid id, to a
 * given status and reads back the changed row count. The constructor or the Builder stores id and
 * status in Variables, which expose them as a map and marshal them, id as the custom uuid scalar
 * and status as an int. Data.Mapper reads the nullable update object and, when present,
 * Update_UserNotifications_organized.Mapper reads its __typename and affected_rows. The
 * marshallers write the same tree back through the same field descriptors.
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

public final class NotificationSingleStateMutation implements Mutation<NotificationSingleStateMutation.Data, NotificationSingleStateMutation.Data, NotificationSingleStateMutation.Variables> {
  /**
   * Fixed identifier that operationId returns unchanged for every instance.
   */
  public static final String OPERATION_ID = "0b8c5893dc12c0e47f6deff68d42d6009b7aa68b70f107043f5da339e63c2e13";

  /**
   * The status variable is stored into the state column; the response selects only __typename and
   * the count of affected rows.
   */
  public static final String QUERY_DOCUMENT = "mutation NotificationSingleStateMutation($id: uuid!, $status: Int!) {\n"
      + "  update_UserNotifications_organized(where: {id: {_eq: $id}}, _set: {state: $status}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationSingleStateMutation";
    }
  };

  private final NotificationSingleStateMutation.Variables variables;

  /**
   * id is typed Object because uuid is a custom scalar; only nullness is checked here, and the
   * value's form is left to whatever handles CustomType.UUID when variables are written.
   */
  public NotificationSingleStateMutation(@NotNull Object id, int status) {
    Utils.checkNotNull(id, "id == null");
    variables = new NotificationSingleStateMutation.Variables(id, status);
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
  public NotificationSingleStateMutation.Data wrapData(NotificationSingleStateMutation.Data data) {
    return data;
  }

  @Override
  public NotificationSingleStateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NotificationSingleStateMutation.Data> responseFieldMapper() {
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
   * Fields start as null and 0: build rejects a missing id, but a status that was never set is
   * sent as 0.
   */
  public static final class Builder {
    private @NotNull Object id;

    private int status;

    Builder() {
    }

    public Builder id(@NotNull Object id) {
      this.id = id;
      return this;
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    public NotificationSingleStateMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new NotificationSingleStateMutation(id, status);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object id;

    private final int status;

    /**
     * Filled in the order id then status and skipped by Java serialization; valueMap returns a
     * read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object id, int status) {
      this.id = id;
      this.status = status;
      this.valueMap.put("id", id);
      this.valueMap.put("status", status);
    }

    public @NotNull Object id() {
      return id;
    }

    public int status() {
      return status;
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
          // Tagging id with CustomType.UUID makes it go out as the uuid scalar declared in
          // QUERY_DOCUMENT, not as a plain string or int.
          writer.writeCustom("id", com.apollographql.apollo.sample.type.CustomType.UUID, id);
          writer.writeInt("status", status);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * where.id._eq and _set.state are marked as references to the variables id and status; true
     * makes the field nullable, so a null result is accepted instead of failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_UserNotifications_organized", "update_UserNotifications_organized", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("state", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no update object.
     */
    final @Nullable Update_UserNotifications_organized update_UserNotifications_organized;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_UserNotifications_organized update_UserNotifications_organized) {
      this.update_UserNotifications_organized = update_UserNotifications_organized;
    }

    /**
     *
     */
    public @Nullable Update_UserNotifications_organized update_UserNotifications_organized() {
      return this.update_UserNotifications_organized;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than calling a marshaller on it.
          writer.writeObject($responseFields[0], update_UserNotifications_organized != null ? update_UserNotifications_organized.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_UserNotifications_organized=" + update_UserNotifications_organized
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
        // Null-safe comparison: two Data with no update result are equal.
        return ((this.update_UserNotifications_organized == null) ? (that.update_UserNotifications_organized == null) : this.update_UserNotifications_organized.equals(that.update_UserNotifications_organized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (update_UserNotifications_organized == null) ? 0 : update_UserNotifications_organized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_UserNotifications_organized.Mapper update_UserNotifications_organizedFieldMapper = new Update_UserNotifications_organized.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The resulting object may be null, which Data accepts because this field is nullable.
        final Update_UserNotifications_organized update_UserNotifications_organized = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_UserNotifications_organized>() {
          @Override
          public Update_UserNotifications_organized read(ResponseReader reader) {
            return update_UserNotifications_organizedFieldMapper.map(reader);
          }
        });
        return new Data(update_UserNotifications_organized);
      }
    }
  }

  /**
   * Result of the update: the type name and the number of rows the mutation changed.
   */
  public static class Update_UserNotifications_organized {
    /**
     * Both fields are required: __typename as a string and affected_rows as an int.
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

    public Update_UserNotifications_organized(@NotNull String __typename, int affected_rows) {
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
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_UserNotifications_organized{"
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
      if (o instanceof Update_UserNotifications_organized) {
        Update_UserNotifications_organized that = (Update_UserNotifications_organized) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly; for example with affected_rows 1 only the lowest bit of
        // the running hash flips.
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_UserNotifications_organized> {
      @Override
      public Update_UserNotifications_organized map(ResponseReader reader) {
        // Fields are read in descriptor order, index 0 then 1, and passed to the constructor,
        // which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_UserNotifications_organized(__typename, affected_rows);
      }
    }
  }
}
