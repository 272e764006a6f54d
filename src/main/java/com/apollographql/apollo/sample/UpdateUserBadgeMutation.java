/*
 * Builds and runs a GraphQL mutation that sets `badge_code` on the `update_Users` rows whose `id`
 * equals the given id, and reads back `__typename` and `affected_rows`. Callers fill a `Builder`,
 * whose inputs start out absent. `build()` passes them to the constructor, which wraps them in
 * `Variables`. `Variables` records only the inputs that are defined, both in `valueMap` and in
 * what its marshaller writes. On the response side, `Data.Mapper` reads the `update_Users` object
 * through `Update_Users.Mapper`. Each result class can be written back through its own
 * `marshaller()` and caches its `toString` and `hashCode` in transient volatile fields.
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
public final class UpdateUserBadgeMutation implements Mutation<UpdateUserBadgeMutation.Data, UpdateUserBadgeMutation.Data, UpdateUserBadgeMutation.Variables> {
  public static final String OPERATION_ID = "62433dec1c7972fbe508391e43566190dc76f0f2d798daafb30c63dd214db4dd";

  /**
   * Both variables are declared without `!`, so the server accepts them missing or null. The
   * selected fields must stay in step with `Update_Users.$responseFields`, because the mapper
   * reads exactly those two names.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserBadge($id: String, $badgeCode: Int) {\n"
      + "  update_Users(where: {id: {_eq: $id}}, _set: {badge_code: $badgeCode}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserBadge";
    }
  };

  public final UpdateUserBadgeMutation.Variables variables;

  /**
   * Both wrappers must be non-null, since a missing value is expressed as `Input.absent()`, not as
   * a null `Input`; the checks throw before `Variables` dereferences `.defined`.
   */
  public UpdateUserBadgeMutation(Input<String> id, Input<Integer> badgeCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(badgeCode, "badgeCode == null");
    variables = new UpdateUserBadgeMutation.Variables(id, badgeCode);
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
  public UpdateUserBadgeMutation.Data wrapData(UpdateUserBadgeMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserBadgeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new UpdateUserBadgeMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A field never set stays `Input.absent()` and is later left out of the variables entirely. The
   * `id(String)` and `badgeCode(Integer)` setters go through `Input.fromNullable`, while the
   * `...Input` setters take a caller-made `Input` and reject only a null wrapper.
   */
  public static final class Builder {
    public Input<String> id = Input.absent();

    public Input<Integer> badgeCode = Input.absent();

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder badgeCode(Integer badgeCode) {
      this.badgeCode = Input.fromNullable(badgeCode);
      return this;
    }

    public Builder badgeCodeInput(Input<Integer> badgeCode) {
      this.badgeCode = Utils.checkNotNull(badgeCode, "badgeCode == null");
      return this;
    }

    public UpdateUserBadgeMutation build() {
      return new UpdateUserBadgeMutation(this.id, this.badgeCode);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> id;

    public final Input<Integer> badgeCode;

    /**
     * A `LinkedHashMap`, so keys keep constructor order (`id` before `badgeCode`). It is
     * transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id, Input<Integer> badgeCode) {
      this.id = id;
      this.badgeCode = badgeCode;
      // Only defined inputs get a key, so absent ones are not sent at all. Example:
      // `builder().badgeCode(3).build()` yields a `valueMap` of `{badgeCode=3}` with no `id` key.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (badgeCode.defined) {
        this.valueMap.put("badgeCode", badgeCode.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<Integer> badgeCode() {
      return badgeCode;
    }

    @Override
    public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as `valueMap`, so the written variables match the map.
          // `id` is written as a string and `badgeCode` as an int.
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (badgeCode.defined) {
            writer.writeInt("badgeCode", badgeCode.value);
          }
        }
      };
    }
  }

  public static class Update_Users {
    /**
     * Index 0 is `__typename` and index 1 is `affected_rows`. `marshaller()` and `Mapper` both
     * address these by position, so reordering must be done in all three places. The `false`
     * argument marks each field as non-optional.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    /**
     * Lazily filled caches. Two threads may both compute a value on first use, but the fields they
     * read are final, so both get the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Update_Users(String __typename, int affected_rows) {
      // A null `__typename` from the reader fails here; `affected_rows` is a primitive and cannot
      // be null.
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
          writer.writeString(UpdateUserBadgeMutation.Update_Users.$responseFields[0], UpdateUserBadgeMutation.Update_Users.this.__typename);
          writer.writeInt(UpdateUserBadgeMutation.Update_Users.$responseFields[1], UpdateUserBadgeMutation.Update_Users.this.affected_rows);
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
      if (o instanceof UpdateUserBadgeMutation.Update_Users) {
        UpdateUserBadgeMutation.Update_Users that = (UpdateUserBadgeMutation.Update_Users)o;
        return (this.__typename.equals(that.__typename) && this.affected_rows == that.affected_rows);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Multiply by 1000003, then XOR in each field, with int overflow wrapping. Example: with
        // `__typename` hash t and 2 affected rows, the result is `((1 * 1000003) ^ t) * 1000003 ^
        // 2`.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateUserBadgeMutation.Update_Users> {
      @Override
      public UpdateUserBadgeMutation.Update_Users map(ResponseReader reader) {
        // Reads the fields in `$responseFields` order and feeds them to the null-checking
        // constructor.
        String __typename = reader.readString(UpdateUserBadgeMutation.Update_Users.$responseFields[0]);
        int affected_rows = reader.readInt(UpdateUserBadgeMutation.Update_Users.$responseFields[1]);
        return new UpdateUserBadgeMutation.Update_Users(__typename, affected_rows);
      }
    }
  }

  /**
   * The single response field is created with `true` for optional, so `update_Users` may be null.
   * The argument map mirrors the `where` and `_set` objects of `QUERY_DOCUMENT`, with each leaf
   * naming a variable instead of holding a value.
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
            .put("_set", new UnmodifiableMapBuilder<String, Object>(1).put("badge_code", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "badgeCode")
                    .build())
                    .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList()) };

    /**
     * May be null, so `marshaller`, `toString`, `equals` and `hashCode` each handle that case.
     */
    public final UpdateUserBadgeMutation.Update_Users update_Users;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserBadgeMutation.Update_Users update_Users) {
      this.update_Users = update_Users;
    }

    public UpdateUserBadgeMutation.Update_Users update_Users() {
      return this.update_Users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null `update_Users` is written as a null object, not skipped.
          writer.writeObject(UpdateUserBadgeMutation.Data.$responseFields[0], UpdateUserBadgeMutation.Data.this.update_Users != null ? UpdateUserBadgeMutation.Data.this.update_Users.marshaller() : null);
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
      if (o instanceof UpdateUserBadgeMutation.Data) {
        UpdateUserBadgeMutation.Data that = (UpdateUserBadgeMutation.Data)o;
        // Two `Data` are equal when both nested objects are null, or when the nested objects are
        // equal.
        return (this.update_Users == null) ? ((that.update_Users == null)) : this.update_Users.equals(that.update_Users);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null nested object contributes 0, so it hashes consistently with `equals`.
        h ^= (this.update_Users == null) ? 0 : this.update_Users.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserBadgeMutation.Data> {
      /**
       * Created once per `Data.Mapper` and reused for every `map` call.
       */
      public final UpdateUserBadgeMutation.Update_Users.Mapper update_UsersFieldMapper = new UpdateUserBadgeMutation.Update_Users.Mapper();

      @Override
      public UpdateUserBadgeMutation.Data map(ResponseReader reader) {
        // The anonymous reader hands the nested reader to the shared `Update_Users` mapper, which
        // builds the nested object from it.
        UpdateUserBadgeMutation.Update_Users update_Users = reader.readObject(UpdateUserBadgeMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateUserBadgeMutation.Update_Users>() {
          public UpdateUserBadgeMutation.Update_Users read(ResponseReader reader) {
            return UpdateUserBadgeMutation.Data.Mapper.this.update_UsersFieldMapper.map(reader);
          }
        });
        return new UpdateUserBadgeMutation.Data(update_Users);
      }
    }
  }
}
