/*
 * Defines a GraphQL mutation that inserts a list of Reports_insert_input rows in one request and
 * reads back how many rows were affected. The list comes in through the constructor or Builder, is
 * kept by Variables, appears under the key "objects" in valueMap, and is written item by item by
 * the variables marshaller, each item through its own marshaller. On the response side,
 * Data.Mapper reads an optional insert_Reports object, Insert_Reports.Mapper reads its __typename
 * and affected_rows, and the marshaller() methods write them back in the same order.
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
import com.apollographql.apollo.sample.type.Reports_insert_input;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportsMutation implements Mutation<ReportsMutation.Data, ReportsMutation.Data, ReportsMutation.Variables> {
  public static final String OPERATION_ID = "e7102b3c28931512ad3dff536178d98a61a553ddda44e5d5a182e5857560f763";

  /**
   * The variable is declared as a non-null list of non-null items, so both the list and every
   * element are expected to be present when the server checks the request.
   */
  public static final String QUERY_DOCUMENT = "mutation ReportsMutation($objects: [Reports_insert_input!]!) {\n"
      + "  insert_Reports(objects: $objects) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportsMutation";
    }
  };

  private final ReportsMutation.Variables variables;

  /**
   * Only the list reference is checked; its elements are not inspected here, and an empty list is
   * accepted.
   */
  public ReportsMutation(@NotNull List<Reports_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new ReportsMutation.Variables(objects);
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
  public ReportsMutation.Data wrapData(ReportsMutation.Data data) {
    return data;
  }

  @Override
  public ReportsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportsMutation.Data> responseFieldMapper() {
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
     * Starts as null, so build() fails unless objects() has been called with a non-null list.
     */
    private @NotNull List<Reports_insert_input> objects;

    Builder() {
    }

    public Builder objects(@NotNull List<Reports_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    public ReportsMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new ReportsMutation(objects);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull List<Reports_insert_input> objects;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<Reports_insert_input> objects) {
      // The caller's list is stored as given, not copied, so later changes to that list show up in
      // both valueMap and the marshalled request.
      this.objects = objects;
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<Reports_insert_input> objects() {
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
          // Writes a list under "objects" and visits the elements in list order. A null element is
          // written as a null object, and an empty list produces an empty list.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Reports_insert_input $item : objects) {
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
     * The true flag marks insert_Reports as optional in the response. Its one argument is a
     * reference to the objects variable rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Reports", "insert_Reports", new UnmodifiableMapBuilder<String, Object>(1)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Insert_Reports insert_Reports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * There is no null check here because insert_Reports is optional.
     */
    public Data(@Nullable Insert_Reports insert_Reports) {
      this.insert_Reports = insert_Reports;
    }

    /**
     *
     */
    public @Nullable Insert_Reports insert_Reports() {
      return this.insert_Reports;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null insert_Reports is written out as a null field instead of being skipped.
          writer.writeObject($responseFields[0], insert_Reports != null ? insert_Reports.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Reports=" + insert_Reports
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
        // Null-aware comparison: two null results are equal, and a null is never equal to a
        // non-null one.
        return ((this.insert_Reports == null) ? (that.insert_Reports == null) : this.insert_Reports.equals(that.insert_Reports));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so such a Data hashes to 1000003.
        h ^= (insert_Reports == null) ? 0 : insert_Reports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_Reports.Mapper insert_ReportsFieldMapper = new Insert_Reports.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the response field is null, the object reader is not called and the resulting Data
        // holds null.
        final Insert_Reports insert_Reports = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Reports>() {
          @Override
          public Insert_Reports read(ResponseReader reader) {
            return insert_ReportsFieldMapper.map(reader);
          }
        });
        return new Data(insert_Reports);
      }
    }
  }

  public static class Insert_Reports {
    /**
     * Both fields are required: __typename as a String and affected_rows as an Int.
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

    /**
     * affected_rows is a primitive int, so a count is always present once the object itself
     * exists.
     */
    public Insert_Reports(@NotNull String __typename, int affected_rows) {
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
        $toString = "Insert_Reports{"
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
      if (o instanceof Insert_Reports) {
        Insert_Reports that = (Insert_Reports) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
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
        // Worked example: with a type-name hash of t and 3 affected rows, h = ((1000003 ^ t) *
        // 1000003) ^ 3, with the multiplication wrapping on int overflow.
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_Reports> {
      @Override
      public Insert_Reports map(ResponseReader reader) {
        // The read order matches the $responseFields order and the order the marshaller writes in.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_Reports(__typename, affected_rows);
      }
    }
  }
}
