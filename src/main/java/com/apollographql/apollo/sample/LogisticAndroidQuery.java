/*
 * Builds a GraphQL query for the enabled logistics entries of one country, and maps each result
 * into a Logistic that wraps the GLLogistics fragment. The country string is the only variable;
 * Variables holds it both as a map entry and through a marshaller. Data.Mapper reads the required
 * Logistics list and maps every item with one shared Logistic.Mapper. That mapper reads __typename
 * and then passes a conditional type name to Fragments.Mapper. Fragments.Mapper builds GLLogistics
 * only when that type is among the fragment's possible types, and otherwise fails its non-null
 * check. The marshallers write the same structure back out, with the fragment's fields written
 * into the same writer as the type name.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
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
import com.apollographql.apollo.sample.fragment.GLLogistics;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class LogisticAndroidQuery implements Query<LogisticAndroidQuery.Data, LogisticAndroidQuery.Data, LogisticAndroidQuery.Variables> {
  public static final String OPERATION_ID = "37695e354d98ce6b2acb95dd7477c073e2c3ae595df904e3f922f6ac77023d37";

  /**
   * The filter joins two conditions: the given country and enabled equal to true. The fields come
   * through the GLLogistics fragment, which nests GLLocalized for the name. A GraphQL document
   * must define every fragment it spreads, so both definitions follow the operation in this text.
   */
  public static final String QUERY_DOCUMENT = "query LogisticAndroidQuery($country: String!) {\n"
      + "  Logistics(where: {country: {_eq: $country}, enabled: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    ...GLLogistics\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLogistics on Logistics {\n"
      + "  __typename\n"
      + "  id\n"
      + "  trackUrl\n"
      + "  country\n"
      + "  fixedPrice\n"
      + "  logoUrl\n"
      + "  findSiteUrl\n"
      + "  packageDescription\n"
      + "  carrierInfoUrl\n"
      + "  code\n"
      + "  name {\n"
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
      return "LogisticAndroidQuery";
    }
  };

  private final LogisticAndroidQuery.Variables variables;

  /**
   * country must not be null. An empty string is accepted and sent as is.
   */
  public LogisticAndroidQuery(@NotNull String country) {
    Utils.checkNotNull(country, "country == null");
    variables = new LogisticAndroidQuery.Variables(country);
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
  public LogisticAndroidQuery.Data wrapData(LogisticAndroidQuery.Data data) {
    return data;
  }

  @Override
  public LogisticAndroidQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogisticAndroidQuery.Data> responseFieldMapper() {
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
    private @NotNull String country;

    Builder() {
    }

    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    /**
     * Repeats the constructor's null check, so a builder whose country was never set fails at
     * build time.
     */
    public LogisticAndroidQuery build() {
      Utils.checkNotNull(country, "country == null");
      return new LogisticAndroidQuery(country);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String country;

    /**
     * Holds the single country entry under the name the query uses. Transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String country) {
      this.country = country;
      this.valueMap.put("country", country);
    }

    public @NotNull String country() {
      return country;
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
          // Writes the only variable as a string under the same name as in the query and valueMap.
          writer.writeString("country", country);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The where argument is nested maps that mirror the query: country._eq refers to the country
     * variable, and enabled._eq holds the literal true as a string. The false flag makes the list
     * required, matching the non-null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Logistics", "Logistics", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("country", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "country")
            .build())
          .build())
        .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "true")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The list of mapped entries, which may be empty when nothing matches.
     */
    final @NotNull List<Logistic> Logistics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Logistic> Logistics) {
      // Only the list itself is checked for null; its elements are not.
      this.Logistics = Utils.checkNotNull(Logistics, "Logistics == null");
    }

    /**
     *
     */
    public @NotNull List<Logistic> Logistics() {
      return this.Logistics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Logistics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The list arrives untyped, so each item is cast back to Logistic before its own
              // marshaller writes it as an object.
              for (Object item : items) {
                listItemWriter.writeObject(((Logistic) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Logistics=" + Logistics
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
        // Equality is delegated to the list, so it depends on element order and each Logistic's
        // equals.
        return this.Logistics.equals(that.Logistics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hashes the whole list, so the result depends on every element's hash. It is cached once
        // computed, with the volatile flag written after the value.
        int h = 1;
        h *= 1000003;
        h ^= Logistics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Logistic.Mapper logisticFieldMapper = new Logistic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per item. Each item is read as an object and mapped by
        // the shared logisticFieldMapper, and the finished list then passes the constructor's null
        // check.
        final List<Logistic> Logistics = reader.readList($responseFields[0], new ResponseReader.ListReader<Logistic>() {
          @Override
          public Logistic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Logistic>() {
              @Override
              public Logistic read(ResponseReader reader) {
                return logisticFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Logistics);
      }
    }
  }

  public static class Logistic {
    /**
     * Both descriptors use the __typename name. The first reads the type name as a string. The
     * second is a fragment descriptor for the Logistics type, which Mapper reads through
     * readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Logistics"))
    };

    final @NotNull String __typename;

    /**
     * Always set. The constructor rejects null, and Fragments.Mapper never returns null.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logistic(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fragment writes its fields into the same writer, so they sit beside __typename at
          // this object's level instead of under a nested field.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logistic{"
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
      if (o instanceof Logistic) {
        Logistic that = (Logistic) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // One multiply-then-XOR round for the type name and one for the fragments, so a change in
        // either changes the cached result.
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
     * Groups the fragment data of one Logistic. Its only member, GLLogistics, is required by the
     * constructor.
     */
    public static class Fragments {
      final @NotNull GLLogistics gLLogistics;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLLogistics gLLogistics) {
        this.gLLogistics = Utils.checkNotNull(gLLogistics, "gLLogistics == null");
      }

      public @NotNull GLLogistics gLLogistics() {
        return this.gLLogistics;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to GLLogistics' own marshaller, which writes the fragment's fields into
            // the writer it is given.
            final GLLogistics $gLLogistics = gLLogistics;
            if ($gLLogistics != null) {
              $gLLogistics.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLLogistics=" + gLLogistics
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
          // Equal when the held GLLogistics objects are equal.
          return this.gLLogistics.equals(that.gLLogistics);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // A single multiply-then-XOR round over the fragment's hash, cached after the first
          // call.
          int h = 1;
          h *= 1000003;
          h ^= gLLogistics.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLogistics.Mapper gLLogisticsFieldMapper = new GLLogistics.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Stays null unless conditionalType is among GLLogistics.POSSIBLE_TYPES. For any other
          // type name, the null check below throws instead of producing a Fragments without its
          // fragment.
          GLLogistics gLLogistics = null;
          if (GLLogistics.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLogistics = gLLogisticsFieldMapper.map(reader);
          }
          // The check turns a type name that does not match into an error at mapping time.
          return new Fragments(Utils.checkNotNull(gLLogistics, "gLLogistics == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Logistic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logistic map(ResponseReader reader) {
        // Reads the type name first. readConditional then hands a conditional type name and the
        // same reader to Fragments.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The reader passed on is the one positioned on this item, so the fragment's fields
            // are read from the same object as __typename.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Logistic(__typename, fragments);
      }
    }
  }
}
