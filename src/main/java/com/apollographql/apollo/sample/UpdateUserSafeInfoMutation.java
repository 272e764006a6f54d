/*
 * Defines a GraphQL mutation that sets the display name, email, birthday, short description and
 * gender of the users matching an id, and reads back how many rows changed. Callers fill a
 * Builder, or call the constructor, with Input values. These become an immutable Variables object
 * whose defined entries feed both valueMap() and the marshaller that writes request variables.
 * When a response arrives, the client asks responseFieldMapper() for a Data.Mapper, which reads
 * the update_Users object through Update_Users.Mapper and builds value objects. Data and
 * Update_Users can also marshal themselves back out, and they cache their toString and hashCode
 * results.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response data type and the wrapped data type are both Data, so wrapData has nothing to
 * convert.
 */
public final class UpdateUserSafeInfoMutation implements Mutation<UpdateUserSafeInfoMutation.Data, UpdateUserSafeInfoMutation.Data, UpdateUserSafeInfoMutation.Variables> {
  /**
   * Fixed identifier handed out through operationId(). It stays the same whatever variables the
   * mutation carries.
   */
  public static final String OPERATION_ID = "26da48ef954a3ece01298268702d6461c4b7d6b8c67abec79e3328ef6525e090";

  /**
   * Returned by queryDocument(). Its variable names must match the keys used in Variables.valueMap
   * and in the marshaller, and its selected fields must match the $responseFields arrays.
   * Otherwise values are sent or read under the wrong names.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateUserSafeInfo($id: String, $displayName: String, $email: String, $birthday: date, $shortDescription: String, $gender: Int) {\n"
      + "  update_Users(where: {id: {_eq: $id}}, _set: {displayName: $displayName, email: $email, birthday: $birthday, shortDescription: $shortDescription, gender: $gender}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateUserSafeInfo";
    }
  };

  public final Variables variables;

  /**
   * Each argument must be a non-null Input object. To leave a variable out, pass Input.absent()
   * rather than null, because checkNotNull rejects null before Variables is built.
   */
  public UpdateUserSafeInfoMutation(Input<String> id,
      Input<String> displayName, Input<String> email,
      Input<Date> birthday, Input<String> shortDescription,
      Input<Integer> gender) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(displayName, "displayName == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(birthday, "birthday == null");
    Utils.checkNotNull(shortDescription, "shortDescription == null");
    Utils.checkNotNull(gender, "gender == null");
    this.variables = new Variables(id, displayName, email, birthday, shortDescription, gender);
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
   * Returns its argument unchanged, because the operation's data type and its wrapped type are the
   * same Data class.
   */
  @Override
  public UpdateUserSafeInfoMutation.Data wrapData(UpdateUserSafeInfoMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is created on each call, and each one carries its own Update_Users.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. Every field starts absent, so a variable that is never set is left out of the
   * request rather than sent as null.
   */
  public static final class Builder {
    public Input<String> id = Input.absent();

    public Input<String> displayName = Input.absent();

    public Input<String> email = Input.absent();

    public Input<Date> birthday = Input.absent();

    public Input<String> shortDescription = Input.absent();

    public Input<Integer> gender = Input.absent();

    /**
     * The plain setters wrap the raw value with Input.fromNullable. The ...Input variants store
     * the given Input as is and reject only a null Input, which lets a caller pass a prepared
     * absent or defined Input.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder displayName(String displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public Builder displayNameInput(Input<String> displayName) {
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder birthday(Date birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder birthdayInput(Input<Date> birthday) {
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      return this;
    }

    public Builder shortDescription(String shortDescription) {
      this.shortDescription = Input.fromNullable(shortDescription);
      return this;
    }

    public Builder shortDescriptionInput(Input<String> shortDescription) {
      this.shortDescription = Utils.checkNotNull(shortDescription, "shortDescription == null");
      return this;
    }

    public Builder gender(Integer gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder genderInput(Input<Integer> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    /**
     * Passes the builder's current Inputs to the constructor. Later setter calls assign new Input
     * objects to the builder's fields, so they do not change a mutation that was already built.
     */
    public UpdateUserSafeInfoMutation build() {
      return new UpdateUserSafeInfoMutation(id, displayName, email, birthday, shortDescription, gender);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> id;

    public final Input<String> displayName;

    public final Input<String> email;

    public final Input<Date> birthday;

    public final Input<String> shortDescription;

    public final Input<Integer> gender;

    /**
     * Filled once in the constructor, in the order id, displayName, email, birthday,
     * shortDescription, gender, which LinkedHashMap keeps. Only defined Inputs get a key, and a
     * defined Input holding null still gets a key with a null value. Transient, so Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id, Input<String> displayName,
        Input<String> email, Input<Date> birthday,
        Input<String> shortDescription, Input<Integer> gender) {
      this.id = id;
      this.displayName = displayName;
      this.email = email;
      this.birthday = birthday;
      this.shortDescription = shortDescription;
      this.gender = gender;
      // Example: building with only email("a@b") leaves the map as {email=a@b}, because the other
      // five Inputs are absent.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (displayName.defined) {
        this.valueMap.put("displayName", displayName.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (birthday.defined) {
        this.valueMap.put("birthday", birthday.value);
      }
      if (shortDescription.defined) {
        this.valueMap.put("shortDescription", shortDescription.value);
      }
      if (gender.defined) {
        this.valueMap.put("gender", gender.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<String> displayName() {
      return displayName;
    }

    public Input<String> email() {
      return email;
    }

    public Input<Date> birthday() {
      return birthday;
    }

    public Input<String> shortDescription() {
      return shortDescription;
    }

    public Input<Integer> gender() {
      return gender;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the map, so the variables cannot be changed through this
      // method after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined-only set of variables as valueMap, in the same order. Birthday
      // goes through writeCustom with CustomType.DATE, so the writer's adapter for that custom
      // type encodes the Date. The other fields use the plain string and int writers.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (displayName.defined) {
            writer.writeString("displayName", displayName.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (birthday.defined) {
            writer.writeCustom("birthday", CustomType.DATE, birthday.value != null ? birthday.value : null);
          }
          if (shortDescription.defined) {
            writer.writeString("shortDescription", shortDescription.value);
          }
          if (gender.defined) {
            writer.writeInt("gender", gender.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Its arguments map mirrors the where and _set objects
     * in QUERY_DOCUMENT, and each leaf is marked kind Variable so its value is taken from the
     * variable of that name. The true flag marks the field as optional, so update_Users may be
     * null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Users", "update_Users", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build())
        .build())
        .put("_set", new UnmodifiableMapBuilder<String, Object>(5)
          .put("displayName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "displayName")
          .build())
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("birthday", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "birthday")
          .build())
          .put("shortDescription", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "shortDescription")
          .build())
          .put("gender", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gender")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional. The marshaller, toString, equals and hashCode all
     * check for null before using it.
     */
    public final Update_Users update_Users;

    /**
     * Caches the first toString result. The cached text stays accurate because the fields are
     * final. The field is volatile, so two threads may both build the text, but they get identical
     * results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a thread that
     * reads true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Update_Users update_Users) {
      this.update_Users = update_Users;
    }

    public Update_Users update_Users() {
      return this.update_Users;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when update_Users is null, so the writer emits the field
          // without a nested object.
          writer.writeObject($responseFields[0], update_Users != null ? update_Users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      // Trace: h starts at 1, becomes 1000003 after the multiply, and is then XORed with the
      // child's hash, or with 0 when update_Users is null. So a Data with no update_Users hashes
      // to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_Users == null) ? 0 : update_Users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read that mapper performs.
       */
      public final Update_Users.Mapper update_UsersFieldMapper = new Update_Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback only delegates to the child mapper, which reads __typename and
        // affected_rows from the nested reader it is given.
        final Update_Users update_Users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Users>() {
          @Override
          public Update_Users read(
              ResponseReader reader) {
            return update_UsersFieldMapper.map(reader);
          }
        });
        return new Data(update_Users);
      }
    }
  }

  public static class Update_Users {
    /**
     * The order here fixes the indexes that marshaller and Mapper use: __typename at 0 and
     * affected_rows at 1. The false flags mark both fields as non-optional.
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

    public Update_Users(String __typename, int affected_rows) {
      // A null __typename is rejected here because equals and hashCode call methods on it without
      // a null check.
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
        // Two instances are equal only when both the type name and the row count match. Identity
        // is checked first as a shortcut.
        return (this.__typename.equals(that.__typename))
         && (this.affected_rows == that.affected_rows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace: 1 * 1000003 = 1000003, then XOR with the __typename hash, multiply by 1000003 again
      // (int overflow wraps silently), then XOR with affected_rows. With affected_rows 0, that
      // last step leaves the value unchanged.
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
        // Reads the fields in $responseFields order and passes both values to the constructor,
        // which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Users(__typename, affected_rows);
      }
    }
  }
}
