/*
 * Sends one GraphQL mutation that passes a single required InstallationInput to
 * upsert_Installation and reads back its __typename and _id. Unlike optional variables, the input
 * is held directly instead of in an Input wrapper, so it is always present in valueMap and in the
 * marshalled variables. Data.Mapper reads the required upsert_Installation object through
 * Upsert_Installation.Mapper, and every field in the resulting tree is non-null. Both result
 * classes cache toString and hashCode after the first call.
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
import com.apollographql.apollo.sample.type.InstallationInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class UpsertInstallationMutation implements Mutation<UpsertInstallationMutation.Data, UpsertInstallationMutation.Data, UpsertInstallationMutation.Variables> {
  public static final String OPERATION_ID = "25e8fded5c3344434158e93da7672d69e63d4562280a40926e8c8042fa75be29";

  /**
   * The ! makes $installation a required variable, which is why the constructor and build() both
   * reject null.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertInstallationMutation($installation: InstallationInput!) {\n"
      + "  upsert_Installation(installation: $installation) {\n"
      + "    __typename\n"
      + "    _id\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertInstallationMutation";
    }
  };

  private final UpsertInstallationMutation.Variables variables;

  /**
   * Fails fast with checkNotNull so that Variables never holds a null installation.
   */
  public UpsertInstallationMutation(@NotNull InstallationInput installation) {
    Utils.checkNotNull(installation, "installation == null");
    variables = new UpsertInstallationMutation.Variables(installation);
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
  public UpsertInstallationMutation.Data wrapData(UpsertInstallationMutation.Data data) {
    return data;
  }

  @Override
  public UpsertInstallationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertInstallationMutation.Data> responseFieldMapper() {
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
   * installation stays null until its setter is called, and build() refuses to proceed without it.
   */
  public static final class Builder {
    private @NotNull InstallationInput installation;

    Builder() {
    }

    public Builder installation(@NotNull InstallationInput installation) {
      this.installation = installation;
      return this;
    }

    /**
     * This check catches a Builder whose installation setter was never called, or was called with
     * null, before the constructor repeats the same check.
     */
    public UpsertInstallationMutation build() {
      Utils.checkNotNull(installation, "installation == null");
      return new UpsertInstallationMutation(installation);
    }
  }

  /**
   * Holds the one required input. There is no defined flag to consult, so valueMap and the
   * marshaller always include it.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull InstallationInput installation;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull InstallationInput installation) {
      this.installation = installation;
      // installation is stored as given and not copied.
      this.valueMap.put("installation", installation);
    }

    public @NotNull InstallationInput installation() {
      return installation;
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
          // Writes installation as a nested object using InstallationInput's own marshaller, under
          // the key installation.
          writer.writeObject("installation", installation.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("upsert_Installation", "upsert_Installation", new UnmodifiableMapBuilder<String, Object>(1)
      .put("installation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "installation")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Upsert_Installation upsert_Installation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Upsert_Installation upsert_Installation) {
      // A reply whose upsert_Installation maps to null makes this constructor throw, so a Data
      // object always holds a value.
      this.upsert_Installation = Utils.checkNotNull(upsert_Installation, "upsert_Installation == null");
    }

    /**
     *
     */
    public @NotNull Upsert_Installation upsert_Installation() {
      return this.upsert_Installation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], upsert_Installation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "upsert_Installation=" + upsert_Installation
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
        // No null branch is needed, because the constructor guarantees a non-null
        // upsert_Installation.
        return this.upsert_Installation.equals(that.upsert_Installation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: the hash is 1000003 ^ upsert_Installation.hashCode(). The hash is written before
      // the flag, so a thread that sees the flag true reads a stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= upsert_Installation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads upsert_Installation through its descriptor, maps the nested reader with the shared
     * Upsert_Installation.Mapper, and wraps the result in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Upsert_Installation.Mapper upsert_InstallationFieldMapper = new Upsert_Installation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Upsert_Installation upsert_Installation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Upsert_Installation>() {
          @Override
          public Upsert_Installation read(ResponseReader reader) {
            return upsert_InstallationFieldMapper.map(reader);
          }
        });
        return new Data(upsert_Installation);
      }
    }
  }

  public static class Upsert_Installation {
    /**
     * Index 0 is __typename and index 1 is _id, both required; the marshaller and the mapper
     * depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are checked for null, so equals and hashCode can call methods on them directly.
     */
    public Upsert_Installation(@NotNull String __typename, @NotNull String _id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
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
    public @NotNull String _id() {
      return this._id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Upsert_Installation{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Upsert_Installation) {
        Upsert_Installation that = (Upsert_Installation) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: ((1000003 ^ __typename.hashCode()) * 1000003) ^ _id.hashCode(), with int
        // overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Upsert_Installation> {
      @Override
      public Upsert_Installation map(ResponseReader reader) {
        // Reads the fields in descriptor order and hands them to the constructor, which throws if
        // either one is null.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        return new Upsert_Installation(__typename, _id);
      }
    }
  }
}
