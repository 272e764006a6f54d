/*
 * Builds a GraphQL mutation that upserts a list of rating rows and reads back how many rows the
 * server changed. The caller's list is held in Variables twice: as an entry in a name-to-value map
 * and through a marshaller that writes each row with that row's own marshaller. For the response,
 * Data.Mapper reads the single insert_Ratings object and hands it to Insert_Ratings.Mapper, which
 * reads the type name and the affected row count. Data and Insert_Ratings write themselves back
 * out through marshallers that use the same field descriptors as the mappers, so readers and
 * writers stay in step.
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
import com.apollographql.apollo.sample.type.Ratings_insert_input;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsertRatingMutation implements Mutation<InsertRatingMutation.Data, InsertRatingMutation.Data, InsertRatingMutation.Variables> {
  /**
   * Returned by operationId() as a fixed identifier for this operation, separate from the full
   * text in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6f9118956f9be503cfb58fe0a5aefcd000a1d453525cd73d973e02a70afca129";

  /**
   * The on_conflict clause makes the insert an upsert: a row that collides on Ratings_pkey updates
   * only star, rateComplete, showToUser, content and itemTitle. The fields selected here must
   * match the descriptors in Data and Insert_Ratings, which the mappers read by index.
   */
  public static final String QUERY_DOCUMENT = "mutation InsertRatingMutation($objects: [Ratings_insert_input!]!) {\n"
      + "  insert_Ratings(objects: $objects, on_conflict: {constraint: Ratings_pkey, update_columns: [star, rateComplete, showToUser, content, itemTitle]}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InsertRatingMutation";
    }
  };

  private final InsertRatingMutation.Variables variables;

  /**
   * Only a null list is rejected; an empty list or null elements pass. The reference is kept as
   * given, so later changes the caller makes to the list show up in the variables.
   */
  public InsertRatingMutation(@NotNull List<Ratings_insert_input> objects) {
    Utils.checkNotNull(objects, "objects == null");
    variables = new InsertRatingMutation.Variables(objects);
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
  public InsertRatingMutation.Data wrapData(InsertRatingMutation.Data data) {
    return data;
  }

  @Override
  public InsertRatingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InsertRatingMutation.Data> responseFieldMapper() {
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
   * Holds the list until build(); the field starts null, so calling build() without objects(...)
   * fails.
   */
  public static final class Builder {
    private @NotNull List<Ratings_insert_input> objects;

    Builder() {
    }

    public Builder objects(@NotNull List<Ratings_insert_input> objects) {
      this.objects = objects;
      return this;
    }

    /**
     * Repeats the constructor's null check so a missing list fails here with the same message.
     */
    public InsertRatingMutation build() {
      Utils.checkNotNull(objects, "objects == null");
      return new InsertRatingMutation(objects);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull List<Ratings_insert_input> objects;

    /**
     * Filled once in the constructor under the same key the query and marshaller use; transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<Ratings_insert_input> objects) {
      this.objects = objects;
      this.valueMap.put("objects", objects);
    }

    public @NotNull List<Ratings_insert_input> objects() {
      return objects;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map rather than a copy, so callers cannot add or
      // remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each element goes through its own marshaller. A null element is written as a null
          // entry rather than skipped, so list positions match the caller's list.
          writer.writeList("objects", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final Ratings_insert_input $item : objects) {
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
     * One descriptor for the response root. Its argument map mirrors the query: objects points at
     * the variable of that name, and on_conflict is given as literals. The true flag marks the
     * field optional, matching the nullable field below. The mapper and the marshaller both use
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Ratings", "insert_Ratings", new UnmodifiableMapBuilder<String, Object>(2)
      .put("objects", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "objects")
        .build())
      .put("on_conflict", new UnmodifiableMapBuilder<String, Object>(2)
        .put("constraint", "Ratings_pkey")
        .put("update_columns", "[star, rateComplete, showToUser, content, itemTitle]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no insert_Ratings object.
     */
    final @Nullable Insert_Ratings insert_Ratings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_Ratings insert_Ratings) {
      this.insert_Ratings = insert_Ratings;
    }

    /**
     *
     */
    public @Nullable Insert_Ratings insert_Ratings() {
      return this.insert_Ratings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_Ratings != null ? insert_Ratings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused. The field it reads is final, so threads that race
      // here compute the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Ratings=" + insert_Ratings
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
        // Equal when both sides lack insert_Ratings or both hold equal ones.
        return ((this.insert_Ratings == null) ? (that.insert_Ratings == null) : this.insert_Ratings.equals(that.insert_Ratings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR over the one field. With insert_Ratings null, 1 × 1000003 XOR 0 gives
        // 1000003. The value is stored before the volatile flag is set, so a thread that sees the
        // flag also sees the stored number.
        int h = 1;
        h *= 1000003;
        h ^= (insert_Ratings == null) ? 0 : insert_Ratings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_Ratings.Mapper insert_RatingsFieldMapper = new Insert_Ratings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested read is delegated to the one Insert_Ratings.Mapper held in
        // insert_RatingsFieldMapper, which is reused for every Data this mapper builds.
        final Insert_Ratings insert_Ratings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Ratings>() {
          @Override
          public Insert_Ratings read(ResponseReader reader) {
            return insert_RatingsFieldMapper.map(reader);
          }
        });
        return new Data(insert_Ratings);
      }
    }
  }

  public static class Insert_Ratings {
    /**
     * Descriptors for the two selected fields, in the order the mapper and marshaller use them.
     * Both flags are false, so neither field is optional.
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

    public Insert_Ratings(@NotNull String __typename, int affected_rows) {
      // Throws when __typename is null. affected_rows is a primitive int, so it has no missing
      // state.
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
          // Writes the same two descriptors in the same order that Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_Ratings{"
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
      if (o instanceof Insert_Ratings) {
        Insert_Ratings that = (Insert_Ratings) o;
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
        // One multiply-then-XOR round per field, so both the type name and the row count affect
        // the result. affected_rows is XORed in as its raw int value.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Insert_Ratings> {
      @Override
      public Insert_Ratings map(ResponseReader reader) {
        // A null type name from the reader fails in the constructor's null check, not here.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_Ratings(__typename, affected_rows);
      }
    }
  }
}
