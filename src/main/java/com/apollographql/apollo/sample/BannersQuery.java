/*
 * Asks the server for the visible banners of one country and turns the answer into typed objects.
 * The country passed to the constructor or Builder is held in Variables, whose marshaller writes
 * it as $country beside QUERY_DOCUMENT. On the way back, Data.Mapper reads the Banners list and
 * hands each item to Banner.Mapper. Banner.Mapper reads __typename and passes it to
 * Fragments.Mapper, which builds the GLBanners fragment. Each result class builds its toString and
 * hashCode once, on first use, and reuses the cached value afterward.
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
import com.apollographql.apollo.sample.fragment.GLBanners;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class BannersQuery implements Query<BannersQuery.Data, BannersQuery.Data, BannersQuery.Variables> {
  public static final String OPERATION_ID = "6b11bd174603dca99ddf77f9f13f3176e4eef08c3d43c939682edcdeb6d4cb03";

  /**
   * The GLBanners fragment definition travels in the same document because the query spreads
   * ...GLBanners, and GraphQL needs every spread fragment defined in the request. Only banners
   * whose country equals $country and whose isVisible is true come back.
   */
  public static final String QUERY_DOCUMENT = "query BannersQuery($country: String!) {\n"
      + "  Banners(where: {country: {_eq: $country}, isVisible: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    ...GLBanners\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBanners on Banners {\n"
      + "  __typename\n"
      + "  id\n"
      + "  action\n"
      + "  action_id\n"
      + "  condition\n"
      + "  httpBannerURL\n"
      + "  isVisible\n"
      + "  name\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  status\n"
      + "  metadata\n"
      + "  country\n"
      + "  created_by\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BannersQuery";
    }
  };

  private final BannersQuery.Variables variables;

  /**
   * A null country is rejected here, before any Variables object exists.
   */
  public BannersQuery(@NotNull String country) {
    Utils.checkNotNull(country, "country == null");
    variables = new BannersQuery.Variables(country);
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
  public BannersQuery.Data wrapData(BannersQuery.Data data) {
    return data;
  }

  @Override
  public BannersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BannersQuery.Data> responseFieldMapper() {
    // Each call builds a new Mapper, along with the nested Banner and fragment mappers it holds.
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
     * Stays null until country() is set; build() checks it before constructing the query.
     */
    private @NotNull String country;

    Builder() {
    }

    /**
     * Returns this so setter calls chain before build().
     */
    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    public BannersQuery build() {
      Utils.checkNotNull(country, "country == null");
      return new BannersQuery(country);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String country;

    /**
     * Insertion-ordered, and handed out only as an unmodifiable view by valueMap(), so callers can
     * read the variables but not change them; transient keeps it out of Java serialization.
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
          // The name must match $country in QUERY_DOCUMENT for the server to bind it.
          writer.writeString("country", country);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the Banners field with the same arguments as the document: country refers to the
     * country variable by name, while isVisible compares to the literal "true". The false marks
     * the list as required, matching the non-null Banners field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Banners", "Banners", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("country", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "country")
            .build())
          .build())
        .put("isVisible", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "true")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<Banner> Banners;

    /**
     * Cache fields are volatile so a value stored by one thread is seen by others, and transient
     * so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Banner> Banners) {
      this.Banners = Utils.checkNotNull(Banners, "Banners == null");
    }

    /**
     *
     */
    public @NotNull List<Banner> Banners() {
      return this.Banners;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each banner writes its own fields through its marshaller, in list order.
          writer.writeList($responseFields[0], Banners, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Banner) item).marshaller());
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
          + "Banners=" + Banners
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
        return this.Banners.equals(that.Banners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero hash, marks the value as computed, so a real hash of 0 is cached too.
      if (!$hashCodeMemoized) {
        // The hash is 1 times 1000003, XORed with the list's hash; for an empty list, whose hash
        // is 1 by the List contract, that gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= Banners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by the one shared bannerFieldMapper.
        final List<Banner> Banners = reader.readList($responseFields[0], new ResponseReader.ListReader<Banner>() {
          @Override
          public Banner read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Banner>() {
              @Override
              public Banner read(ResponseReader reader) {
                return bannerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Banners);
      }
    }
  }

  public static class Banner {
    /**
     * Both entries use the response key __typename: the first reads the type name as a string, the
     * second reuses it as the condition that decides which fragments apply, here only the Banners
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Banners"))
    };

    final @NotNull String __typename;

    /**
     * Holds the GLBanners fields read from the same JSON object as __typename.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Banner(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Fragment fields are written into the same writer, so they sit flat beside __typename
          // rather than in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banner{"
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
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme with two fields: ((1000003 ^ hash of __typename) * 1000003) ^ hash of
      // fragments, with int overflow wrapping silently.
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

    public static class Fragments {
      final @NotNull GLBanners gLBanners;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBanners gLBanners) {
        this.gLBanners = Utils.checkNotNull(gLBanners, "gLBanners == null");
      }

      public @NotNull GLBanners gLBanners() {
        return this.gLBanners;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBanners $gLBanners = gLBanners;
            if ($gLBanners != null) {
              $gLBanners.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBanners=" + gLBanners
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
          return this.gLBanners.equals(that.gLBanners);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBanners.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBanners.Mapper gLBannersFieldMapper = new GLBanners.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // gLBanners is built only when the item's type name is among GLBanners.POSSIBLE_TYPES;
          // otherwise it stays null and checkNotNull throws, so every Banner that maps does carry
          // its fragment.
          GLBanners gLBanners = null;
          if (GLBanners.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBanners = gLBannersFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBanners, "gLBanners == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Banner> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Banner map(ResponseReader reader) {
        // readConditional supplies the item's type name as conditionalType, which Fragments.Mapper
        // uses to pick the fragments to build.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Banner(__typename, fragments);
      }
    }
  }
}
