/*
 * Defines a GraphQL mutation that sends two root fields in one request. One deletes the Addresses
 * rows whose id equals deleteAddressId, and the other sets default to true on the rows whose id
 * equals defaultAddressId. It then reads each field's affected_rows count from the response. The
 * outer class holds the operation id, query text and name, plus a Variables object built once from
 * two non-null ids, and hands out a new Data.Mapper for parsing. Data.Mapper reads the deladdr
 * result before the updatedsettrue result, each through its own child mapper, and the marshallers
 * write them in that same order. The ids are typed Object and are written through the UUID custom
 * type.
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

public final class DeleteAddressAndSetDefaultMutation implements Mutation<DeleteAddressAndSetDefaultMutation.Data, DeleteAddressAndSetDefaultMutation.Data, DeleteAddressAndSetDefaultMutation.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * changing the query text does not change it.
   */
  public static final String OPERATION_ID = "0c1208969fbfabb673f8b3734a3e0bf12a3bbc66a5a326f62bc3385f010c62ee";

  /**
   * The aliases deladdr and updatedsettrue are the response names that Data.$responseFields reads,
   * so renaming an alias here means renaming it there too.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteAddressAndSetDefaultMutation($deleteAddressId: uuid!, $defaultAddressId: uuid!) {\n"
      + "  deladdr: delete_Addresses(where: {id: {_eq: $deleteAddressId}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "  updatedsettrue: update_Addresses(where: {id: {_eq: $defaultAddressId}}, _set: {default: true}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteAddressAndSetDefaultMutation";
    }
  };

  private final DeleteAddressAndSetDefaultMutation.Variables variables;

  /**
   * Both ids are checked before Variables is built; deleteAddressId is checked first, so if both
   * are null its message is the one thrown.
   */
  public DeleteAddressAndSetDefaultMutation(@NotNull Object deleteAddressId,
      @NotNull Object defaultAddressId) {
    Utils.checkNotNull(deleteAddressId, "deleteAddressId == null");
    Utils.checkNotNull(defaultAddressId, "defaultAddressId == null");
    variables = new DeleteAddressAndSetDefaultMutation.Variables(deleteAddressId, defaultAddressId);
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
  public DeleteAddressAndSetDefaultMutation.Data wrapData(DeleteAddressAndSetDefaultMutation.Data data) {
    return data;
  }

  @Override
  public DeleteAddressAndSetDefaultMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteAddressAndSetDefaultMutation.Data> responseFieldMapper() {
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
     * Both builder fields stay null until their setters run; build() checks each one and throws on
     * the first that is missing, in the order deleteAddressId, defaultAddressId.
     */
    private @NotNull Object deleteAddressId;

    private @NotNull Object defaultAddressId;

    Builder() {
    }

    public Builder deleteAddressId(@NotNull Object deleteAddressId) {
      this.deleteAddressId = deleteAddressId;
      return this;
    }

    public Builder defaultAddressId(@NotNull Object defaultAddressId) {
      this.defaultAddressId = defaultAddressId;
      return this;
    }

    public DeleteAddressAndSetDefaultMutation build() {
      Utils.checkNotNull(deleteAddressId, "deleteAddressId == null");
      Utils.checkNotNull(defaultAddressId, "defaultAddressId == null");
      return new DeleteAddressAndSetDefaultMutation(deleteAddressId, defaultAddressId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object deleteAddressId;

    private final @NotNull Object defaultAddressId;

    /**
     * Insertion order puts deleteAddressId before defaultAddressId, the same order in which the
     * marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object deleteAddressId, @NotNull Object defaultAddressId) {
      this.deleteAddressId = deleteAddressId;
      this.defaultAddressId = defaultAddressId;
      this.valueMap.put("deleteAddressId", deleteAddressId);
      this.valueMap.put("defaultAddressId", defaultAddressId);
    }

    public @NotNull Object deleteAddressId() {
      return deleteAddressId;
    }

    public @NotNull Object defaultAddressId() {
      return defaultAddressId;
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
          // Each id goes through writeCustom with the UUID custom type rather than as a plain
          // value, so the Object passed in must be something that type's adapter can encode.
          writer.writeCustom("deleteAddressId", com.apollographql.apollo.sample.type.CustomType.UUID, deleteAddressId);
          writer.writeCustom("defaultAddressId", com.apollographql.apollo.sample.type.CustomType.UUID, defaultAddressId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deladdr", "delete_Addresses", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "deleteAddressId")
            .build())
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updatedsettrue", "update_Addresses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "defaultAddressId")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("default", "true")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no object under deladdr; updatedsettrue behaves the same way
     * independently.
     */
    final @Nullable Deladdr deladdr;

    final @Nullable Updatedsettrue updatedsettrue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Together with $hashCode and $toString, this caches computed values. The flag keeps "not yet
     * computed" apart from a hash that happens to be 0. volatile lets other threads see a stored
     * value, and a race only recomputes the same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Deladdr deladdr, @Nullable Updatedsettrue updatedsettrue) {
      this.deladdr = deladdr;
      this.updatedsettrue = updatedsettrue;
    }

    /**
     *
     */
    public @Nullable Deladdr deladdr() {
      return this.deladdr;
    }

    /**
     *
     */
    public @Nullable Updatedsettrue updatedsettrue() {
      return this.updatedsettrue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // deladdr is written before updatedsettrue, matching the index order of $responseFields
          // and the order Mapper reads them.
          writer.writeObject($responseFields[0], deladdr != null ? deladdr.marshaller() : null);
          writer.writeObject($responseFields[1], updatedsettrue != null ? updatedsettrue.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deladdr=" + deladdr + ", "
          + "updatedsettrue=" + updatedsettrue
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
        // Each side is compared null-aware, so two Data objects whose results are both null are
        // equal.
        return ((this.deladdr == null) ? (that.deladdr == null) : this.deladdr.equals(that.deladdr))
         && ((this.updatedsettrue == null) ? (that.updatedsettrue == null) : this.updatedsettrue.equals(that.updatedsettrue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with both results null: h = 1 * 1000003 = 1000003, XOR 0 leaves it unchanged, and
      // multiplying by 1000003 gives 1000006000009, which wraps in int to -721379959. A final XOR
      // with 0 leaves -721379959 as the cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deladdr == null) ? 0 : deladdr.hashCode();
        h *= 1000003;
        h ^= (updatedsettrue == null) ? 0 : updatedsettrue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both child mappers are created once per Data.Mapper and reused for every response it maps.
       */
      final Deladdr.Mapper deladdrFieldMapper = new Deladdr.Mapper();

      final Updatedsettrue.Mapper updatedsettrueFieldMapper = new Updatedsettrue.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Either read may give null, which the Data constructor accepts because both fields are
        // optional.
        final Deladdr deladdr = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Deladdr>() {
          @Override
          public Deladdr read(ResponseReader reader) {
            return deladdrFieldMapper.map(reader);
          }
        });
        final Updatedsettrue updatedsettrue = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Updatedsettrue>() {
          @Override
          public Updatedsettrue read(ResponseReader reader) {
            return updatedsettrueFieldMapper.map(reader);
          }
        });
        return new Data(deladdr, updatedsettrue);
      }
    }
  }

  public static class Deladdr {
    /**
     * Both fields are required (optional is false): __typename is read as a string and
     * affected_rows as an int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int holding the row count returned under deladdr; it has no null state.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked, because affected_rows is a primitive and cannot be null.
     */
    public Deladdr(@NotNull String __typename, int affected_rows) {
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
        $toString = "Deladdr{"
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
      if (o instanceof Deladdr) {
        Deladdr that = (Deladdr) o;
        // Two results are equal only when both the type name and the row count match.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t the __typename hash and affected_rows 2, the result is ((1000003 ^ t) * 1000003) ^
      // 2, with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<Deladdr> {
      @Override
      public Deladdr map(ResponseReader reader) {
        // Fields are read in descriptor order, type name first and then the count, before the
        // constructor checks __typename for null.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Deladdr(__typename, affected_rows);
      }
    }
  }

  /**
   * Same shape as Deladdr but holds the result returned under updatedsettrue. The two types are
   * unrelated, so the instanceof test in each equals means a Deladdr never equals an
   * Updatedsettrue even when both fields match.
   */
  public static class Updatedsettrue {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int holding the row count returned under updatedsettrue; it has no null state.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Updatedsettrue(@NotNull String __typename, int affected_rows) {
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
          // Written in the same order as $responseFields: __typename, then affected_rows.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Updatedsettrue{"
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
      if (o instanceof Updatedsettrue) {
        Updatedsettrue that = (Updatedsettrue) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply and XOR steps as Deladdr.hashCode, so equal field values give the
      // same hash in both types.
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

    public static final class Mapper implements ResponseFieldMapper<Updatedsettrue> {
      @Override
      public Updatedsettrue map(ResponseReader reader) {
        // Reads the type name and then the count through the descriptors at indexes 0 and 1; a
        // null __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Updatedsettrue(__typename, affected_rows);
      }
    }
  }
}
