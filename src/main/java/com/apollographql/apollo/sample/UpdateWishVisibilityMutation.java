/*
 * Builds and describes a GraphQL mutation that sets isVisible and state on the Wishes rows whose
 * id equals wishId, then reads back how many rows changed. Callers collect inputs through Builder,
 * whose build() passes them to the constructor, which wraps them in Variables. Variables supplies
 * both a value map and a marshaller that writes the inputs for the request. When the response
 * arrives, responseFieldMapper() hands back Data.Mapper, which reads the update_Wishes object
 * through Update_Wishes.Mapper. The marshaller() methods on Data and Update_Wishes write the same
 * fields back out in the same order.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateWishVisibilityMutation implements Mutation<UpdateWishVisibilityMutation.Data, UpdateWishVisibilityMutation.Data, UpdateWishVisibilityMutation.Variables> {
  /**
   * Returned by operationId() as a fixed identifier for this operation; it sits alongside
   * QUERY_DOCUMENT, which operationId's sibling queryDocument() returns.
   */
  public static final String OPERATION_ID = "fa2cb9dea4d60b13d46e2ea04b6da41ff656b7d870c98ad4f76101c9256bfa93";

  /**
   * The document declares wishId and state as nullable and isVisible as Boolean!, which is why
   * isVisible is a primitive boolean throughout while the other two are wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateWishVisibility($wishId: uuid, $isVisible: Boolean!, $state: Int) {\n"
      + "  update_Wishes(where: {id: {_eq: $wishId}}, _set: {isVisible: $isVisible, state: $state}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateWishVisibility";
    }
  };

  public final UpdateWishVisibilityMutation.Variables variables;

  /**
   * A null Input here is rejected with a NullPointerException; an omitted value must be passed as
   * Input.absent(). These checks only matter when Builder's public fields are assigned null
   * directly, since its setters never store null.
   */
  public UpdateWishVisibilityMutation(@NotNull Input<Object> wishId, boolean isVisible,
      @NotNull Input<Integer> state) {
    Utils.checkNotNull(wishId, "wishId == null");
    Utils.checkNotNull(state, "state == null");
    variables = new UpdateWishVisibilityMutation.Variables(wishId, isVisible, state);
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
  public UpdateWishVisibilityMutation.Data wrapData(UpdateWishVisibilityMutation.Data data) {
    return data;
  }

  @Override
  public UpdateWishVisibilityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateWishVisibilityMutation.Data> responseFieldMapper() {
    return new UpdateWishVisibilityMutation.Data.Mapper();
  }

  @Override
  @NotNull public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Inputs start absent, so a Builder that never sets wishId or state leaves those keys out of
     * the request entirely. isVisible defaults to false when never set.
     */
    public @NotNull Input<Object> wishId = Input.absent();

    public boolean isVisible;

    public @NotNull Input<Integer> state = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the input defined even for null. wishId(null) therefore sends an
     * explicit null, which differs from leaving the field absent.
     */
    public Builder wishId(@Nullable Object wishId) {
      this.wishId = Input.fromNullable(wishId);
      return this;
    }

    public Builder wishIdInput(@NotNull Input<Object> wishId) {
      this.wishId = Utils.checkNotNull(wishId, "wishId == null");
      return this;
    }

    public Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    public Builder state(@Nullable Integer state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(@NotNull Input<Integer> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public UpdateWishVisibilityMutation build() {
      return new UpdateWishVisibilityMutation(wishId, isVisible, state);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull Input<Object> wishId;

    public final boolean isVisible;

    public final @NotNull Input<Integer> state;

    /**
     * LinkedHashMap keeps insertion order wishId, isVisible, state. transient keeps the map out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<Object> wishId, boolean isVisible,
        @NotNull Input<Integer> state) {
      this.wishId = wishId;
      this.isVisible = isVisible;
      this.state = state;
      // Only defined inputs get a key, while isVisible is always present. For example, a Builder
      // with only isVisible(true) yields {isVisible=true}, and adding state(null) yields
      // {isVisible=true, state=null}.
      if (wishId.defined) {
        this.valueMap.put("wishId", wishId.value);
      }
      this.valueMap.put("isVisible", isVisible);
      if (state.defined) {
        this.valueMap.put("state", state.value);
      }
    }

    public @NotNull Input<Object> wishId() {
      return wishId;
    }

    public boolean isVisible() {
      return isVisible;
    }

    public @NotNull Input<Integer> state() {
      return state;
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
          // Mirrors the valueMap rules: absent inputs are skipped rather than written as null.
          // wishId is written under the UUID custom scalar type so the registered adapter for that
          // type serializes it.
          if (wishId.defined) {
            writer.writeCustom("wishId", CustomType.UUID, wishId.value != null ? wishId.value : null);
          }
          writer.writeBoolean("isVisible", isVisible);
          if (state.defined) {
            writer.writeInt("state", state.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Wishes", "update_Wishes", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "wishId")
            .build())
          .build())
        .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
          .put("isVisible", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isVisible")
          .build())
          .put("state", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "state")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable Update_Wishes update_Wishes;

    /**
     * Caches for toString and hashCode. They stay consistent because every field they read is
     * final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_Wishes update_Wishes) {
      this.update_Wishes = update_Wishes;
    }

    public @Nullable Update_Wishes update_Wishes() {
      return this.update_Wishes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing update_Wishes is written as an explicit null object so the field still
          // appears in the output.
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
        return ((this.update_Wishes == null) ? (that.update_Wishes == null) : this.update_Wishes.equals(that.update_Wishes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the volatile flag is set, so a thread that sees the flag also
      // sees the value. If update_Wishes is null, h is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_Wishes == null) ? 0 : update_Wishes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateWishVisibilityMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read.
       */
      public final Update_Wishes.Mapper update_WishesFieldMapper = new Update_Wishes.Mapper();

      @Override
      public UpdateWishVisibilityMutation.Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object, so a null
        // update_Wishes comes back as null without calling the nested mapper.
        final Update_Wishes update_Wishes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Wishes>() {
          @Override
          public Update_Wishes read(ResponseReader reader) {
            return update_WishesFieldMapper.map(reader);
          }
        });
        return new UpdateWishVisibilityMutation.Data(update_Wishes);
      }
    }
  }

  public static class Update_Wishes {
    /**
     * Index 0 is __typename and index 1 is affected_rows. marshaller() and Mapper both rely on
     * this order. Both fields are marked non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int affected_rows;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Update_Wishes(@NotNull String __typename, int affected_rows) {
      // __typename must be non-null, so constructing with null throws a NullPointerException
      // carrying the message "__typename == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public @NotNull String __typename() {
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
        return (this.__typename.equals(that.__typename))
         && (this.affected_rows == that.affected_rows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. For
      // __typename hash t and affected_rows 2, the result is ((1000003 ^ t) * 1000003) ^ 2.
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

    public static final class Mapper implements ResponseFieldMapper<Update_Wishes> {
      @Override
      public Update_Wishes map(ResponseReader reader) {
        // Fields are read in $responseFields order. A null __typename fails in the constructor's
        // check, and the value read for affected_rows is stored into a primitive int.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Wishes(__typename, affected_rows);
      }
    }
  }
}
