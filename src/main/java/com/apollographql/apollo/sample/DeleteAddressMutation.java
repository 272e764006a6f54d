package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.Input;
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

@javax.annotation.Generated("Apollo GraphQL")
public final class DeleteAddressMutation implements Mutation<DeleteAddressMutation.Data, DeleteAddressMutation.Data, DeleteAddressMutation.Variables> {
  public static final String OPERATION_ID = "5f0e725b2a8a5378c88e4441677d1ebbe64141a1c3c6a99e394304eb5f8e9ee6";

  public static final String QUERY_DOCUMENT = "mutation DeleteAddress($deleteAddressId: uuid) {\n"
      + "  delete_Addresses(where: {id: {_eq: $deleteAddressId}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteAddress";
    }
  };

  public final DeleteAddressMutation.Variables variables;

  public DeleteAddressMutation(Input<Object> deleteAddressId) {
    Utils.checkNotNull(deleteAddressId, "deleteAddressId == null");
    variables = new DeleteAddressMutation.Variables(deleteAddressId);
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
  public DeleteAddressMutation.Data wrapData(DeleteAddressMutation.Data data) {
    return data;
  }

  @Override
  public DeleteAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteAddressMutation.Data> responseFieldMapper() {
    return new DeleteAddressMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<Object> deleteAddressId = Input.absent();

    public Builder() {
    }

    public Builder deleteAddressId(Object deleteAddressId) {
      this.deleteAddressId = Input.fromNullable(deleteAddressId);
      return this;
    }

    public Builder deleteAddressIdInput(Input<Object> deleteAddressId) {
      Utils.checkNotNull(deleteAddressId, "deleteAddressId == null");
      this.deleteAddressId = deleteAddressId;
      return this;
    }

    public DeleteAddressMutation build() {
      return new DeleteAddressMutation(deleteAddressId);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_Addresses", "delete_Addresses", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "deleteAddressId")
            .build())
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Delete_Addresses delete_Addresses;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Delete_Addresses delete_Addresses) {
      this.delete_Addresses = delete_Addresses;
    }

    public Delete_Addresses delete_Addresses() {
      return this.delete_Addresses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], delete_Addresses != null ? delete_Addresses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_Addresses=" + delete_Addresses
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
        return ((this.delete_Addresses == null) ? (that.delete_Addresses == null) : this.delete_Addresses.equals(that.delete_Addresses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_Addresses == null) ? 0 : delete_Addresses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteAddressMutation.Data> {
      public final Delete_Addresses.Mapper delete_AddressesFieldMapper = new Delete_Addresses.Mapper();

      @Override
      public DeleteAddressMutation.Data map(ResponseReader reader) {
        final Delete_Addresses delete_Addresses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_Addresses>() {
          @Override
          public Delete_Addresses read(ResponseReader reader) {
            return delete_AddressesFieldMapper.map(reader);
          }
        });
        return new DeleteAddressMutation.Data(delete_Addresses);
      }
    }
  }

  public static class Delete_Addresses {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Delete_Addresses(String __typename, int affected_rows) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_Addresses{"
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
      if (o instanceof Delete_Addresses) {
        Delete_Addresses that = (Delete_Addresses) o;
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
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_Addresses> {
      @Override
      public Delete_Addresses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_Addresses(__typename, affected_rows);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Object> deleteAddressId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Object> deleteAddressId) {
      this.deleteAddressId = deleteAddressId;
      if (deleteAddressId.defined) {
        this.valueMap.put("deleteAddressId", deleteAddressId.value);
      }
    }

    public Input<Object> deleteAddressId() {
      return this.deleteAddressId;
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
          if (deleteAddressId.defined) {
            writer.writeCustom("deleteAddressId", CustomType.UUID, deleteAddressId.value != null ? deleteAddressId.value : null);
          }
        }
      };
    }
  }
}
