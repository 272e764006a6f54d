/*
 * Describes one GraphQL mutation that deletes TakeBasket rows matching a post id and a user id,
 * and reads back how many rows were removed. Callers create it through Builder or the constructor.
 * Both paths produce a Variables object whose value map and marshaller carry only the inputs that
 * were set. The client sends QUERY_DOCUMENT with those variables and passes the response to
 * Data.Mapper, which reads the nullable delete_TakeBasket object through Delete_TakeBasket.Mapper.
 * Data and Delete_TakeBasket can write themselves back out through their marshallers, and they
 * compare, hash and print by value, caching the string and hash after the first call.
 */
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteTakeBasketMutation implements Mutation<DeleteTakeBasketMutation.Data, DeleteTakeBasketMutation.Data, DeleteTakeBasketMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged.
   */
  public static final String OPERATION_ID = "318df402402df56294de14649da6037266011c9a1c2e6d9d1c4da14364b61f64";

  /**
   * Both variables are declared without "!", so either may be left out, which is why the inputs
   * below are Input wrappers. The selection asks for __typename and affected_rows, the two fields
   * that Delete_TakeBasket reads.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteTakeBasketMutation($post_id: uuid, $user_id: String) {\n"
      + "  delete_TakeBasket(where: {post_id: {_eq: $post_id}, user_id: {_eq: $user_id}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTakeBasketMutation";
    }
  };

  private final DeleteTakeBasketMutation.Variables variables;

  /**
   * Both wrappers must be non-null, but either may be Input.absent(). An absent input is left out
   * of the sent variables rather than sent as null.
   */
  public DeleteTakeBasketMutation(@NotNull Input<Object> post_id, @NotNull Input<String> user_id) {
    Utils.checkNotNull(post_id, "post_id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new DeleteTakeBasketMutation.Variables(post_id, user_id);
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
  public DeleteTakeBasketMutation.Data wrapData(DeleteTakeBasketMutation.Data data) {
    return data;
  }

  @Override
  public DeleteTakeBasketMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTakeBasketMutation.Data> responseFieldMapper() {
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
   * Both inputs start absent, so a builder whose setters are never called yields a mutation that
   * sends no variables at all.
   */
  public static final class Builder {
    private Input<Object> post_id = Input.absent();

    private Input<String> user_id = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when the value is null. As a result,
     * post_id(null) sends an explicit null, which differs from never calling the setter.
     */
    public Builder post_id(@Nullable Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder user_id(@Nullable String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    /**
     * Takes a ready Input, so a caller can pass Input.absent() to undo an earlier setting. The
     * wrapper itself must not be null.
     */
    public Builder post_idInput(@NotNull Input<Object> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder user_idInput(@NotNull Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public DeleteTakeBasketMutation build() {
      return new DeleteTakeBasketMutation(post_id, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Object> post_id;

    private final Input<String> user_id;

    /**
     * Holds only the defined inputs, in insertion order: post_id first, then user_id. The field is
     * transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> post_id, Input<String> user_id) {
      this.post_id = post_id;
      this.user_id = user_id;
      // Example: a mutation built with only user_id("u1") gets the map {user_id=u1}, and post_id
      // is omitted entirely.
      if (post_id.defined) {
        this.valueMap.put("post_id", post_id.value);
      }
      if (user_id.defined) {
        this.valueMap.put("user_id", user_id.value);
      }
    }

    public Input<Object> post_id() {
      return post_id;
    }

    public Input<String> user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the value map, so the written variables and valueMap
          // list the same keys. post_id goes through the UUID custom-scalar type rather than being
          // written as a plain string.
          if (post_id.defined) {
            writer.writeCustom("post_id", com.apollographql.apollo.sample.type.CustomType.UUID, post_id.value != null ? post_id.value : null);
          }
          if (user_id.defined) {
            writer.writeString("user_id", user_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry describes delete_TakeBasket. Its arguments mirror the where clause of
     * QUERY_DOCUMENT, and each _eq holds a {kind: Variable, variableName} map that refers to the
     * operation variable of that name rather than to a literal. The true flag marks the field
     * optional, matching the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_TakeBasket", "delete_TakeBasket", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("post_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "post_id")
            .build())
          .build())
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no delete_TakeBasket object.
     */
    final @Nullable Delete_TakeBasket delete_TakeBasket;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Delete_TakeBasket delete_TakeBasket) {
      this.delete_TakeBasket = delete_TakeBasket;
    }

    /**
     *
     */
    public @Nullable Delete_TakeBasket delete_TakeBasket() {
      return this.delete_TakeBasket;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no object; otherwise it delegates to the
          // nested object's marshaller.
          writer.writeObject($responseFields[0], delete_TakeBasket != null ? delete_TakeBasket.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then cached. All of the fields it reads are final, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_TakeBasket=" + delete_TakeBasket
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
        return ((this.delete_TakeBasket == null) ? (that.delete_TakeBasket == null) : this.delete_TakeBasket.equals(that.delete_TakeBasket));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like toString, with the hash stored before the flag is set. For a null
      // delete_TakeBasket the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_TakeBasket == null) ? 0 : delete_TakeBasket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_TakeBasket.Mapper delete_TakeBasketFieldMapper = new Delete_TakeBasket.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject receives the same ResponseField that the marshaller writes with, and the
        // inner reader hands the nested fields to the shared Delete_TakeBasket mapper.
        final Delete_TakeBasket delete_TakeBasket = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_TakeBasket>() {
          @Override
          public Delete_TakeBasket read(ResponseReader reader) {
            return delete_TakeBasketFieldMapper.map(reader);
          }
        });
        return new Data(delete_TakeBasket);
      }
    }
  }

  public static class Delete_TakeBasket {
    /**
     * Order matters, because the marshaller and the Mapper index this array: 0 is __typename and 1
     * is affected_rows. Both fields are non-optional.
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

    public Delete_TakeBasket(@NotNull String __typename, int affected_rows) {
      // __typename must be present; a null value throws here during construction.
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
        $toString = "Delete_TakeBasket{"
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
      if (o instanceof Delete_TakeBasket) {
        Delete_TakeBasket that = (Delete_TakeBasket) o;
        // Value equality: two results are equal only when both the type name and the row count
        // match.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed as ((1000003 ^ typename hash) * 1000003) ^ affected_rows, with int multiplication
      // wrapping on overflow, and then cached behind the flag.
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

    public static final class Mapper implements ResponseFieldMapper<Delete_TakeBasket> {
      @Override
      public Delete_TakeBasket map(ResponseReader reader) {
        // Reads __typename before affected_rows, in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_TakeBasket(__typename, affected_rows);
      }
    }
  }
}
