/*
 * Deletes the WishLikes records whose wish_id and user_id equal the given variables, using a
 * GraphQL mutation, and maps the reply into typed objects. Callers build the operation through
 * Builder or the constructor. The two Input values land in Variables, which exposes them as a map
 * and writes them through an InputFieldMarshaller. After a reply, responseFieldMapper() hands back
 * Data.Mapper, which reads the delete_WishLikes object and passes it to Delete_WishLikes.Mapper
 * for __typename and affected_rows. Each result class can write itself back through marshaller(),
 * using the same $responseFields table that its mapper reads, so reading and writing follow one
 * field order.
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
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteWishLikeMutation implements Mutation<DeleteWishLikeMutation.Data, DeleteWishLikeMutation.Data, DeleteWishLikeMutation.Variables> {
  public static final String OPERATION_ID = "6421b3b86c3dbaeb02623a9e08b72d2f5262b405a44174a076b80b21750a9125";

  /**
   * Both variables are nullable in this document, so either may be left out of a request. The
   * selection set must stay in step with the $responseFields tables in Data and Delete_WishLikes,
   * which the mappers read by index.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteWishLike($wish_id: uuid, $user_id: String) {\n"
      + "  delete_WishLikes(where: {wish_id: {_eq: $wish_id}, user_id: {_eq: $user_id}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteWishLike";
    }
  };

  public final DeleteWishLikeMutation.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers, and checkNotNull throws otherwise. An absent
   * Input still passes and just leaves that variable out of the request.
   */
  public DeleteWishLikeMutation(Input<Object> wish_id, Input<String> user_id) {
    Utils.checkNotNull(wish_id, "wish_id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new DeleteWishLikeMutation.Variables(wish_id, user_id);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public DeleteWishLikeMutation.Variables variables() {
    return variables;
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

  /**
   * An Input adds an entry to valueMap, and is written by the marshaller, only when its defined
   * flag is set. Absent inputs are left out entirely, while a defined null is stored and written
   * as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor, in insertion order: wish_id first, then user_id. It is
     * transient, so it is skipped by Java serialization, and valueMap() returns only a read-only
     * view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<Object> wish_id;

    public final Input<String> user_id;

    public Variables(Input<Object> wish_id, Input<String> user_id) {
      this.wish_id = wish_id;
      this.user_id = user_id;
      // Testing defined rather than value != null keeps three states apart: absent (skipped),
      // defined null (stored as null) and a defined value.
      if (wish_id.defined) {
        this.valueMap.put("wish_id", wish_id.value);
      }
      if (user_id.defined) {
        this.valueMap.put("user_id", user_id.value);
      }
    }

    public Input<Object> wish_id() {
      return wish_id;
    }

    public Input<String> user_id() {
      return user_id;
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
          // Follows the same defined rule as valueMap. wish_id is written as CustomType.UUID, so
          // the writer converts the Object with whatever mapping it holds for that custom type.
          if (Variables.this.wish_id.defined) {
            writer.writeCustom("wish_id", CustomType.UUID, Variables.this.wish_id.value != null ? Variables.this.wish_id.value : null);
          }
          if (Variables.this.user_id.defined) {
            writer.writeString("user_id", Variables.this.user_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its where argument. Entries with kind Variable stand for
     * the operation variables named by variableName, taken from Variables when the request is
     * made. The true flag marks the field as optional, so a null result is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_WishLikes", "delete_WishLikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("wish_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "wish_id")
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

    public final Delete_WishLikes delete_WishLikes;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so other threads see the
     * stored values, and a race only recomputes the same result, because the fields they depend on
     * are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Delete_WishLikes delete_WishLikes) {
      this.delete_WishLikes = delete_WishLikes;
    }

    public Delete_WishLikes delete_WishLikes() {
      return this.delete_WishLikes;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.delete_WishLikes == null) ? (that.delete_WishLikes == null) : this.delete_WishLikes.equals(that.delete_WishLikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCodeMemoized is read first and written last. A thread that sees it true therefore
      // also sees the $hashCode stored before it.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // A null delete_WishLikes contributes 0, so every empty result hashes to 1 * 1000003 ^ 0 =
        // 1000003.
        h$ ^= (delete_WishLikes == null) ? 0 : delete_WishLikes.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_WishLikes=" + delete_WishLikes
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Passing null writes the field as null, matching a reply in which no object came back.
          writer.writeObject($responseFields[0], delete_WishLikes != null ? delete_WishLikes.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Delete_WishLikes.Mapper delete_WishLikesFieldMapper = new Delete_WishLikes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is parsed by the one Delete_WishLikes.Mapper kept in the field above.
        // The result may be null, because the field is declared optional.
        final Delete_WishLikes delete_WishLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_WishLikes>() {
          @Override
          public Delete_WishLikes read(ResponseReader reader) {
            return delete_WishLikesFieldMapper.map(reader);
          }
        });
        return new Data(delete_WishLikes);
      }
    }
  }

  public static class Delete_WishLikes {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required and a null throws here. That is why equals and hashCode call methods
     * on it without null checks.
     */
    public Delete_WishLikes(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_WishLikes) {
        Delete_WishLikes that = (Delete_WishLikes) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing. For affected_rows 2
        // the last step is (previous * 1000003) ^ 2, and int overflow simply wraps.
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= affected_rows;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_WishLikes{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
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

    public static final class Mapper implements ResponseFieldMapper<Delete_WishLikes> {
      @Override
      public Delete_WishLikes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // affected_rows is declared non-null in $responseFields, so the value read here is held as
        // a primitive int.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_WishLikes(__typename, affected_rows);
      }
    }
  }

  public static final class Builder {
    /**
     * Both start absent, so calling build() with no setters yields a mutation that sends no
     * variables.
     */
    public Input<Object> wish_id = Input.absent();

    public Input<String> user_id = Input.absent();

    /**
     * fromNullable marks the input defined even for a null argument. Calling wish_id(null)
     * therefore sends an explicit null rather than leaving the variable out.
     */
    public Builder wish_id(Object wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    /**
     * Takes a prebuilt Input, so a caller can pass Input.absent() to clear a value set earlier.
     * The wrapper itself must not be null.
     */
    public Builder wish_idInput(Input<Object> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public DeleteWishLikeMutation build() {
      return new DeleteWishLikeMutation(wish_id, user_id);
    }
  }
}
