/*
 * Describes one GraphQL mutation that sends a list of address inputs and reads back the type name
 * and id of each returned row. A caller builds it from a non-null list, either directly or through
 * Builder. Variables keeps that list for both valueMap and marshaller, and marshaller writes each
 * item through the item's own marshaller. The response takes the opposite path: Data.Mapper reads
 * the top-level object and hands it to Insert_Addresses.Mapper, which maps each list element with
 * Returning.Mapper. Each response class caches its toString and hashCode after first use and can
 * write itself back out through marshaller.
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
import com.apollographql.apollo.sample.type.Addresses_insert_input;
import com.apollographql.apollo.sample.type.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateAddressMutation implements Mutation<UpdateAddressMutation.Data, UpdateAddressMutation.Data, UpdateAddressMutation.Variables> {
  /**
   * Fixed identifier returned by operationId, kept alongside the full operation text in
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "71cefff229d64d37892cc0be20fb2a8c719bcc7c43ad240658527693b58bc4c7";

  /**
   * Only $objects varies per call; the on_conflict argument, with the Addresses_pkey constraint
   * and its column list, is written into the text itself. The selection set must match what the
   * Mapper classes read: insert_Addresses, then returning with __typename and id.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateAddressMutation($objects: [Addresses_insert_input!]!) {\n"
      + "  insert_Addresses(objects: $objects, on_conflict: {constraint: Addresses_pkey, update_columns: [alias, fullAddress, address_1, address_2, contactName, city, country, province, locality, postCode, default, state, contactPhone]}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One anonymous instance is shared by every UpdateAddressMutation, and name() returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateAddressMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance for
   * the life of the mutation.
   */
  private final UpdateAddressMutation.Variables variables;

  /**
   * A null list is rejected before Variables is built, so Variables never holds null. The list
   * itself is stored as given, and its elements are not checked here.
   */
  public UpdateAddressMutation(@NotNull List<Addresses_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new UpdateAddressMutation.Variables(objects);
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
  public UpdateAddressMutation.Data wrapData(UpdateAddressMutation.Data data) {
    return data;
  }

  @Override
  public UpdateAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateAddressMutation.Data> responseFieldMapper() {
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
     * Stays null until objects() is called, and build() rejects it if it was never set.
     */
    private @NotNull List<Addresses_insert_input> objects;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. A null argument is accepted here and only rejected by
     * build().
     */
    public Builder objects(@NotNull List<Addresses_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    public UpdateAddressMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new UpdateAddressMutation(objects);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull List<Addresses_insert_input> objects;

    /**
     * Holds the same list under the key "objects". Because the field is transient, it is left out
     * of Java serialization, and valueMap() exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<Addresses_insert_input> objects) {
      this.objects = objects;
      // The key must equal the variable name $objects in QUERY_DOCUMENT.
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<Addresses_insert_input> objects() {
      return objects;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a view that rejects writes. The view reflects the backing map, which only the
      // constructor fills.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes one list entry per element, in list order. A null element is written as a
              // null object instead of being skipped, so an input of [a, null] produces two
              // entries.
              for (final Addresses_insert_input $item : objects) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field for both reading and writing. Its argument map mirrors
     * QUERY_DOCUMENT: objects refers to the variable by name, while on_conflict carries literal
     * values, with update_columns kept as one string. The true flag marks the field optional,
     * which matches the nullable insert_Addresses field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Addresses", "insert_Addresses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "Addresses_pkey")
        .put("update_columns", "[alias, fullAddress, address_1, address_2, contactName, city, country, province, locality, postCode, default, state, contactPhone]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no insert_Addresses object.
     */
    final @Nullable Insert_Addresses insert_Addresses;

    /**
     * Built on the first toString call and reused afterwards; the field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that reads true from this volatile field
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_Addresses insert_Addresses) {
      this.insert_Addresses = insert_Addresses;
    }

    /**
     *
     */
    public @Nullable Insert_Addresses insert_Addresses() {
      return this.insert_Addresses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], insert_Addresses != null ? insert_Addresses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Addresses=" + insert_Addresses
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
        // Two Data objects are equal when both fields are null or when the two fields are equal.
        return ((this.insert_Addresses == null) ? (that.insert_Addresses == null) : this.insert_Addresses.equals(that.insert_Addresses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example for a null field: h starts at 1, becomes 1000003 after the multiply, and
      // XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_Addresses == null) ? 0 : insert_Addresses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every map call.
       */
      final Insert_Addresses.Mapper insert_AddressesFieldMapper = new Insert_Addresses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, including null, goes straight into the Data constructor,
        // which accepts null.
        final Insert_Addresses insert_Addresses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Addresses>() {
          @Override
          public Insert_Addresses read(ResponseReader reader) {
            return insert_AddressesFieldMapper.map(reader);
          }
        });
        return new Data(insert_Addresses);
      }
    }
  }

  public static class Insert_Addresses {
    /**
     * marshaller and Mapper index this array by position: 0 holds the type name and 1 holds the
     * returning list. Both fields are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are null-checked, so a missing type name or returning list fails construction
     * instead of producing a partial object.
     */
    public Insert_Addresses(@NotNull String __typename, @NotNull List<Returning> returning) {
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
          // Each element is cast to Returning before its marshaller is called, so the list is
          // expected to hold only Returning objects.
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
        $toString = "Insert_Addresses{"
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
      if (o instanceof Insert_Addresses) {
        Insert_Addresses that = (Insert_Addresses) o;
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiply then XOR: h = ((1 * 1000003) ^ typenameHash) * 1000003
      // ^ returningHash. The list hash comes from List.hashCode, so it depends on element order.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_Addresses> {
      /**
       * Created once per mapper and used for every element of the returning list.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_Addresses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each list item as an object and maps it with returningFieldMapper. The finished
        // list goes to the constructor, which rejects a null list.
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
        return new Insert_Addresses(__typename, returning);
      }
    }
  }

  public static class Returning {
    /**
     * id is declared as the custom scalar CustomType.UUID, so it is read and written through the
     * custom-type calls and not as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Typed as Object because its runtime class depends on how the client maps CustomType.UUID.
     */
    final @NotNull Object id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(@NotNull String __typename, @NotNull Object id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The cast is required because writeCustom takes a CustomTypeField; index 1 was built
          // with forCustomType.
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
        // equals compares id with id.equals, so using id.hashCode here keeps equal objects hashing
        // alike.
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
        // readCustomType converts the raw value using the client's mapping for CustomType.UUID.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }
}
