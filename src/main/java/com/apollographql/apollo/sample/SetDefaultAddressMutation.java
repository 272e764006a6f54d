/*
 * Builds and runs a GraphQL mutation that makes one address a user's default. The document first
 * sets default to false on every other address with the given user_id, then sets default to true
 * on the address with the given id. The caller supplies id and user_id through the constructor or
 * the Builder. Both are held in Variables, which hand them over as a map and marshal them as a
 * UUID custom scalar and a string. Data.Mapper reads the response by delegating to
 * Updatedsetfalse.Mapper and Updatedsettrue.Mapper, and through Updatedsettrue to Returning.Mapper
 * for the returned rows. Each marshaller writes the same fields back in the same order, and every
 * $responseFields array is indexed by both its mapper and its marshaller, so the array order must
 * stay in step with those calls.
 */
package com.apollographql.apollo.sample;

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
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetDefaultAddressMutation implements Mutation<SetDefaultAddressMutation.Data, SetDefaultAddressMutation.Data, SetDefaultAddressMutation.Variables> {
  /**
   * Constant identifier that operationId() returns for this operation. Nothing in this class
   * derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "27a65d4e4ebab64b4447920430913b1766106ed147a39a2556c3af00e2382a15";

  /**
   * GraphQL runs top-level mutation fields one after another in document order. So the
   * updatedsetfalse update clears the flag on the user's other addresses before updatedsettrue
   * sets it on the chosen one. The _neq filter keeps the chosen address out of the first update.
   * The two aliases are the response keys that Data.$responseFields reads.
   */
  public static final String QUERY_DOCUMENT = "mutation SetDefaultAddressMutation($id: uuid!, $user_id: String!) {\n"
      + "  updatedsetfalse: update_Addresses(where: {user_id: {_eq: $user_id}, id: {_neq: $id}}, _set: {default: false}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "  updatedsettrue: update_Addresses(where: {id: {_eq: $id}}, _set: {default: true}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetDefaultAddressMutation";
    }
  };

  private final SetDefaultAddressMutation.Variables variables;

  /**
   * Both values are required: a null for either is rejected here before Variables is built, so a
   * constructed mutation always carries both variables. id is typed Object because
   * Variables.marshaller() writes it through the UUID custom type rather than as a plain string.
   */
  public SetDefaultAddressMutation(@NotNull Object id, @NotNull String user_id) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new SetDefaultAddressMutation.Variables(id, user_id);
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
  public SetDefaultAddressMutation.Data wrapData(SetDefaultAddressMutation.Data data) {
    return data;
  }

  @Override
  public SetDefaultAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetDefaultAddressMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it creates and holds the nested mappers it delegates to.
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
   * Fluent alternative to the constructor: the setters only store values, and all checks happen in
   * build().
   */
  public static final class Builder {
    private @NotNull Object id;

    private @NotNull String user_id;

    Builder() {
    }

    public Builder id(@NotNull Object id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * The fields start out null, so this fails if id() or user_id() was never called or was given
     * null.
     */
    public SetDefaultAddressMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(user_id, "user_id == null");
      return new SetDefaultAddressMutation(id, user_id);
    }
  }

  /**
   * Immutable holder for the two mutation variables, exposed both as a map and through a
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Object id;

    private final @NotNull String user_id;

    /**
     * Keys match the $id and $user_id names declared in QUERY_DOCUMENT, and LinkedHashMap keeps id
     * before user_id in insertion order. Because the field is transient, Java serialization leaves
     * the map out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object id, @NotNull String user_id) {
      this.id = id;
      this.user_id = user_id;
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    public @NotNull Object id() {
      return id;
    }

    public @NotNull String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the values the request is sent with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes in the same order as the map: id goes through the UUID custom type adapter and
          // user_id as a plain string.
          writer.writeCustom("id", com.apollographql.apollo.sample.type.CustomType.UUID, id);
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  /**
   * Root of the mutation result, with one field per aliased update.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatedsetfalse", "update_Addresses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_neq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("default", "false")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updatedsettrue", "update_Addresses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(1)
        .put("default", "true")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Updatedsetfalse updatedsetfalse;

    final @Nullable Updatedsettrue updatedsettrue;

    /**
     * Caches for toString and hashCode. volatile publishes the cached values to other threads, and
     * transient keeps them out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Updatedsetfalse updatedsetfalse,
        @Nullable Updatedsettrue updatedsettrue) {
      this.updatedsetfalse = updatedsetfalse;
      this.updatedsettrue = updatedsettrue;
    }

    /**
     *
     */
    public @Nullable Updatedsetfalse updatedsetfalse() {
      return this.updatedsetfalse;
    }

    /**
     *
     */
    public @Nullable Updatedsettrue updatedsettrue() {
      return this.updatedsettrue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For a null child, a null marshaller is passed on instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], updatedsetfalse != null ? updatedsetfalse.marshaller() : null);
          writer.writeObject($responseFields[1], updatedsettrue != null ? updatedsettrue.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterward.
      if ($toString == null) {
        $toString = "Data{"
          + "updatedsetfalse=" + updatedsetfalse + ", "
          + "updatedsettrue=" + updatedsettrue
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
        // Null-safe comparison of both children: two nulls count as equal, but null against
        // non-null does not.
        return ((this.updatedsetfalse == null) ? (that.updatedsetfalse == null) : this.updatedsetfalse.equals(that.updatedsetfalse))
         && ((this.updatedsettrue == null) ? (that.updatedsettrue == null) : this.updatedsettrue.equals(that.updatedsettrue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each child's hash with the prime 1000003, using 0 for a null child and letting int
      // overflow wrap. With both children null, 1 * 1000003 gives 1000003; xor 0 leaves it
      // unchanged; times 1000003 gives 1000006000009, which wraps to -721379959; a final xor 0
      // keeps -721379959. $hashCodeMemoized is written after $hashCode, so a thread that sees the
      // flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatedsetfalse == null) ? 0 : updatedsetfalse.hashCode();
        h *= 1000003;
        h ^= (updatedsettrue == null) ? 0 : updatedsettrue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both child mappers are created once per Data.Mapper and reused on every call to map().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Updatedsetfalse.Mapper updatedsetfalseFieldMapper = new Updatedsetfalse.Mapper();

      final Updatedsettrue.Mapper updatedsettrueFieldMapper = new Updatedsettrue.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in $responseFields order. The ObjectReader only bridges the object found
        // at that key to the nested mapper.
        final Updatedsetfalse updatedsetfalse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Updatedsetfalse>() {
          @Override
          public Updatedsetfalse read(ResponseReader reader) {
            return updatedsetfalseFieldMapper.map(reader);
          }
        });
        final Updatedsettrue updatedsettrue = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Updatedsettrue>() {
          @Override
          public Updatedsettrue read(ResponseReader reader) {
            return updatedsettrueFieldMapper.map(reader);
          }
        });
        return new Data(updatedsetfalse, updatedsettrue);
      }
    }
  }

  /**
   * Result of the first update: the number of rows the clearing update touched, plus __typename.
   */
  public static class Updatedsetfalse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Updatedsetfalse(@NotNull String __typename, int affected_rows) {
      // __typename is required, so a response without it fails here rather than later in equals or
      // hashCode, which dereference it without a check.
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
        $toString = "Updatedsetfalse{"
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
      if (o instanceof Updatedsetfalse) {
        Updatedsetfalse that = (Updatedsetfalse) o;
        // The type name is compared by value and the primitive count with ==.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, except that affected_rows is mixed in as its own int value;
      // for example, a count of 3 xors 3 into the running hash.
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

    public static final class Mapper implements ResponseFieldMapper<Updatedsetfalse> {
      @Override
      public Updatedsetfalse map(ResponseReader reader) {
        // Reads in $responseFields order: the type name first, then affected_rows as a
        // non-optional int.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Updatedsetfalse(__typename, affected_rows);
      }
    }
  }

  /**
   * Result of the second update: the returning list carries the id of each row that was set as the
   * default.
   */
  public static class Updatedsettrue {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Must be non-null; an empty list is accepted.
     */
    final @NotNull List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Updatedsettrue(@NotNull String __typename, @NotNull List<Returning> returning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.returning = Utils.checkNotNull(returning, "returning == null");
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
    public @NotNull List<Returning> returning() {
      return this.returning;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Returning and written through its own marshaller as a nested
          // object, keeping the list order.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Returning) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Updatedsettrue{"
          + "__typename=" + __typename + ", "
          + "returning=" + returning
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Updatedsettrue) {
        Updatedsettrue that = (Updatedsettrue) o;
        // List equality compares element by element in order, using Returning.equals.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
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
        h ^= returning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Updatedsettrue> {
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Updatedsettrue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and handed to the single shared returningFieldMapper.
        final List<Returning> returning = reader.readList($responseFields[1], new ResponseReader.ListReader<Returning>() {
          @Override
          public Returning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Returning>() {
              @Override
              public Returning read(ResponseReader reader) {
                return returningFieldMapper.map(reader);
              }
            });
          }
        });
        return new Updatedsettrue(__typename, returning);
      }
    }
  }

  /**
   * One row returned by the second update, identified by its UUID.
   */
  public static class Returning {
    /**
     * forCustomType builds a field tied to CustomType.UUID, which is why index 1 is cast to
     * CustomTypeField when it is read and written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Object id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(@NotNull String __typename, @NotNull Object id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id stays an Object holding whatever the UUID adapter produced, so equals and hashCode rely
      // on that object's own equals and hashCode.
      this.id = Utils.checkNotNull(id, "id == null");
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
    public @NotNull Object id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, a type the
          // ResponseField array does not expose.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Returning{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Returning) {
        Returning that = (Returning) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Returning> {
      @Override
      public Returning map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value with the adapter for CustomType.UUID; the
        // constructor then rejects a null result.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }
}
