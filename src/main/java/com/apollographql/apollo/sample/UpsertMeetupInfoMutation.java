/*
 * Sends one GraphQL mutation that passes a required list of UserPreference_insert_input objects to
 * insert_UserPreference. It adds a fixed on_conflict argument naming the UserPreference_pkey
 * constraint and the meetupInfo column. The reply holds a __typename and a returning list of rows,
 * each with __typename and id. Variables stores the caller's list and writes it item by item when
 * marshalled. Data.Mapper descends through Insert_UserPreference.Mapper and, for each list
 * element, Returning.Mapper, and the resulting tree can be written back out with the same
 * descriptors. Each result class builds toString and hashCode once and caches them.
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
import com.apollographql.apollo.sample.type.UserPreference_insert_input;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpsertMeetupInfoMutation implements Mutation<UpsertMeetupInfoMutation.Data, UpsertMeetupInfoMutation.Data, UpsertMeetupInfoMutation.Variables> {
  public static final String OPERATION_ID = "d34c02c1756e309efc3a55c9883dc4a23286abc1371d08eac3c281e83916d967";

  /**
   * Only $objects is a variable; the on_conflict values are written literally into the document.
   * Both the list and its elements are required, as the two ! marks show.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertMeetupInfoMutation($objects: [UserPreference_insert_input!]!) {\n"
      + "  insert_UserPreference(objects: $objects, on_conflict: {constraint: UserPreference_pkey, update_columns: [meetupInfo]}) {\n"
      + "    __typename\n"
      + "    returning {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertMeetupInfoMutation";
    }
  };

  private final UpsertMeetupInfoMutation.Variables variables;

  /**
   * Rejects a null list; an empty list passes this check.
   */
  public UpsertMeetupInfoMutation(@NotNull List<UserPreference_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new UpsertMeetupInfoMutation.Variables(objects);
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
  public UpsertMeetupInfoMutation.Data wrapData(UpsertMeetupInfoMutation.Data data) {
    return data;
  }

  @Override
  public UpsertMeetupInfoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertMeetupInfoMutation.Data> responseFieldMapper() {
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
   * objects is null until set, and build() checks it before constructing.
   */
  public static final class Builder {
    private @NotNull List<UserPreference_insert_input> objects;

    Builder() {
    }

    public Builder objects(@NotNull List<UserPreference_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    /**
     * A Builder whose objects setter was never called fails here with a NullPointerException from
     * checkNotNull.
     */
    public UpsertMeetupInfoMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new UpsertMeetupInfoMutation(objects);
    }
  }

  /**
   * Keeps a reference to the caller's list and to one valueMap entry that points at that same
   * list.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull List<UserPreference_insert_input> objects;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<UserPreference_insert_input> objects) {
      // The list is not copied, so changes the caller makes to it afterwards show up in valueMap
      // and in the list written by the marshaller.
      this.objects = objects;
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<UserPreference_insert_input> objects() {
      return objects;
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
          // The list is walked only when marshal runs, not when Variables is built.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Calls writeObject once per element, so a two-item list produces two nested objects
              // and an empty list produces none. A null element is written as a null object.
              for (final UserPreference_insert_input $item : objects) {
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
     * objects refers to the variable, while on_conflict holds the constant constraint and column
     * values from the document. true marks insert_UserPreference as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_UserPreference", "insert_UserPreference", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "UserPreference_pkey")
        .put("update_columns", "[meetupInfo]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable, as the optional descriptor allows. equals, hashCode and the marshaller each check
     * for null before using it.
     */
    final @Nullable Insert_UserPreference insert_UserPreference;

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
          // A null insert_UserPreference passes null to writeObject in place of a nested
          // marshaller.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insert_UserPreference == null) ? 0 : insert_UserPreference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads insert_UserPreference through its descriptor and the shared
     * Insert_UserPreference.Mapper, then wraps the result, null or not, in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_UserPreference.Mapper insert_UserPreferenceFieldMapper = new Insert_UserPreference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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
     * Index 0 is __typename and index 1 is the returning list, both required. The marshaller and
     * the mapper use these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("returning", "returning", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The list is kept as given, and its equals and hashCode follow the List contract: element by
     * element, in order.
     */
    final @NotNull List<Returning> returning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_UserPreference(@NotNull String __typename, @NotNull List<Returning> returning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values must be non-null, but returning may be empty.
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
          // writeList passes returning back in as items, and each element is written through its
          // own Returning marshaller.
          writer.writeList($responseFields[1], returning, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The cast holds because the list passed in is the List<Returning> field.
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
        $toString = "Insert_UserPreference{"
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
      if (o instanceof Insert_UserPreference) {
        Insert_UserPreference that = (Insert_UserPreference) o;
        // Two instances are equal only when __typename matches and both returning lists hold equal
        // Returning objects in the same order.
        return this.__typename.equals(that.__typename)
         && this.returning.equals(that.returning);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with an empty returning list, whose List hashCode is 1: h = ((1000003 ^
      // __typename.hashCode()) * 1000003) ^ 1, with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<Insert_UserPreference> {
      /**
       * A single Returning.Mapper is shared by every element of the list.
       */
      final Returning.Mapper returningFieldMapper = new Returning.Mapper();

      @Override
      public Insert_UserPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by returningFieldMapper.
        final List<Returning> returning = reader.readList($responseFields[1], new ResponseReader.ListReader<Returning>() {
          @Override
          public Returning read(ResponseReader.ListItemReader listItemReader) {
            // The nested ObjectReader hands the element's own reader to Returning.Mapper, which
            // reads __typename and id from it.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Returning>() {
              @Override
              public Returning read(ResponseReader reader) {
                return returningFieldMapper.map(reader);
              }
            });
          }
        });
        return new Insert_UserPreference(__typename, returning);
      }
    }
  }

  public static class Returning {
    /**
     * Index 0 is __typename and index 1 is id, both required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Returning(@NotNull String __typename, @NotNull String id) {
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
    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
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
      // Example: ((1000003 ^ __typename.hashCode()) * 1000003) ^ id.hashCode(). The hash is stored
      // before the flag is set, so the flag never signals an unwritten value.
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
        // Reads the two fields in descriptor order, and the constructor's checks reject a null for
        // either one.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new Returning(__typename, id);
      }
    }
  }
}
