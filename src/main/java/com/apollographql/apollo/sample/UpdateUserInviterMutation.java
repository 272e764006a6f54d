/*
 * Sends one GraphQL mutation that calls update_Users with a where filter on id and sets the
 * inviter_id column from a variable named inviter. It then reads the reply, which holds __typename
 * and affected_rows, into typed objects. Builder or the constructor wraps the two values as Input
 * objects. Variables exposes the defined ones as an ordered map and writes them through a
 * marshaller. Data.Mapper and Update_Users.Mapper turn the reply into immutable objects whose
 * marshallers can write it back with the same field descriptors.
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

public final class UpdateUserInviterMutation implements Mutation<UpdateUserInviterMutation.Data, UpdateUserInviterMutation.Data, UpdateUserInviterMutation.Variables> {
  public static final String OPERATION_ID = "045519f6180220053b553b3486b3594793d92739ffdf5c8d192c9ddc2b4b157a";

  /**
   * The variable is called inviter, but the column it sets is inviter_id. The Variables keys and
   * the descriptor's variableName use inviter, while the _set key uses inviter_id.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserInviterMutation($id: String, $inviter: String) {\n"
      + "  update_Users(where: {id: {_eq: $id}}, _set: {inviter_id: $inviter}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserInviterMutation";
    }
  };

  private final UpdateUserInviterMutation.Variables variables;

  /**
   * Only the wrappers must be non-null; a wrapper holding a null value is accepted. An absent
   * wrapper leaves its variable out of the request entirely.
   */
  public UpdateUserInviterMutation(@NotNull Input<String> id, @NotNull Input<String> inviter) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(inviter, "inviter == null");
    variables = new UpdateUserInviterMutation.Variables(id, inviter);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The Mutation is declared with Data as both the raw and the wrapped type, so nothing needs
   * converting.
   */
  @Override
  public UpdateUserInviterMutation.Data wrapData(UpdateUserInviterMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserInviterMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, whose only state is a final Update_Users.Mapper.
   */
  @Override
  public ResponseFieldMapper<UpdateUserInviterMutation.Data> responseFieldMapper() {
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
   * Fields start as Input.absent(), so unset variables are left out rather than sent as null.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> inviter = Input.absent();

    Builder() {
    }

    /**
     * fromNullable gives a defined input even for a null argument, so id(null) sends an explicit
     * null instead of leaving id out.
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder inviter(@Nullable String inviter) {
      this.inviter = Input.fromNullable(inviter);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * The Input overload is the only way to reset a variable to absent after it has been set. A
     * null wrapper fails here through checkNotNull.
     */
    public Builder inviterInput(@NotNull Input<String> inviter) {
      this.inviter = Utils.checkNotNull(inviter, "inviter == null");
      return this;
    }

    /**
     * The Builder is not reset after build(), so later calls reuse whatever values are set at that
     * point.
     */
    public UpdateUserInviterMutation build() {
      return new UpdateUserInviterMutation(id, inviter);
    }
  }

  /**
   * Stores the Inputs and, during construction, copies only the defined ones into an
   * insertion-ordered map.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> inviter;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id, Input<String> inviter) {
      this.id = id;
      this.inviter = inviter;
      // Example: id absent and inviter defined as "u7" gives valueMap {inviter=u7}. A defined null
      // is still stored, under its key with a null value.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (inviter.defined) {
        this.valueMap.put("inviter", inviter.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<String> inviter() {
      return inviter;
    }

    /**
     * Wraps the internal map in a read-only view, so callers cannot change the variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's defined checks and key order, so the written variables match
          // valueMap entry for entry.
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (inviter.defined) {
            writer.writeString("inviter", inviter.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the where and _set clauses of QUERY_DOCUMENT, with each variable
     * reference held as a kind/variableName pair. true marks update_Users as optional, in line
     * with its nullable field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Users", "update_Users", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("inviter_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "inviter")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable, as allowed by the optional flag in the descriptor. equals, hashCode and the
     * marshaller each handle null explicitly.
     */
    final @Nullable Update_Users update_Users;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_Users update_Users) {
      this.update_Users = update_Users;
    }

    /**
     *
     */
    public @Nullable Update_Users update_Users() {
      return this.update_Users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null update_Users passes null to writeObject in place of a nested marshaller.
          writer.writeObject($responseFields[0], update_Users != null ? update_Users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first use and cached. Because update_Users is final, a race can only compute
      // an equal string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "update_Users=" + update_Users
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
        return ((this.update_Users == null) ? (that.update_Users == null) : this.update_Users.equals(that.update_Users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null update_Users the result is 1000003 ^ 0 = 1000003. $hashCode is written before
      // the volatile flag, so any thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_Users == null) ? 0 : update_Users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * readObject locates update_Users through the descriptor and passes its nested reader to the
     * shared Update_Users.Mapper, then wraps the result in a new Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_Users.Mapper update_UsersFieldMapper = new Update_Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Update_Users update_Users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Users>() {
          @Override
          public Update_Users read(ResponseReader reader) {
            return update_UsersFieldMapper.map(reader);
          }
        });
        return new Data(update_Users);
      }
    }
  }

  public static class Update_Users {
    /**
     * The marshaller and the mapper address these entries by index: 0 is __typename and 1 is
     * affected_rows. false marks both as required.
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

    public Update_Users(@NotNull String __typename, int affected_rows) {
      // A null __typename throws here, which lets equals and hashCode use it without null checks.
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
        $toString = "Update_Users{"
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
      if (o instanceof Update_Users) {
        Update_Users that = (Update_Users) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two fields with the multiplier 1000003: ((1000003 ^ __typename.hashCode()) *
      // 1000003) ^ affected_rows. Int overflow simply wraps around.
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

    public static final class Mapper implements ResponseFieldMapper<Update_Users> {
      @Override
      public Update_Users map(ResponseReader reader) {
        // Reads in descriptor order. A null __typename in the reply fails in the constructor's
        // checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Users(__typename, affected_rows);
      }
    }
  }
}
