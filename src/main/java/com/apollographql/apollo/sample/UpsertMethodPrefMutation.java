/*
 * Defines one GraphQL mutation that upserts a user's methodPref: it inserts into UserPreference,
 * and when the primary-key constraint conflicts it updates only the methodPref column, then reads
 * back how many rows changed. Callers build it through Builder or the constructor with two Input
 * values. Variables turns these into a name-to-value map and a marshaller, and both include only
 * the inputs that are defined. On the response side, Data.Mapper reads the top-level object and
 * passes its contents to Insert_UserPreference.Mapper. Data and Insert_UserPreference can be
 * written back through their marshallers, and each caches its toString and hashCode results after
 * the first call.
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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged.
 */
public final class UpsertMethodPrefMutation implements Mutation<UpsertMethodPrefMutation.Data, UpsertMethodPrefMutation.Data, UpsertMethodPrefMutation.Variables> {
  public static final String OPERATION_ID = "60092b4f4d91df97366405d7f87816af87a51d4eb90d5b89954d8b5e05782345";

  /**
   * The conflict clause names UserPreference_pkey and lists only methodPref under update_columns,
   * so for an existing id only methodPref is overwritten. The selection set must stay in step with
   * Insert_UserPreference.$responseFields and its Mapper.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertMethodPrefMutation($id: String, $methodPref: String) {\n"
      + "  insert_UserPreference(objects: [{id: $id, methodPref: $methodPref}], on_conflict: {constraint: UserPreference_pkey, update_columns: [methodPref]}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertMethodPrefMutation";
    }
  };

  private final UpsertMethodPrefMutation.Variables variables;

  /**
   * Both wrappers must be non-null, but either may be Input.absent(). An absent input is left out
   * of the request variables entirely.
   */
  public UpsertMethodPrefMutation(@NotNull Input<String> id, @NotNull Input<String> methodPref) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(methodPref, "methodPref == null");
    variables = new UpsertMethodPrefMutation.Variables(id, methodPref);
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
  public UpsertMethodPrefMutation.Data wrapData(UpsertMethodPrefMutation.Data data) {
    return data;
  }

  @Override
  public UpsertMethodPrefMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertMethodPrefMutation.Data> responseFieldMapper() {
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
     * Both inputs start absent, so a setter that is never called leaves that variable out of
     * valueMap and out of the marshalled output.
     */
    private Input<String> id = Input.absent();

    private Input<String> methodPref = Input.absent();

    Builder() {
    }

    /**
     * Wraps the raw value with Input.fromNullable, so passing null still replaces whatever Input
     * was set before.
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder methodPref(@Nullable String methodPref) {
      this.methodPref = Input.fromNullable(methodPref);
      return this;
    }

    /**
     * Takes a ready-made Input, so a caller can pass Input.absent() explicitly; the wrapper itself
     * must be non-null.
     */
    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder methodPrefInput(@NotNull Input<String> methodPref) {
      this.methodPref = Utils.checkNotNull(methodPref, "methodPref == null");
      return this;
    }

    /**
     * No checks beyond the constructor's: if neither setter was called, the mutation is built with
     * both variables absent.
     */
    public UpsertMethodPrefMutation build() {
      return new UpsertMethodPrefMutation(id, methodPref);
    }
  }

  /**
   * Holds the two inputs and a map of only the defined ones. The map is filled once in the
   * constructor and only read afterwards, because valueMap() returns a read-only view of it.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> methodPref;

    /**
     * LinkedHashMap keeps insertion order, so id comes before methodPref when both are present;
     * transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id, Input<String> methodPref) {
      this.id = id;
      this.methodPref = methodPref;
      // Only defined inputs get an entry; e.g. id defined as "u1" with methodPref absent yields a
      // map with the single key id.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (methodPref.defined) {
        this.valueMap.put("methodPref", methodPref.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<String> methodPref() {
      return methodPref;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Follows the same rule as valueMap: each field is written only when its Input is defined,
      // so an absent input produces no key at all.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (methodPref.defined) {
            writer.writeString("methodPref", methodPref.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its one field is nullable, so a response without insert_UserPreference
   * maps to a Data holding null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_UserPreference", "insert_UserPreference", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", "[{id={kind=Variable, variableName=id}, methodPref={kind=Variable, variableName=methodPref}}]")
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "UserPreference_pkey")
        .put("update_columns", "[methodPref]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_UserPreference insert_UserPreference;

    /**
     * The cache fields are volatile so a value written by one thread is seen by others. If two
     * threads race, each computes the same result, so the race costs only duplicate work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_UserPreference insert_UserPreference) {
      this.insert_UserPreference = insert_UserPreference;
    }

    /**
     *
     */
    public @Nullable Insert_UserPreference insert_UserPreference() {
      return this.insert_UserPreference;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When insert_UserPreference is null, passes null to writeObject instead of calling a
          // marshaller on it.
          writer.writeObject($responseFields[0], insert_UserPreference != null ? insert_UserPreference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_UserPreference=" + insert_UserPreference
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
        return ((this.insert_UserPreference == null) ? (that.insert_UserPreference == null) : this.insert_UserPreference.equals(that.insert_UserPreference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused; a separate flag is kept because 0 can be a real hash. With
      // a null child: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_UserPreference == null) ? 0 : insert_UserPreference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every read.
       */
      final Insert_UserPreference.Mapper insert_UserPreferenceFieldMapper = new Insert_UserPreference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to the anonymous ObjectReader, which
        // hands it to the shared child mapper.
        final Insert_UserPreference insert_UserPreference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_UserPreference>() {
          @Override
          public Insert_UserPreference read(ResponseReader reader) {
            return insert_UserPreferenceFieldMapper.map(reader);
          }
        });
        return new Data(insert_UserPreference);
      }
    }
  }

  public static class Insert_UserPreference {
    /**
     * Both marshaller and Mapper address these fields by index, 0 for __typename and 1 for
     * affected_rows, and both fields are marked non-optional.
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

    public Insert_UserPreference(@NotNull String __typename, int affected_rows) {
      // A null __typename is rejected here by Utils.checkNotNull with the message "__typename ==
      // null".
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
        $toString = "Insert_UserPreference{"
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
      if (o instanceof Insert_UserPreference) {
        Insert_UserPreference that = (Insert_UserPreference) o;
        // __typename cannot be null after construction, so it is dereferenced without a check.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-xor mix both fields in. Two instances that differ only in
      // affected_rows, 1 versus 2, differ in the last xor step, so their hashes differ in the low
      // bits.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_UserPreference> {
      @Override
      public Insert_UserPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer that is unboxed into an int here, so the response must
        // carry a non-null affected_rows.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_UserPreference(__typename, affected_rows);
      }
    }
  }
}
