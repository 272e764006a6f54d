/*
 * Defines one GraphQL mutation that sends a required post input and an optional list of
 * delivery-method inputs to upsert_Post, then reads back the resulting post's __typename and id.
 * The post is always included in the request variables. deliveryMethods starts absent and is
 * included only once it is set, both in valueMap and in the marshaller, which writes the list item
 * by item. On the response side, Data.Mapper reads the upsert_Post object and hands it to
 * Upsert_Post.Mapper, which requires both strings to be non-null. Data and Upsert_Post can be
 * re-serialized through their marshallers and cache their toString and hashCode results after the
 * first call.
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
import com.apollographql.apollo.sample.type.PostDataInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data doubles as the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class UpsertPostMutation implements Mutation<UpsertPostMutation.Data, UpsertPostMutation.Data, UpsertPostMutation.Variables> {
  public static final String OPERATION_ID = "c0344194c85a4c42cd33c72dc1c63396ace575b42680d96b0e439aced0d42faf";

  /**
   * post is declared non-null (PostDataInput!), which is why it is a plain field rather than an
   * Input. The list itself may be omitted or null, but its items are declared non-null.
   */
  public static final String QUERY_DOCUMENT = "mutation UpsertPostMutation($post: PostDataInput!, $deliveryMethods: [DeliveryMethodInput!]) {\n"
      + "  upsert_Post(post: $post, deliveryMethods: $deliveryMethods) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpsertPostMutation";
    }
  };

  private final UpsertPostMutation.Variables variables;

  /**
   * post is required and has no absent form. deliveryMethods may be Input.absent(), but the
   * wrapper itself must be non-null.
   */
  public UpsertPostMutation(@NotNull PostDataInput post,
      @NotNull Input<List<DeliveryMethodInput>> deliveryMethods) {
    Utils.checkNotNull(post, "post == null");
    Utils.checkNotNull(deliveryMethods, "deliveryMethods == null");
    variables = new UpsertPostMutation.Variables(post, deliveryMethods);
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
  public UpsertPostMutation.Data wrapData(UpsertPostMutation.Data data) {
    return data;
  }

  @Override
  public UpsertPostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpsertPostMutation.Data> responseFieldMapper() {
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
     * Starts null with no default; build() rejects the builder if post(...) was never called.
     */
    private @NotNull PostDataInput post;

    /**
     * Starts absent, so unless a deliveryMethods setter runs, the variable is left out of the
     * request.
     */
    private Input<List<DeliveryMethodInput>> deliveryMethods = Input.absent();

    Builder() {
    }

    public Builder post(@NotNull PostDataInput post) {
      this.post = post;
      return this;
    }

    /**
     * Wraps the list with Input.fromNullable. An empty list is kept as it is and later marshalled
     * as a list with no items.
     */
    public Builder deliveryMethods(@Nullable List<DeliveryMethodInput> deliveryMethods) {
      this.deliveryMethods = Input.fromNullable(deliveryMethods);
      return this;
    }

    /**
     * Lets a caller pass Input.absent() explicitly to drop a list set earlier; the wrapper must be
     * non-null.
     */
    public Builder deliveryMethodsInput(@NotNull Input<List<DeliveryMethodInput>> deliveryMethods) {
      this.deliveryMethods = Utils.checkNotNull(deliveryMethods, "deliveryMethods == null");
      return this;
    }

    public UpsertPostMutation build() {
      // Fails with a NullPointerException here, before any mutation object exists, when post was
      // never set.
      Utils.checkNotNull(post, "post == null");
      return new UpsertPostMutation(post, deliveryMethods);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull PostDataInput post;

    private final Input<List<DeliveryMethodInput>> deliveryMethods;

    /**
     * Insertion order is kept, so post always comes first and deliveryMethods, when present,
     * second.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * post is put in the map unconditionally, but deliveryMethods gets an entry only when defined.
     * For example, post set with deliveryMethods absent gives a one-entry map keyed post.
     */
    Variables(@NotNull PostDataInput post, Input<List<DeliveryMethodInput>> deliveryMethods) {
      this.post = post;
      this.deliveryMethods = deliveryMethods;
      this.valueMap.put("post", post);
      if (deliveryMethods.defined) {
        this.valueMap.put("deliveryMethods", deliveryMethods.value);
      }
    }

    public @NotNull PostDataInput post() {
      return post;
    }

    public Input<List<DeliveryMethodInput>> deliveryMethods() {
      return deliveryMethods;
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
          // post is written unconditionally because the query declares it non-null, and it is
          // delegated to the input object's own marshaller.
          writer.writeObject("post", post.marshaller());
          if (deliveryMethods.defined) {
            // A defined but null list is written as null. Otherwise the ListWriter walks the list
            // in order and passes a null item on as a null object instead of dereferencing it.
            writer.writeList("deliveryMethods", deliveryMethods.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final DeliveryMethodInput $item : deliveryMethods.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response; a response without upsert_Post maps to a Data holding null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("upsert_Post", "upsert_Post", new UnmodifiableMapBuilder<String, Object>(2)
      .put("post", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "post")
        .build())
      .put("deliveryMethods", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "deliveryMethods")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Upsert_Post upsert_Post;

    /**
     * The cache fields are volatile so other threads see a stored value. Concurrent first calls
     * compute identical results, so a race only repeats work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Upsert_Post upsert_Post) {
      this.upsert_Post = upsert_Post;
    }

    /**
     *
     */
    public @Nullable Upsert_Post upsert_Post() {
      return this.upsert_Post;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null to writeObject when upsert_Post is absent, rather than asking a missing
          // child for its marshaller.
          writer.writeObject($responseFields[0], upsert_Post != null ? upsert_Post.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "upsert_Post=" + upsert_Post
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
        return ((this.upsert_Post == null) ? (that.upsert_Post == null) : this.upsert_Post.equals(that.upsert_Post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null upsert_Post gives 1 * 1000003 ^ 0 = 1000003; otherwise the child's own memoized
      // hash is mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (upsert_Post == null) ? 0 : upsert_Post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each response it maps.
       */
      final Upsert_Post.Mapper upsert_PostFieldMapper = new Upsert_Post.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to the shared child mapper.
        final Upsert_Post upsert_Post = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Upsert_Post>() {
          @Override
          public Upsert_Post read(ResponseReader reader) {
            return upsert_PostFieldMapper.map(reader);
          }
        });
        return new Data(upsert_Post);
      }
    }
  }

  public static class Upsert_Post {
    /**
     * Index 0 is __typename and index 1 is id; marshaller and Mapper both depend on this order,
     * and neither field is optional.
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

    /**
     * Both strings are checked, so a null from the response fails here rather than later in equals
     * or hashCode.
     */
    public Upsert_Post(@NotNull String __typename, @NotNull String id) {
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
        $toString = "Upsert_Post{"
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
      if (o instanceof Upsert_Post) {
        Upsert_Post that = (Upsert_Post) o;
        // Both fields are non-null after construction, so equals dereferences them directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field gets its own multiply-then-xor round, so swapping the __typename and id values
      // generally changes the hash.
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

    public static final class Mapper implements ResponseFieldMapper<Upsert_Post> {
      @Override
      public Upsert_Post map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields; a null __typename or id
        // makes the constructor throw instead of producing a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new Upsert_Post(__typename, id);
      }
    }
  }
}
