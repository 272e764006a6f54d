/*
 * Describes a GraphQL query that fetches every Categories row whose code equals the required code
 * variable, with each row's fields carried by the GLCategories fragment. Construction rejects a
 * null code, and Variables sends that code on every call. On a response, Data.Mapper reads the
 * Categories list. Category.Mapper then reads each item's __typename and passes it to
 * Fragments.Mapper, which maps the item through GLCategories only when that type name is in
 * GLCategories.POSSIBLE_TYPES. Marshallers write the same shape back, and every type compares,
 * hashes and prints by value, caching the results after the first call.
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
import com.apollographql.apollo.sample.fragment.GLCategories;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class FetchCategoryByCodeQuery implements Query<FetchCategoryByCodeQuery.Data, FetchCategoryByCodeQuery.Data, FetchCategoryByCodeQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged.
   */
  public static final String OPERATION_ID = "d5051f6b99bd7c406d9c0fe058772f4166eceb234f0a3b6ef6902652b1392ace";

  /**
   * The document embeds the GLCategories fragment and, through it, GLLocalized and
   * GLSubCategories, so all three fragment definitions travel with the query. code is declared
   * String!, which matches the non-null checks below.
   */
  public static final String QUERY_DOCUMENT = "query FetchCategoryByCodeQuery($code: String!) {\n"
      + "  Categories(where: {code: {_eq: $code}}) {\n"
      + "    __typename\n"
      + "    ...GLCategories\n"
      + "  }\n"
      + "}\n"
      + "fragment GLCategories on Categories {\n"
      + "  __typename\n"
      + "  code\n"
      + "  showOnPost\n"
      + "  showOnBrowse\n"
      + "  imageUrl\n"
      + "  weight\n"
      + "  country\n"
      + "  highlight\n"
      + "  name {\n"
      + "    __typename\n"
      + "    ... GLLocalized\n"
      + "  }\n"
      + "  id\n"
      + "  subcategories {\n"
      + "    __typename\n"
      + "    ...GLSubCategories\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}\n"
      + "fragment GLSubCategories on Subcategories {\n"
      + "  __typename\n"
      + "  code\n"
      + "  showOnPost\n"
      + "  weight\n"
      + "  category_id\n"
      + "  name {\n"
      + "    __typename\n"
      + "    ... GLLocalized\n"
      + "  }\n"
      + "  id\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchCategoryByCodeQuery";
    }
  };

  private final FetchCategoryByCodeQuery.Variables variables;

  /**
   * Rejects a null code immediately, because the document requires the variable.
   */
  public FetchCategoryByCodeQuery(@NotNull String code) {
    Utils.checkNotNull(code, "code == null");
    variables = new FetchCategoryByCodeQuery.Variables(code);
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
  public FetchCategoryByCodeQuery.Data wrapData(FetchCategoryByCodeQuery.Data data) {
    return data;
  }

  @Override
  public FetchCategoryByCodeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchCategoryByCodeQuery.Data> responseFieldMapper() {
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
   * code starts as null and only build() checks it, so calling build() without first calling
   * code(...) throws instead of producing a query without its variable.
   */
  public static final class Builder {
    private @NotNull String code;

    Builder() {
    }

    public Builder code(@NotNull String code) {
      // No check happens here; a null value passes through until build().
      this.code = code;
      return this;
    }

    public FetchCategoryByCodeQuery build() {
      Utils.checkNotNull(code, "code == null");
      return new FetchCategoryByCodeQuery(code);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String code;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * code is put into the map without any condition, unlike optional inputs, so valueMap holds
     * exactly one entry.
     */
    Variables(@NotNull String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    public @NotNull String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the single-entry map cannot be changed by callers.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written without any condition, matching the single entry in valueMap.
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments mirror the where clause, with code._eq referring to the code variable by name.
     * The false flag marks the list field non-optional, which matches the non-null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Categories", "Categories", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("code", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "code")
            .build())
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<Category> Categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Category> Categories) {
      // An empty list is accepted; only null is rejected.
      this.Categories = Utils.checkNotNull(Categories, "Categories == null");
    }

    /**
     *
     */
    public @NotNull List<Category> Categories() {
      return this.Categories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to Category and written through its own marshaller, in list order.
          writer.writeList($responseFields[0], Categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Category) item).marshaller());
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
          + "Categories=" + Categories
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
        return this.Categories.equals(that.Categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for an empty list, List.hashCode() is 1, so the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single Category mapper is created per Data.Mapper and reused for every item in the list.
       */
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and handed to the shared Category mapper. The
        // resulting list goes straight into Data, whose constructor rejects null.
        final List<Category> Categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Categories);
      }
    }
  }

  public static class Category {
    /**
     * Index 0 reads __typename. Index 1 is the fragment slot: it is also keyed on __typename,
     * lists Categories as its type condition, and is read through readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Categories"))
    };

    final @NotNull String __typename;

    /**
     * Holds the fragment data, which callers reach through fragments().gLCategories() rather than
     * as direct fields of Category.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // __typename is written first; the fragment then writes its own fields into the same
          // writer, so the item's fields come out side by side instead of being nested under a
          // fragment key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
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
      if (o instanceof Category) {
        Category that = (Category) o;
        // Both the type name and the fragment contents must match for two items to be equal.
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

    public static class Fragments {
      /**
       * The constructor rejects null, so every Fragments instance holds mapped GLCategories data.
       */
      final @NotNull GLCategories gLCategories;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLCategories gLCategories) {
        this.gLCategories = Utils.checkNotNull(gLCategories, "gLCategories == null");
      }

      public @NotNull GLCategories gLCategories() {
        return this.gLCategories;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLCategories $gLCategories = gLCategories;
            if ($gLCategories != null) {
              // Delegates to the fragment's own marshaller, which writes into the writer it is
              // given.
              $gLCategories.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLCategories=" + gLCategories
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
          return this.gLCategories.equals(that.gLCategories);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLCategories.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLCategories.Mapper gLCategoriesFieldMapper = new GLCategories.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLCategories gLCategories = null;
          if (GLCategories.POSSIBLE_TYPES.contains(conditionalType)) {
            gLCategories = gLCategoriesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLCategories, "gLCategories == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment field shares the __typename key, so readConditional obtains the item's type
        // name and passes it to the callback together with the reader for the same item.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Category(__typename, fragments);
      }
    }
  }
}
