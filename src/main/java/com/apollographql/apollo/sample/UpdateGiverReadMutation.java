/*
 * Describes a GraphQL mutation that asks for giverRead to be set to true on TransactionRead rows
 * whose transactionId equals the given value, and reads back the count of affected rows. A caller
 * supplies the id directly or through Builder. Variables keeps it for valueMap and writes it in
 * marshaller as the UUID custom scalar. On the response side, Data.Mapper reads the top-level
 * object and passes it to Update_TransactionRead.Mapper, which reads the type name and the integer
 * count. Both response classes cache toString and hashCode after first use and can marshal
 * themselves back out.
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

public final class UpdateGiverReadMutation implements Mutation<UpdateGiverReadMutation.Data, UpdateGiverReadMutation.Data, UpdateGiverReadMutation.Variables> {
  /**
   * Fixed identifier returned by operationId, paired with the full text in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "7c31fc667f3633d0e9113a2696600fd164795e926eb4366613adf30f52fad16f";

  /**
   * Only $transactionId varies per call; the filter shape and the giverRead value are written into
   * the text. The selection must match what Update_TransactionRead.Mapper reads: __typename and
   * affected_rows.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateGiverReadMutation($transactionId: uuid!) {\n"
      + "  update_TransactionRead(where: {transactionId: {_eq: $transactionId}}, _set: {giverRead: true}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateGiverReadMutation";
    }
  };

  /**
   * Built once in the constructor and returned by variables() for the life of the mutation.
   */
  private final UpdateGiverReadMutation.Variables variables;

  /**
   * Typed as Object so the caller can pass whatever Java value the client's UUID mapping accepts;
   * only null is rejected here.
   */
  public UpdateGiverReadMutation(@NotNull Object transactionId) {
    Utils.checkNotNull(transactionId, "transactionId == null");
    variables = new UpdateGiverReadMutation.Variables(transactionId);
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
  public UpdateGiverReadMutation.Data wrapData(UpdateGiverReadMutation.Data data) {
    return data;
  }

  @Override
  public UpdateGiverReadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateGiverReadMutation.Data> responseFieldMapper() {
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
     * Stays null until transactionId() is called, and build() rejects it if it was never set.
     */
    private @NotNull Object transactionId;

    Builder() {
    }

    public Builder transactionId(@NotNull Object transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public UpdateGiverReadMutation build() {
      Utils.checkNotNull(transactionId, "transactionId == null");
      return new UpdateGiverReadMutation(transactionId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object transactionId;

    /**
     * Holds the same id under the key "transactionId". Because the field is transient, it is left
     * out of Java serialization, and callers reach it only through the read-only view from
     * valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object transactionId) {
      this.transactionId = transactionId;
      // The key must match the variable name $transactionId in QUERY_DOCUMENT.
      this.valueMap.put("transactionId", transactionId);
    }

    public @NotNull Object transactionId() {
      return transactionId;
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
          // Written through CustomType.UUID, so its wire form comes from the client's mapping for
          // that custom type.
          writer.writeCustom("transactionId", com.apollographql.apollo.sample.type.CustomType.UUID, transactionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments mirror QUERY_DOCUMENT. The where filter nests transactionId, then _eq, then a
     * reference to the variable by name, and _set holds giverRead as the string "true". The true
     * flag marks the field optional, which matches the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_TransactionRead", "update_TransactionRead", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("transactionId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "transactionId")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("giverRead", "true")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no update_TransactionRead object.
     */
    final @Nullable Update_TransactionRead update_TransactionRead;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that reads true from this volatile field
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_TransactionRead update_TransactionRead) {
      this.update_TransactionRead = update_TransactionRead;
    }

    /**
     *
     */
    public @Nullable Update_TransactionRead update_TransactionRead() {
      return this.update_TransactionRead;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], update_TransactionRead != null ? update_TransactionRead.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_TransactionRead=" + update_TransactionRead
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
        // Two Data objects are equal when both fields are null or when the two fields are equal.
        return ((this.update_TransactionRead == null) ? (that.update_TransactionRead == null) : this.update_TransactionRead.equals(that.update_TransactionRead));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the result is 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the
        // nested object's hash.
        h ^= (update_TransactionRead == null) ? 0 : update_TransactionRead.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_TransactionRead.Mapper update_TransactionReadFieldMapper = new Update_TransactionRead.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, including null, is passed unchanged to the Data
        // constructor.
        final Update_TransactionRead update_TransactionRead = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_TransactionRead>() {
          @Override
          public Update_TransactionRead read(ResponseReader reader) {
            return update_TransactionReadFieldMapper.map(reader);
          }
        });
        return new Data(update_TransactionRead);
      }
    }
  }

  public static class Update_TransactionRead {
    /**
     * marshaller and Mapper index this array by position: 0 holds the type name and 1 holds the
     * row count. Both fields are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A primitive int, so it has no null state; it holds the count the server reported.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is null-checked; affected_rows may be any int, including 0 when no row
     * matched.
     */
    public Update_TransactionRead(@NotNull String __typename, int affected_rows) {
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
        $toString = "Update_TransactionRead{"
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
      if (o instanceof Update_TransactionRead) {
        Update_TransactionRead that = (Update_TransactionRead) o;
        // Strings are compared with equals and the count with ==, since the count is a primitive.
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
        // The int is XORed in directly. Worked example: with type-name hash t and affected_rows 2,
        // the result is ((1000003 ^ t) * 1000003) ^ 2.
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_TransactionRead> {
      @Override
      public Update_TransactionRead map(ResponseReader reader) {
        // Reads fields in the order of $responseFields, then builds the object; the constructor
        // rejects a null type name.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_TransactionRead(__typename, affected_rows);
      }
    }
  }
}
