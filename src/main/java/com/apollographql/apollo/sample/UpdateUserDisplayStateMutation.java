/*
 * Builds and runs a GraphQL mutation that updates the `showFulfilledWish` and `showTakenPost`
 * flags on the `update_Users` rows matching an id, and reads back `__typename` and
 * `affected_rows`. A `Builder` collects three inputs, each absent by default, and `build()` hands
 * them to the constructor. The constructor null-checks the wrappers and stores them in
 * `Variables`. `Variables` exposes only the defined inputs, through `valueMap()` and through its
 * marshaller. The response is parsed by `Data.Mapper`, which delegates the nested object to
 * `Update_Users.Mapper`; both result classes can be marshalled back and memoize `toString` and
 * `hashCode`.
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

@SuppressWarnings("unused")
public final class UpdateUserDisplayStateMutation implements Mutation<UpdateUserDisplayStateMutation.Data, UpdateUserDisplayStateMutation.Data, UpdateUserDisplayStateMutation.Variables> {
  public static final String OPERATION_ID = "a2294240a69c2119de8bdf99f34a462b6ab94f592c755df876ac25446cd02b28";

  /**
   * GraphQL ignores whitespace around the colons, so `$showFulfilledWish :Boolean` still declares
   * a nullable Boolean like the others. All three variables lack `!` and may therefore be omitted.
   * The selection must match `Update_Users.$responseFields`.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserDisplayState($id: String, $showFulfilledWish :Boolean, $showTakenPost : Boolean) {\n"
      + "  update_Users(where: {id: {_eq: $id}}, _set: {showFulfilledWish: $showFulfilledWish, showTakenPost: $showTakenPost}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserDisplayState";
    }
  };

  public final UpdateUserDisplayStateMutation.Variables variables;

  /**
   * Each of the three wrappers must be non-null, because `Variables` reads `.defined` on each one.
   * "Not provided" is `Input.absent()`, which is what the `Builder` uses by default.
   */
  public UpdateUserDisplayStateMutation(Input<String> id, Input<Boolean> showFulfilledWish, Input<Boolean> showTakenPost) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(showFulfilledWish, "showFulfilledWish == null");
    Utils.checkNotNull(showTakenPost, "showTakenPost == null");
    variables = new UpdateUserDisplayStateMutation.Variables(id, showFulfilledWish, showTakenPost);
  }

  public static Builder builder() {
    return new Builder();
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
  public UpdateUserDisplayStateMutation.Data wrapData(UpdateUserDisplayStateMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserDisplayStateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new UpdateUserDisplayStateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Unset flags stay absent and are omitted from the variables, so a caller can change one flag
   * without mentioning the other. The plain setters wrap values with `Input.fromNullable`, while
   * the `...Input` setters accept a prepared `Input` but throw on a null wrapper.
   */
  public static final class Builder {
    public Input<String> id = Input.absent();

    public Input<Boolean> showFulfilledWish = Input.absent();

    public Input<Boolean> showTakenPost = Input.absent();

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Lets a caller pass an explicit `Input`, including `Input.absent()`, to clear a value set
     * earlier on this builder.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder showFulfilledWish(Boolean showFulfilledWish) {
      this.showFulfilledWish = Input.fromNullable(showFulfilledWish);
      return this;
    }

    public Builder showFulfilledWishInput(Input<Boolean> showFulfilledWish) {
      this.showFulfilledWish = Utils.checkNotNull(showFulfilledWish, "showFulfilledWish == null");
      return this;
    }

    public Builder showTakenPost(Boolean showTakenPost) {
      this.showTakenPost = Input.fromNullable(showTakenPost);
      return this;
    }

    public Builder showTakenPostInput(Input<Boolean> showTakenPost) {
      this.showTakenPost = Utils.checkNotNull(showTakenPost, "showTakenPost == null");
      return this;
    }

    public UpdateUserDisplayStateMutation build() {
      return new UpdateUserDisplayStateMutation(this.id, this.showFulfilledWish, this.showTakenPost);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> id;

    public final Input<Boolean> showFulfilledWish;

    public final Input<Boolean> showTakenPost;

    /**
     * Insertion-ordered and transient: keys appear as `id`, `showFulfilledWish`, `showTakenPost`,
     * and Java serialization skips the map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id,  Input<Boolean> showFulfilledWish,  Input<Boolean> showTakenPost) {
      this.id = id;
      this.showFulfilledWish = showFulfilledWish;
      this.showTakenPost = showTakenPost;
      // Each flag is checked on its own, so any subset of the three may be present. Example:
      // `builder().id("u1").showTakenPost(false).build()` gives `{id=u1, showTakenPost=false}`
      // with no `showFulfilledWish` key.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (showFulfilledWish.defined) {
        this.valueMap.put("showFulfilledWish", showFulfilledWish.value);
      }
      if (showTakenPost.defined) {
        this.valueMap.put("showTakenPost", showTakenPost.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<Boolean> showFulfilledWish() {
      return showFulfilledWish;
    }

    public Input<Boolean> showTakenPost() {
      return showTakenPost;
    }

    @Override
    public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's defined checks, so the written variables and `valueMap` hold
          // the same keys. `id` is written as a string and both flags as booleans.
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (showFulfilledWish.defined) {
            writer.writeBoolean("showFulfilledWish", showFulfilledWish.value);
          }
          if (showTakenPost.defined) {
            writer.writeBoolean("showTakenPost", showTakenPost.value);
          }
        }
      };
    }
  }

  public static class Update_Users {
    /**
     * Position matters: index 0 is `__typename` and index 1 is `affected_rows`, and both the
     * marshaller and `Mapper` use those indexes. Both fields are created non-optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    /**
     * Transient caches filled on first use. Racing threads may compute them twice, but the inputs
     * are final fields, so the results agree.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Update_Users(String __typename, int affected_rows) {
      // Throws if the reader produced a null `__typename`. `affected_rows` is an int and needs no
      // check.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString(UpdateUserDisplayStateMutation.Update_Users.$responseFields[0], UpdateUserDisplayStateMutation.Update_Users.this.__typename);
          writer.writeInt(UpdateUserDisplayStateMutation.Update_Users.$responseFields[1], UpdateUserDisplayStateMutation.Update_Users.this.affected_rows);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Update_Users{__typename=" + __typename + ", " + "affected_rows=" + affected_rows + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UpdateUserDisplayStateMutation.Update_Users) {
        UpdateUserDisplayStateMutation.Update_Users that = (UpdateUserDisplayStateMutation.Update_Users)o;
        // Compares `__typename` by value and `affected_rows` numerically, the same two fields that
        // `hashCode` mixes in.
        return (this.__typename.equals(that.__typename) && this.affected_rows == that.affected_rows);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with overflow
        // wrapping silently. Example: typename hash t and 1 row give `((1 * 1000003) ^ t) *
        // 1000003 ^ 1`.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.affected_rows;
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserDisplayStateMutation.Update_Users> {
      @Override
      public UpdateUserDisplayStateMutation.Update_Users map(ResponseReader reader) {
        // Reads the two fields in declared order before building the object, so a null typename
        // fails in the constructor.
        String __typename = reader.readString(UpdateUserDisplayStateMutation.Update_Users.$responseFields[0]);
        int affected_rows = reader.readInt(UpdateUserDisplayStateMutation.Update_Users.$responseFields[1]);
        return new UpdateUserDisplayStateMutation.Update_Users(__typename, affected_rows);
      }
    }
  }

  /**
   * The response field is marked optional (`true`), so the parsed `update_Users` may be null. Its
   * argument map reproduces the query's `where` on `id` and the two `_set` entries, each pointing
   * to a variable by name, not holding a literal.
   */
  public static class Data implements Operation.Data {
    // The where/_set arguments of update_Users are bound to the operation variables.
    public static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forObject("update_Users", "update_Users", new UnmodifiableMapBuilder<String, Object>(2)
            .put("where", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(1).put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "id")
                    .build())
                    .build())
                    .build())
            .put("_set", new UnmodifiableMapBuilder<String, Object>(2).put("showFulfilledWish", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "showFulfilledWish")
                    .build())
                    .put("showTakenPost", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "showTakenPost")
                            .build())
                    .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList()) };

    /**
     * Null is allowed here; every method below that reads it guards against that.
     */
    public final UpdateUserDisplayStateMutation.Update_Users update_Users;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserDisplayStateMutation.Update_Users update_Users) {
      this.update_Users = update_Users;
    }

    public UpdateUserDisplayStateMutation.Update_Users update_Users() {
      return this.update_Users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // When there is no nested object, a null object is written under the field; the field is
          // not dropped.
          writer.writeObject(UpdateUserDisplayStateMutation.Data.$responseFields[0], UpdateUserDisplayStateMutation.Data.this.update_Users != null ? UpdateUserDisplayStateMutation.Data.this.update_Users.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{update_Users=" + this.update_Users + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UpdateUserDisplayStateMutation.Data) {
        UpdateUserDisplayStateMutation.Data that = (UpdateUserDisplayStateMutation.Data)o;
        // Equal when both sides hold null, or when the nested objects are equal by their own
        // `equals`.
        return (this.update_Users == null) ? ((that.update_Users == null)) : this.update_Users.equals(that.update_Users);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null nested object hashes as 0, which keeps `hashCode` in line with `equals` for two
        // null-holding instances.
        h ^= (this.update_Users == null) ? 0 : this.update_Users.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserDisplayStateMutation.Data> {
      /**
       * Built once per `Data.Mapper` and shared by all its `map` calls.
       */
      public final UpdateUserDisplayStateMutation.Update_Users.Mapper update_UsersFieldMapper = new UpdateUserDisplayStateMutation.Update_Users.Mapper();

      @Override
      public UpdateUserDisplayStateMutation.Data map(ResponseReader reader) {
        // The inner reader forwards the nested reader to the shared mapper, and the result,
        // possibly null, goes straight into `Data`.
        UpdateUserDisplayStateMutation.Update_Users update_Users = reader.readObject(UpdateUserDisplayStateMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateUserDisplayStateMutation.Update_Users>() {
          public UpdateUserDisplayStateMutation.Update_Users read(ResponseReader reader) {
            return UpdateUserDisplayStateMutation.Data.Mapper.this.update_UsersFieldMapper.map(reader);
          }
        });
        return new UpdateUserDisplayStateMutation.Data(update_Users);
      }
    }
  }
}
