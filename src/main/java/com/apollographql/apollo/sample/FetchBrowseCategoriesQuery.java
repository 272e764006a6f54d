/*
 * Fetches the categories flagged for browsing in one country, ordered by weight descending, and
 * turns each into a Category that wraps the GLCategories fragment. The country string is required:
 * both Builder.build() and the constructor reject null, and Variables stores it and writes it as a
 * string. When the reply arrives, Data.Mapper reads the Categories list and Category.Mapper reads
 * each item's __typename. Category.Mapper then passes the same reader through readConditional to
 * Fragments.Mapper, which parses GLCategories from that item's fields. The marshallers walk the
 * same path in reverse, writing the fragment's fields into the same object as __typename.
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

public final class FetchBrowseCategoriesQuery implements Query<FetchBrowseCategoriesQuery.Data, FetchBrowseCategoriesQuery.Data, FetchBrowseCategoriesQuery.Variables> {
  public static final String OPERATION_ID = "60016670afe480a2c3f61cb2fbff5fb61674e1c1bf10995492feb733b4ed93f1";

  /**
   * Holds the operation together with every fragment it spreads, including the nested GLLocalized
   * and GLSubCategories. Each fragment that a GraphQL document uses must be defined in that same
   * document.
   */
  public static final String QUERY_DOCUMENT = "query FetchBrowseCategories($country : String!) {\n"
      + "  Categories(where: {showOnBrowse: {_eq: true}, country: {_eq: $country}}, order_by: {weight: desc}) {\n"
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
      return "FetchBrowseCategories";
    }
  };

  public final FetchBrowseCategoriesQuery.Variables variables;

  public FetchBrowseCategoriesQuery(String country) {
    Utils.checkNotNull(country, "country == null");
    variables = new FetchBrowseCategoriesQuery.Variables(country);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public FetchBrowseCategoriesQuery.Variables variables() {
    return variables;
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
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * country is a plain String rather than an Input, so it is always put into valueMap and always
   * written. This matches the String! declaration in the document.
   */
  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String country;

    public Variables(String country) {
      this.country = country;
      this.valueMap.put("country", country);
    }

    public String country() {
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
          writer.writeString("country", country);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Mirrors the Categories arguments in the document. showOnBrowse is compared with a literal
     * held as the string "true", country refers to the variable by name, and order_by sorts by
     * weight descending. The false flag marks the list as non-optional, matching the checkNotNull
     * in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("Categories", "Categories", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("showOnBrowse", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", "true")
          .build())
          .put("country", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "country")
            .build())
          .build())
        .build())
        .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
          .put("weight", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Category> Categories;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list must be non-null but may be empty when no category matches. The reference is stored
     * as given, so the list is shared with whoever passed it, not copied.
     */
    public Data(List<Category> Categories) {
      this.Categories = Utils.checkNotNull(Categories, "Categories == null");
    }

    public List<Category> Categories() {
      return this.Categories;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares elements pairwise in order, so the same categories in a different
        // order are not equal.
        return this.Categories.equals(that.Categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memo pattern as elsewhere: the flag is written after $hashCode. For an empty list,
      // whose hashCode is 1 under the List contract, the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Categories.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Each element writes itself through its own marshaller, emitting __typename and then
          // the fragment fields. The raw List argument is cast back to Category because ListWriter
          // is not typed.
          writer.writeList($responseFields[0], Categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and parsed by the one shared Category.Mapper. The
        // result keeps the reply's order, which the query sets to weight descending.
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
     * Both entries describe the same object: a plain __typename string, and a fragment entry whose
     * type condition lists Categories. The fragment entry also names __typename, and
     * readConditional passes that value to the reader as the conditional type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Categories"))
    };

    public final String __typename;

    public final Category.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, so a missing fragment throws here instead of leaving a half-built
     * item.
     */
    public Category(String __typename, Category.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Category.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer. Its fields therefore sit beside __typename
          // in one object, not nested under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      public final Category.Fragments.Mapper fragmentsFieldMapper = new Category.Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands over the item's type name along with the same reader.
        // Fragments.Mapper uses that reader to parse the GLCategories fields of this object.
        final Category.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Category.Fragments>() {
          @Override
          public Category.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Category(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one category. With a single fragment spread, it holds just the
     * GLCategories value.
     */
    public static class Fragments {
      public final GLCategories gLCategories;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLCategories gLCategories) {
        this.gLCategories = Utils.checkNotNull(gLCategories, "gLCategories == null");
      }

      public GLCategories gLCategories() {
        return this.gLCategories;
      }

      @SuppressWarnings("RedundantIfStatement")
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
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= gLCategories.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLCategories != null) {
              gLCategories.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Category.Fragments> {
        public final GLCategories.Mapper gLCategoriesFieldMapper = new GLCategories.Mapper();

        /**
         * conditionalType is not consulted here. The fragment is parsed for every item, and a null
         * result throws through checkNotNull.
         */
        @Override
        public Category.Fragments map(ResponseReader reader, String conditionalType) {
          GLCategories gLCategories = gLCategoriesFieldMapper.map(reader);
          return new Category.Fragments(Utils.checkNotNull(gLCategories, "gLCategories == null"));
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until country() is called. build() throws rather than creating a query without
     * its required variable.
     */
    public String country;

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public FetchBrowseCategoriesQuery build() {
      Utils.checkNotNull(country, "country == null");
      return new FetchBrowseCategoriesQuery(country);
    }
  }
}
