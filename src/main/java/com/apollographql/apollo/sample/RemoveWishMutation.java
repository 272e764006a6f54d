/*
 * Defines a GraphQL mutation that archives the wish whose id equals wishId by setting its status,
 * and reads back how many rows were changed. The wish id is carried as an Input, so a request can
 * leave the variable out, send an explicit null, or send a value. Builder, Variables.valueMap and
 * Variables.marshaller all keep that three-way split. On the response side, Data.Mapper reads the
 * nullable update_Wishes object and Update_Wishes.Mapper reads its __typename and affected_rows.
 * The marshaller() methods write the same fields back in the same order.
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

public final class RemoveWishMutation implements Mutation<RemoveWishMutation.Data, RemoveWishMutation.Data, RemoveWishMutation.Variables> {
  public static final String OPERATION_ID = "db15b5fae91cc3ab95b9c0e12e7ee40f971179cadf50499093c2614fedc94216";

  /**
   * The status value "archived" is a literal in the document, not a variable, so the only input is
   * wishId. That variable is declared as a nullable uuid, which is what lets it be absent or null.
   */
  public static final String QUERY_DOCUMENT = "mutation RemoveWishMutation($wishId: uuid) {\n"
      + "  update_Wishes(where: {id: {_eq: $wishId}}, _set: {status: \"archived\"}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveWishMutation";
    }
  };

  private final RemoveWishMutation.Variables variables;

  /**
   * The Input wrapper itself must be non-null; the wrapped value may be null, and the wrapper may
   * also be absent.
   */
  public RemoveWishMutation(@NotNull Input<Object> wishId) {
    Utils.checkNotNull(wishId, "wishId == null");
    variables = new RemoveWishMutation.Variables(wishId);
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
  public RemoveWishMutation.Data wrapData(RemoveWishMutation.Data data) {
    return data;
  }

  @Override
  public RemoveWishMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveWishMutation.Data> responseFieldMapper() {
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
     * Defaults to absent, so calling build() without setting an id omits wishId from the request
     * altogether.
     */
    private Input<Object> wishId = Input.absent();

    Builder() {
    }

    public Builder wishId(@Nullable Object wishId) {
      // fromNullable(null) gives a defined Input whose value is null, so wishId(null) sends an
      // explicit null, whereas never calling this method leaves the variable out.
      this.wishId = Input.fromNullable(wishId);
      return this;
    }

    public Builder wishIdInput(@NotNull Input<Object> wishId) {
      // Lets a caller pass a ready-made Input, including an explicit absent one; only a null
      // wrapper is rejected.
      this.wishId = Utils.checkNotNull(wishId, "wishId == null");
      return this;
    }

    public RemoveWishMutation build() {
      // There is no check here because the field always holds an Input; the constructor still
      // rejects a null passed through wishIdInput.
      return new RemoveWishMutation(wishId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Object> wishId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> wishId) {
      this.wishId = wishId;
      // Only a defined Input adds the key, so an absent id has no "wishId" entry at all, while an
      // explicit null has the key mapped to null.
      if (wishId.defined) {
        this.valueMap.put("wishId", wishId.value);
      }
    }

    public Input<Object> wishId() {
      return wishId;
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
          // An absent id writes nothing. A defined null is written as null through the UUID custom
          // scalar, and a value is written through the same scalar.
          if (wishId.defined) {
            writer.writeCustom("wishId", com.apollographql.apollo.sample.type.CustomType.UUID, wishId.value != null ? wishId.value : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks update_Wishes as optional, so the response may carry null for it. The
     * where clause points at the wishId variable, while _set holds the literal status.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Wishes", "update_Wishes", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "wishId")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("status", "archived")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Update_Wishes update_Wishes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * There is no null check here because the field is optional in the response.
     */
    public Data(@Nullable Update_Wishes update_Wishes) {
      this.update_Wishes = update_Wishes;
    }

    /**
     *
     */
    public @Nullable Update_Wishes update_Wishes() {
      return this.update_Wishes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null update_Wishes is passed to the writer as a null marshaller, so the field is
          // written as null rather than skipped.
          writer.writeObject($responseFields[0], update_Wishes != null ? update_Wishes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_Wishes=" + update_Wishes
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
        // Two Data objects with null update_Wishes are equal; a null and a non-null value are not.
        return ((this.update_Wishes == null) ? (that.update_Wishes == null) : this.update_Wishes.equals(that.update_Wishes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so the hash of a Data with no update_Wishes is 1000003 ^ 0 =
        // 1000003.
        h ^= (update_Wishes == null) ? 0 : update_Wishes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_Wishes.Mapper update_WishesFieldMapper = new Update_Wishes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the response field is null, the object reader is not used and update_Wishes ends up
        // null, giving a Data that holds null.
        final Update_Wishes update_Wishes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Wishes>() {
          @Override
          public Update_Wishes read(ResponseReader reader) {
            return update_WishesFieldMapper.map(reader);
          }
        });
        return new Data(update_Wishes);
      }
    }
  }

  public static class Update_Wishes {
    /**
     * Both entries are non-optional: __typename as a String and affected_rows as an Int.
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
     * affected_rows is a primitive int, so it cannot be null and holds whatever count the response
     * reported.
     */
    public Update_Wishes(@NotNull String __typename, int affected_rows) {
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
        $toString = "Update_Wishes{"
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
      if (o instanceof Update_Wishes) {
        Update_Wishes that = (Update_Wishes) o;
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
        // Worked example: with a type-name hash of t and 1 affected row, h = ((1000003 ^ t) *
        // 1000003) ^ 1, with int overflow wrapping the product.
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_Wishes> {
      @Override
      public Update_Wishes map(ResponseReader reader) {
        // Fields are read in the same order as the $responseFields entries and as the marshaller
        // writes them.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Wishes(__typename, affected_rows);
      }
    }
  }
}
