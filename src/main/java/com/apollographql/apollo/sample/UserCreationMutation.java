/*
 * Defines a GraphQL mutation that inserts one user row from an id plus three optional string
 * fields, and reads back the affected row count. A caller builds it through Builder or the
 * constructor, which packs the arguments into Variables. Variables exposes them both as an ordered
 * map and as a marshaller, and each leaves out any optional field whose Input is not defined. On
 * the response side, Data.Mapper reads the nested insert_Users object through Insert_Users.Mapper.
 * Data and Insert_Users are immutable values that cache their string form and hash code after
 * first use.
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

public final class UserCreationMutation implements Mutation<UserCreationMutation.Data, UserCreationMutation.Data, UserCreationMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept apart from QUERY_DOCUMENT and is never
   * derived from it here.
   */
  public static final String OPERATION_ID = "1edab64271214ae8f7d3a567631a4948cbb4ac146a28b6b6ff4023f891f93931";

  /**
   * Requests __typename and affected_rows, which are exactly the two fields
   * Insert_Users.$responseFields declares and Insert_Users.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = "mutation UserCreationMutation($id: String!, $displayName: String, $email: String, $inviter_id: String) {\n"
      + "  insert_Users(objects: [{id: $id, displayName: $displayName, email: $email, inviter_id: $inviter_id}]) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserCreationMutation";
    }
  };

  private final UserCreationMutation.Variables variables;

  /**
   * Each argument must be non-null, even the optional ones: an Input wrapper, not a null
   * reference, carries whether a field is absent or set.
   */
  public UserCreationMutation(@NotNull String id, @NotNull Input<String> displayName,
      @NotNull Input<String> email, @NotNull Input<String> inviter_id) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(displayName, "displayName == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(inviter_id, "inviter_id == null");
    variables = new UserCreationMutation.Variables(id, displayName, email, inviter_id);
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
   * The raw and wrapped response types are both Data, so the parsed object is passed through
   * unchanged.
   */
  @Override
  public UserCreationMutation.Data wrapData(UserCreationMutation.Data data) {
    return data;
  }

  @Override
  public UserCreationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserCreationMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call; it holds only the nested Insert_Users mapper and no
    // per-response state.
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
   * id has no default and its setter does not check it, so a missing or null id is only caught in
   * build(); the optional fields start absent and stay out of the variables unless a setter is
   * called.
   */
  public static final class Builder {
    private @NotNull String id;

    private Input<String> displayName = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> inviter_id = Input.absent();

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    /**
     * Replaces the field with Input.fromNullable(displayName); the same pattern applies to email
     * and inviter_id below.
     */
    public Builder displayName(@Nullable String displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder inviter_id(@Nullable String inviter_id) {
      this.inviter_id = Input.fromNullable(inviter_id);
      return this;
    }

    /**
     * The *Input setters store a caller-made Input as given, which lets a caller pass an absent or
     * defined value directly; a null Input reference is rejected immediately.
     */
    public Builder displayNameInput(@NotNull Input<String> displayName) {
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      return this;
    }

    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder inviter_idInput(@NotNull Input<String> inviter_id) {
      this.inviter_id = Utils.checkNotNull(inviter_id, "inviter_id == null");
      return this;
    }

    /**
     * This is the only null check on id before the constructor repeats it.
     */
    public UserCreationMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new UserCreationMutation(id, displayName, email, inviter_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    private final Input<String> displayName;

    private final Input<String> email;

    private final Input<String> inviter_id;

    /**
     * Filled once in the constructor and never changed afterwards; LinkedHashMap keeps the keys in
     * the order id, displayName, email, inviter_id. Being transient, it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id, Input<String> displayName, Input<String> email,
        Input<String> inviter_id) {
      this.id = id;
      this.displayName = displayName;
      this.email = email;
      this.inviter_id = inviter_id;
      this.valueMap.put("id", id);
      // Only defined Inputs become keys. For example, with displayName absent and email set to
      // "a@b", the map holds just id and email; a defined Input holding null adds its key with a
      // null value.
      if (displayName.defined) {
        this.valueMap.put("displayName", displayName.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (inviter_id.defined) {
        this.valueMap.put("inviter_id", inviter_id.value);
      }
    }

    public @NotNull String id() {
      return id;
    }

    public Input<String> displayName() {
      return displayName;
    }

    public Input<String> email() {
      return email;
    }

    public Input<String> inviter_id() {
      return inviter_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot alter the variables this operation sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rules as valueMap: id is always written, and each optional field is
          // written only when defined, so both views list the same variables.
          writer.writeString("id", id);
          if (displayName.defined) {
            writer.writeString("displayName", displayName.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (inviter_id.defined) {
            writer.writeString("inviter_id", inviter_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is the nullable insert_Users object. Its objects argument is stored as a
     * string that refers to the four operation variables by name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Users", "insert_Users", new UnmodifiableMapBuilder<String, Object>(1)
      .put("objects", "[{id={kind=Variable, variableName=id}, displayName={kind=Variable, variableName=displayName}, email={kind=Variable, variableName=email}, inviter_id={kind=Variable, variableName=inviter_id}}]")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_Users insert_Users;

    /**
     * The three memo fields are filled on first use. They are volatile, so two threads that race
     * can at worst compute the same value twice, because the fields they are built from never
     * change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_Users insert_Users) {
      this.insert_Users = insert_Users;
    }

    /**
     *
     */
    public @Nullable Insert_Users insert_Users() {
      return this.insert_Users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null insert_Users is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], insert_Users != null ? insert_Users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Users=" + insert_Users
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
        // Two Data objects are equal when both children are null or when the children are equal by
        // value.
        return ((this.insert_Users == null) ? (that.insert_Users == null) : this.insert_Users.equals(that.insert_Users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = 1 * 1000003, then XORs in the child's hash; with a null child the result is
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_Users == null) ? 0 : insert_Users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_Users.Mapper insert_UsersFieldMapper = new Insert_Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to this callback, which reuses the mapper
        // held by this instance.
        final Insert_Users insert_Users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Users>() {
          @Override
          public Insert_Users read(ResponseReader reader) {
            return insert_UsersFieldMapper.map(reader);
          }
        });
        return new Data(insert_Users);
      }
    }
  }

  public static class Insert_Users {
    /**
     * Both fields are declared non-nullable (the false flag), in the same order the marshaller
     * writes and the mapper reads them.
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

    public Insert_Users(@NotNull String __typename, int affected_rows) {
      // A response without __typename fails here instead of producing an object whose equals and
      // hashCode would throw later.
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
        $toString = "Insert_Users{"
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
      if (o instanceof Insert_Users) {
        Insert_Users that = (Insert_Users) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the fields in the order they are declared: 1000003, XOR the __typename hash,
        // multiply by 1000003 (int overflow wraps), then XOR affected_rows.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_Users> {
      @Override
      public Insert_Users map(ResponseReader reader) {
        // Fields are read by their ResponseField descriptors, in the same order as
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_Users(__typename, affected_rows);
      }
    }
  }
}
