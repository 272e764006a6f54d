/*
 * Fetches the System record whose id is 1 through the GLSystem fragment and maps the response into
 * nested immutable objects. The query takes no variables, since the id is a literal in
 * QUERY_DOCUMENT. Data.Mapper reads the System_by_pk object, and System_by_pk.Mapper reads
 * __typename before handing the same object to Fragments.Mapper. Fragments.Mapper builds GLSystem
 * only when the reported type is in GLSystem.POSSIBLE_TYPES. The marshallers walk the same tree
 * back out: System_by_pk writes __typename and then lets the fragment write its own fields into
 * the same object.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLSystem;
import java.util.Arrays;
import java.util.Collections;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemQuery implements Query<SystemQuery.Data, SystemQuery.Data, Operation.Variables> {
  /**
   * Constant identifier returned by operationId(); nothing here derives it from the document text.
   */
  public static final String OPERATION_ID = "e9099f9154925e5cbc7fb1c41e6e17ed6da50f6d54681f7a6121b7b3fe8e9dea";

  /**
   * The text carries both fragment definitions the selection depends on: GLSystem, and
   * GLLocalized, which GLSystem's nested description fields spread. This lets the document be sent
   * on its own. The fields listed inside the fragments are read by the GLSystem mapper, not by
   * this class.
   */
  public static final String QUERY_DOCUMENT = "query SystemQuery {\n"
      + "  System_by_pk(id: 1) {\n"
      + "    __typename\n"
      + "    ...GLSystem\n"
      + "  }\n"
      + "}\n"
      + "fragment GLSystem on System {\n"
      + "  __typename\n"
      + "  id\n"
      + "  current_ver_android\n"
      + "  min_ver_android\n"
      + "  status\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  androidVerDescription {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SystemQuery";
    }
  };

  private final Operation.Variables variables;

  public SystemQuery() {
    // EMPTY_VARIABLES is the shared instance for operations without variables; this query declares
    // no $ parameters.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public SystemQuery.Data wrapData(SystemQuery.Data data) {
    // Data is already the result type, so no wrapping takes place.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SystemQuery.Data> responseFieldMapper() {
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
   * Has no setters; build() only returns a new SystemQuery.
   */
  public static final class Builder {
    Builder() {
    }

    public SystemQuery build() {
      return new SystemQuery();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("System_by_pk", "System_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", 1.0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable System_by_pk System_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable System_by_pk System_by_pk) {
      this.System_by_pk = System_by_pk;
    }

    /**
     *
     */
    public @Nullable System_by_pk System_by_pk() {
      return this.System_by_pk;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When no record is held, a null marshaller is passed instead of calling marshaller() on
          // a null field.
          writer.writeObject($responseFields[0], System_by_pk != null ? System_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "System_by_pk=" + System_by_pk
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
        // Two results are equal when both lack a record or their records are equal.
        return ((this.System_by_pk == null) ? (that.System_by_pk == null) : this.System_by_pk.equals(that.System_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With System_by_pk null, h is 1 * 1000003 xor 0, which is
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (System_by_pk == null) ? 0 : System_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map() call.
       */
      final System_by_pk.Mapper system_by_pkFieldMapper = new System_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final System_by_pk System_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<System_by_pk>() {
          @Override
          public System_by_pk read(ResponseReader reader) {
            return system_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(System_by_pk);
      }
    }
  }

  /**
   * Holds the record's __typename and the fragment data spread into it.
   */
  public static class System_by_pk {
    /**
     * Both entries read the __typename key. Index 0 reads it as a plain string. Index 1 reads it
     * as a conditional field whose type condition is System, and that condition decides whether
     * the fragment applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("System"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public System_by_pk(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required, so a record whose type fails the fragment check never reaches this
      // point, because Fragments.Mapper fails first.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields straight into this object's writer, not as a nested
          // object, so they sit at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "System_by_pk{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof System_by_pk) {
        System_by_pk that = (System_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wrapper for the fragments spread on the record; here that is only GLSystem.
     */
    public static class Fragments {
      final @NotNull GLSystem gLSystem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLSystem gLSystem) {
        this.gLSystem = Utils.checkNotNull(gLSystem, "gLSystem == null");
      }

      public @NotNull GLSystem gLSystem() {
        return this.gLSystem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLSystem $gLSystem = gLSystem;
            if ($gLSystem != null) {
              $gLSystem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLSystem=" + gLSystem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLSystem.equals(that.gLSystem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLSystem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLSystem.Mapper gLSystemFieldMapper = new GLSystem.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLSystem gLSystem = null;
          if (GLSystem.POSSIBLE_TYPES.contains(conditionalType)) {
            gLSystem = gLSystemFieldMapper.map(reader);
          }
          // Only a type name found in GLSystem.POSSIBLE_TYPES yields a GLSystem. Any other name
          // leaves it null, and checkNotNull then rejects it, so mapping fails instead of
          // returning a record without its fragment.
          return new Fragments(Utils.checkNotNull(gLSystem, "gLSystem == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<System_by_pk> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public System_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name to the ConditionalTypeReader along with the same
        // reader, so the fragment mapper reads its fields from the current object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new System_by_pk(__typename, fragments);
      }
    }
  }
}
