/*
 * Describes one GraphQL mutation that sets isVisible and state on the Posts rows whose id equals
 * postId, then reads back the typename and the count of affected rows. A caller fills a Builder or
 * calls the constructor, and the three inputs are packed into Variables. The client sends
 * QUERY_DOCUMENT or OPERATION_ID together with those variables. responseFieldMapper supplies a
 * Data.Mapper that reads the response into Data and its nested Update_Posts. Each result class can
 * also write itself back through its marshaller, using the same $responseFields array its Mapper
 * reads, so field names and order are shared by reading and writing.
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

/**
 * Data serves as both the raw result type and the wrapped result type, which is why wrapData
 * returns its argument unchanged.
 */
public final class UpdatePostVisibilityMutation implements Mutation<UpdatePostVisibilityMutation.Data, UpdatePostVisibilityMutation.Data, UpdatePostVisibilityMutation.Variables> {
  public static final String OPERATION_ID = "f72c4089e8f0805e7d6696f5b53644d0386fc9828f48efc8565454ae26f0cb99";

  /**
   * The variable names $postId, $isVisible and $state must match the keys that Variables puts in
   * valueMap, the names it writes in marshal, and the variableName entries in
   * Data.$responseFields. Renaming one of them without the others breaks the binding.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdatePostVisibility($postId: uuid, $isVisible: Boolean!, $state: Int) {\n"
      + "  update_Posts(where: {id: {_eq: $postId}}, _set: {isVisible: $isVisible, state: $state}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePostVisibility";
    }
  };

  public final Variables variables;

  /**
   * postId and state are Input wrappers so that a caller can leave them out entirely. The wrappers
   * themselves must not be null: an absent Input, not null, means the value is omitted. isVisible
   * is a primitive, so it is always sent.
   */
  public UpdatePostVisibilityMutation(Input<Object> postId, boolean isVisible,
      Input<Integer> state) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(state, "state == null");
    variables = new Variables(postId, isVisible, state);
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

    public final Input<Object> postId;

    public final boolean isVisible;

    public final Input<Integer> state;

    public Variables(Input<Object> postId, boolean isVisible, Input<Integer> state) {
      this.postId = postId;
      this.isVisible = isVisible;
      this.state = state;
      // Only defined inputs enter valueMap. With both wrappers absent the map holds just
      // {isVisible=...}, so the variables are unset rather than null. The LinkedHashMap keeps the
      // insertion order postId, isVisible, state.
      if (postId.defined) {
        this.valueMap.put("postId", postId.value);
      }
      this.valueMap.put("isVisible", isVisible);
      if (state.defined) {
        this.valueMap.put("state", state.value);
      }
    }

    public Input<Object> postId() {
      return postId;
    }

    public boolean isVisible() {
      return isVisible;
    }

    public Input<Integer> state() {
      return state;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so valueMap can be changed only through the field
      // itself.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This follows the same rule as valueMap: absent inputs are skipped. postId goes through
          // writeCustom with CustomType.UUID, so the writer treats it as the uuid custom scalar
          // declared in the query.
          if (Variables.this.postId.defined) {
            writer.writeCustom("postId", CustomType.UUID, Variables.this.postId.value != null ? Variables.this.postId.value : null);
          }
          writer.writeBoolean("isVisible", Variables.this.isVisible);
          if (Variables.this.state.defined) {
            writer.writeInt("state", Variables.this.state.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one entry per selected field. The nested maps record the arguments of update_Posts,
     * and each {kind: Variable, variableName: ...} map refers to an operation variable by name
     * instead of holding a value. The true flag marks the field optional, which matches Data
     * accepting a null update_Posts.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Posts", "update_Posts", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "postId").build())
            .build())
          .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
          .put("isVisible", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isVisible").build())
          .put("state", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "state").build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Update_Posts update_Posts;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results lazily. Two threads that race may
     * each compute the value, which does no harm because the result is identical.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Update_Posts update_Posts) {
      this.update_Posts = update_Posts;
    }

    public Update_Posts update_Posts() {
      return this.update_Posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null update_Posts is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], Data.this.update_Posts != null ? Data.this.update_Posts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_Posts=" + update_Posts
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
        return (this.update_Posts == null) ? (that.update_Posts == null) : this.update_Posts.equals(that.update_Posts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with update_Posts null, h$ = 1 * 1000003 ^ 0 = 1000003. $hashCode is
      // stored before the volatile flag is set, so a thread that sees the flag as true also sees
      // the stored value.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (update_Posts == null) ? 0 : update_Posts.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Update_Posts.Mapper update_PostsFieldMapper = new Update_Posts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested object to this reader, and the reused
        // update_PostsFieldMapper does the field reads. Because the field is declared optional,
        // update_Posts may be null.
        final Update_Posts update_Posts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Posts>() {
          @Override
          public Update_Posts read(ResponseReader reader) {
            return update_PostsFieldMapper.map(reader);
          }
        });
        return new Data(update_Posts);
      }
    }
  }

  public static class Update_Posts {
    /**
     * Reading in Mapper and writing in marshaller both use this order: __typename at index 0 and
     * affected_rows at index 1. Both fields are non-optional.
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

    public Update_Posts(String __typename, int affected_rows) {
      // __typename is required, so a null read from the response fails here with the message
      // "__typename == null".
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
          writer.writeString($responseFields[0], Update_Posts.this.__typename);
          writer.writeInt($responseFields[1], Update_Posts.this.affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_Posts{"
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
      if (o instanceof Update_Posts) {
        Update_Posts that = (Update_Posts) o;
        return this.__typename.equals(that.__typename)
          && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Each field is mixed in by a multiply followed by an xor. int arithmetic wraps on
        // overflow, which does not matter for a hash.
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= affected_rows;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_Posts> {
      @Override
      public Update_Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Posts(__typename, affected_rows);
      }
    }
  }

  public static final class Builder {
    /**
     * Both Input fields start absent, so calling build() without postId or state leaves those
     * values out of the request. isVisible defaults to false and is always sent.
     */
    public Input<Object> postId = Input.absent();

    public boolean isVisible;

    public Input<Integer> state = Input.absent();

    /**
     * The raw value is wrapped with Input.fromNullable. Use postIdInput to pass a ready-made
     * Input, for example an absent one.
     */
    public Builder postId(Object postId) {
      this.postId = Input.fromNullable(postId);
      return this;
    }

    public Builder postIdInput(Input<Object> postId) {
      this.postId = Utils.checkNotNull(postId, "postId == null");
      return this;
    }

    public Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    public Builder state(Integer state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<Integer> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public UpdatePostVisibilityMutation build() {
      return new UpdatePostVisibilityMutation(postId, isVisible, state);
    }
  }
}
