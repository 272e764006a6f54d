/*
 * Describes a GraphQL mutation that sets takerRead to true on the TransactionRead rows whose
 * transactionId matches the given uuid, then reads back the typename and the count of affected
 * rows. A Builder or the constructor supplies the single required transactionId, which Variables
 * exposes both as a map and through a marshaller. responseFieldMapper hands the client a
 * Data.Mapper that turns the response into Data wrapping an Update_TransactionRead. The same
 * $responseFields arrays drive reading in each Mapper and writing in each marshaller, so their
 * order ties the two together.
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
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the raw result type and the wrapped result type, so wrapData returns its argument
 * as is.
 */
public final class UpdateTakerReadMutation implements Mutation<UpdateTakerReadMutation.Data, UpdateTakerReadMutation.Data, UpdateTakerReadMutation.Variables> {
  public static final String OPERATION_ID = "92226392676a3e8cda5f55fd9872ada0e152ef5bcfaab1810c331a472d3c620a";

  /**
   * $transactionId is declared uuid! and is therefore required. takerRead is a literal true in the
   * query, not a variable, so the caller cannot choose its value.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateTakerRead($transactionId : uuid!) {\n"
      + "  update_TransactionRead(where: {transactionId: {_eq: $transactionId}}, _set: {takerRead: true}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateTakerRead";
    }
  };

  public final Variables variables;

  /**
   * A null transactionId is rejected before Variables is built, matching the non-null uuid!
   * declaration.
   */
  public UpdateTakerReadMutation(Object transactionId) {
    Utils.checkNotNull(transactionId, "transactionId == null");
    variables = new Variables(transactionId);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Object transactionId;

    public Variables(Object transactionId) {
      this.transactionId = transactionId;
      // The entry is added unconditionally because the variable is required, so the map always
      // holds exactly one entry.
      this.valueMap.put("transactionId", transactionId);
    }

    public Object transactionId() {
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
          // The value goes through writeCustom with CustomType.UUID so that it is treated as the
          // uuid custom scalar. No defined check is needed because the value is a plain object,
          // not an Input wrapper.
          writer.writeCustom("transactionId", CustomType.UUID, Variables.this.transactionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The where argument refers to the transactionId variable by name through a kind/variableName
     * map. _set instead stores takerRead as the string "true", mirroring the literal in
     * QUERY_DOCUMENT. The true flag marks update_TransactionRead as optional, so Data may hold
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_TransactionRead", "update_TransactionRead", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("transactionId", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "transactionId").build())
            .build())
          .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
          .put("takerRead", "true")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Update_TransactionRead update_TransactionRead;

    /**
     * These three volatile, transient fields cache toString and hashCode on first use. A race only
     * repeats the same computation.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Update_TransactionRead update_TransactionRead) {
      this.update_TransactionRead = update_TransactionRead;
    }

    public Update_TransactionRead update_TransactionRead() {
      return this.update_TransactionRead;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing nested result is written as a null object, matching the optional field
          // declaration.
          writer.writeObject($responseFields[0], Data.this.update_TransactionRead != null ? Data.this.update_TransactionRead.marshaller() : null);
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
        return (this.update_TransactionRead == null) ? (that.update_TransactionRead == null) : this.update_TransactionRead.equals(that.update_TransactionRead);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with update_TransactionRead null, h$ = 1 * 1000003 ^ 0 = 1000003.
      // Otherwise h$ = 1000003 ^ the nested object's hashCode.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (update_TransactionRead == null) ? 0 : update_TransactionRead.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Update_TransactionRead.Mapper update_TransactionReadFieldMapper = new Update_TransactionRead.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Parsing of the nested object is delegated to the shared
        // update_TransactionReadFieldMapper. The result can be null because the field is optional.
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
     * The index order __typename then affected_rows is shared by Mapper.map and marshaller.
     * Changing one without the other misaligns reading and writing.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Update_TransactionRead(String __typename, int affected_rows) {
      // A response without __typename fails here. affected_rows is a primitive and needs no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Update_TransactionRead.this.__typename);
          writer.writeInt($responseFields[1], Update_TransactionRead.this.affected_rows);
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
        return this.__typename.equals(that.__typename)
          && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is multiplied in and then xor'd, with overflow wrapping. When affected_rows is
      // 0, the final xor leaves h$ as it was after the second multiply.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= affected_rows;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_TransactionRead> {
      @Override
      public Update_TransactionRead map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_TransactionRead(__typename, affected_rows);
      }
    }
  }

  public static final class Builder {
    /**
     * This stays null until transactionId(...) is called. build() rejects it if it was never set.
     */
    public Object transactionId;

    public Builder transactionId(Object transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public UpdateTakerReadMutation build() {
      // The check runs before the constructor, so a missing id is reported from build() with the
      // same message the constructor would give.
      Utils.checkNotNull(transactionId, "transactionId == null");
      return new UpdateTakerReadMutation(transactionId);
    }
  }
}
