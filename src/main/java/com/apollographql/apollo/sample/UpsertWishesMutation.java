/*
 * Describes a GraphQL mutation that sends one wish object and an optional list of delivery methods
 * to upsert_Wish, then reads back the affected record's __typename and id. Callers go through
 * Builder or the constructor, and both lead into Variables. Variables holds the inputs twice: as
 * an ordered key map and as a marshaller that writes them into the request. The accessors expose
 * the document text, its id and those variables for sending. responseFieldMapper() turns the
 * response into Data, whose single nullable upsert_Wish child is read by Upsert_Wish.Mapper. The
 * marshallers write the same objects back out through the same field descriptors.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.sample.type.DeliveryMethodInput;
import com.apollographql.apollo.sample.type.WishDataInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpsertWishesMutation implements Mutation<UpsertWishesMutation.Data, UpsertWishesMutation.Data, UpsertWishesMutation.Variables> {
  public static final String OPERATION_ID = "12989974275396af3f31e0250052ce5c798862c818a070035f01ca8ed37bdca7";

  /**
   * The declared variables ($wish required, $deliveryMethods a nullable list of non-null items)
   * must match the keys Variables writes and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertWishesMutation($wish: WishDataInput!, $deliveryMethods: [DeliveryMethodInput!]) {\n"
      + "  upsert_Wish(wish: $wish, deliveryMethods: $deliveryMethods) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertWishesMutation";
    }
  };

  private final UpsertWishesMutation.Variables variables;

  /**
   * Both references are required: an omitted delivery list is expressed as an absent Input, not as
   * null. A null for either argument throws before Variables is built.
   */
  public UpsertWishesMutation(@NotNull WishDataInput wish,
      @NotNull Input<List<DeliveryMethodInput>> deliveryMethods) {
    Utils.checkNotNull(wish, "wish == null");
    Utils.checkNotNull(deliveryMethods, "deliveryMethods == null");
    variables = new UpsertWishesMutation.Variables(wish, deliveryMethods);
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
  public UpsertWishesMutation.Data wrapData(UpsertWishesMutation.Data data) {
    return data;
  }

  @Override
  public UpsertWishesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertWishesMutation.Data> responseFieldMapper() {
    // Each call builds a fresh mapper holding its own child mapper, so no mapping state is shared
    // between calls.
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
    private @NotNull WishDataInput wish;

    /**
     * Starts absent, so build() without a delivery list leaves the variable out of both valueMap
     * and the marshalled request instead of sending null.
     */
    private Input<List<DeliveryMethodInput>> deliveryMethods = Input.absent();

    Builder() {
    }

    public Builder wish(@NotNull WishDataInput wish) {
      this.wish = wish;
      return this;
    }

    /**
     * Replaces the absent default with Input.fromNullable of the given list. Use
     * deliveryMethodsInput to pass an Input directly.
     */
    public Builder deliveryMethods(@Nullable List<DeliveryMethodInput> deliveryMethods) {
      this.deliveryMethods = Input.fromNullable(deliveryMethods);
      return this;
    }

    public Builder deliveryMethodsInput(@NotNull Input<List<DeliveryMethodInput>> deliveryMethods) {
      // A null Input is rejected here; to leave the variable unset, pass Input.absent().
      this.deliveryMethods = Utils.checkNotNull(deliveryMethods, "deliveryMethods == null");
      return this;
    }

    public UpsertWishesMutation build() {
      // wish has no default, so this throws if wish(...) was never called or was given null.
      Utils.checkNotNull(wish, "wish == null");
      return new UpsertWishesMutation(wish, deliveryMethods);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull WishDataInput wish;

    private final Input<List<DeliveryMethodInput>> deliveryMethods;

    /**
     * Insertion order is kept, so valueMap() lists wish before deliveryMethods. Being transient,
     * the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull WishDataInput wish, Input<List<DeliveryMethodInput>> deliveryMethods) {
      this.wish = wish;
      this.deliveryMethods = deliveryMethods;
      this.valueMap.put("wish", wish);
      // Only a defined Input adds the key. When the Input is defined with a null value, the key is
      // present and maps to null.
      if (deliveryMethods.defined) {
        this.valueMap.put("deliveryMethods", deliveryMethods.value);
      }
    }

    public @NotNull WishDataInput wish() {
      return wish;
    }

    public Input<List<DeliveryMethodInput>> deliveryMethods() {
      return deliveryMethods;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over a map filled once in the constructor, so its entries never change
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("wish", wish.marshaller());
          // Same rule as the constructor: an absent Input writes nothing for the field. A defined
          // Input with a null value is written as a null list, because the ListWriter passed is
          // null.
          if (deliveryMethods.defined) {
            writer.writeList("deliveryMethods", deliveryMethods.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final DeliveryMethodInput $item : deliveryMethods.value) {
                  // Null elements are written as null objects rather than skipped, so the list
                  // keeps its length and positions.
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor, for upsert_Wish. The arguments map refers to both variables by name,
     * and true marks the field optional, matching the nullable upsert_Wish field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("upsert_Wish", "upsert_Wish", new UnmodifiableMapBuilder<String, Object>(2)
      .put("wish", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "wish")
        .build())
      .put("deliveryMethods", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "deliveryMethods")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Upsert_Wish upsert_Wish;

    /**
     * toString and hashCode cache their results in these volatile fields. Because upsert_Wish is
     * final and Upsert_Wish's fields are final, a cached value stays valid. Two threads racing on
     * the first call simply compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Upsert_Wish upsert_Wish) {
      this.upsert_Wish = upsert_Wish;
    }

    /**
     *
     */
    public @Nullable Upsert_Wish upsert_Wish() {
      return this.upsert_Wish;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null upsert_Wish is written as a null object.
          writer.writeObject($responseFields[0], upsert_Wish != null ? upsert_Wish.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "upsert_Wish=" + upsert_Wish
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
        return ((this.upsert_Wish == null) ? (that.upsert_Wish == null) : this.upsert_Wish.equals(that.upsert_Wish));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null child the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise the child's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (upsert_Wish == null) ? 0 : upsert_Wish.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Upsert_Wish.Mapper upsert_WishFieldMapper = new Upsert_Wish.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object to the callback, which delegates to the one
        // Upsert_Wish.Mapper this mapper holds.
        final Upsert_Wish upsert_Wish = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Upsert_Wish>() {
          @Override
          public Upsert_Wish read(ResponseReader reader) {
            return upsert_WishFieldMapper.map(reader);
          }
        });
        return new Data(upsert_Wish);
      }
    }
  }

  public static class Upsert_Wish {
    /**
     * The mapper and marshaller index this array by position, [0] for __typename and [1] for id.
     * Both are non-optional strings.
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

    public Upsert_Wish(@NotNull String __typename, @NotNull String id) {
      // If a response lacks __typename or id, this throws, so a partial object is never built.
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
        $toString = "Upsert_Wish{"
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
      if (o instanceof Upsert_Wish) {
        Upsert_Wish that = (Upsert_Wish) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds both fields in order as h = ((1000003 ^ hash(__typename)) * 1000003) ^ hash(id),
        // with int overflow wrapping. Field order therefore affects the result.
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

    public static final class Mapper implements ResponseFieldMapper<Upsert_Wish> {
      @Override
      public Upsert_Wish map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new Upsert_Wish(__typename, id);
      }
    }
  }
}
