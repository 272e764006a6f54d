/*
 * Models a GraphQL query with no variables that fetches every WishBackground row ordered by weight
 * descending, then maps each row into an immutable value object. Because there are no inputs, the
 * constructor and Builder take no arguments and variables() returns the library's empty variables.
 * Data.Mapper reads the WishBackground list and sends each element to WishBackground.Mapper. That
 * mapper reads __typename and passes the rest of the object to the GLWishBackground fragment
 * mapper through Fragments.Mapper. The marshallers write the same tree back in the same field
 * order, and every value class caches its toString and hashCode after the first call.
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
import com.apollographql.apollo.sample.fragment.GLWishBackground;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class FetchWishBackgroundQuery implements Query<FetchWishBackgroundQuery.Data, FetchWishBackgroundQuery.Data, Operation.Variables> {
  /**
   * Constant returned by operationId(); the query takes no input, so nothing about it varies
   * between instances.
   */
  public static final String OPERATION_ID = "c1d2911a9b3b2454e073086a05d63c93eb33b1c5fb01caf85574f01d904e117a";

  /**
   * Declares no variables, so the query sends no input values, and the weight ordering is written
   * as a literal in the text.
   */
  public static final String QUERY_DOCUMENT = "query FetchWishBackgroundQuery {\n"
      + "  WishBackground(order_by: {weight: desc}) {\n"
      + "    __typename\n"
      + "    ...GLWishBackground\n"
      + "  }\n"
      + "}\n"
      + "fragment GLWishBackground on WishBackground {\n"
      + "  __typename\n"
      + "  id\n"
      + "  textColor\n"
      + "  backgroundImageUrl\n"
      + "  weight\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchWishBackgroundQuery";
    }
  };

  private final Operation.Variables variables;

  public FetchWishBackgroundQuery() {
    // Operation.EMPTY_VARIABLES stands in for variables, so variables() never returns null even
    // though the query has no inputs.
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
  public FetchWishBackgroundQuery.Data wrapData(FetchWishBackgroundQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchWishBackgroundQuery.Data> responseFieldMapper() {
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
   * Has no setters, because the query needs no input; build() is equivalent to calling the public
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public FetchWishBackgroundQuery build() {
      return new FetchWishBackgroundQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level field is a non-optional list whose only argument is order_by with the literal
     * desc for weight. It matches the arguments in QUERY_DOCUMENT and carries no variable
     * references.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("WishBackground", "WishBackground", new UnmodifiableMapBuilder<String, Object>(1)
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("weight", "desc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The constructor rejects a null list but accepts an empty one.
     */
    final @NotNull List<WishBackground> WishBackground;

    /**
     * These caches are transient and volatile. They are filled on first use and are not part of
     * equals.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<WishBackground> WishBackground) {
      this.WishBackground = Utils.checkNotNull(WishBackground, "WishBackground == null");
    }

    /**
     *
     */
    public @NotNull List<WishBackground> WishBackground() {
      return this.WishBackground;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element with its own marshaller. The untyped items are cast to
          // WishBackground, so any other element type would fail here.
          writer.writeList($responseFields[0], WishBackground, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((WishBackground) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text is built from the list's own toString on the first call and reused on later
        // calls.
        $toString = "Data{"
          + "WishBackground=" + WishBackground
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
        // Two results are equal exactly when their lists are equal element by element.
        return this.WishBackground.equals(that.WishBackground);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed as (1 * 1000003) ^ listHash and stored before the flag is set. With an empty
      // list, whose hash is 1, the value is 1000002, and it is cached from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= WishBackground.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final WishBackground.Mapper wishBackgroundFieldMapper = new WishBackground.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The single wishBackgroundFieldMapper is reused for every list element, and each element
        // is read as a nested object.
        final List<WishBackground> WishBackground = reader.readList($responseFields[0], new ResponseReader.ListReader<WishBackground>() {
          @Override
          public WishBackground read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WishBackground>() {
              @Override
              public WishBackground read(ResponseReader reader) {
                return wishBackgroundFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(WishBackground);
      }
    }
  }

  public static class WishBackground {
    /**
     * The same __typename key appears twice. It is read once as a non-optional string and once as
     * a fragment field conditioned on the WishBackground type, which readConditional uses.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("WishBackground"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, and Utils.checkNotNull enforces this.
     */
    public WishBackground(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the fragment's fields into the same writer after __typename, flattening them
          // into this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WishBackground{"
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
      if (o instanceof WishBackground) {
        WishBackground that = (WishBackground) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the hashes in order as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with
      // int overflow wrapping around.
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
     * Wraps the GLWishBackground fragment, which holds the row's real fields such as colour, image
     * and weight.
     */
    public static class Fragments {
      final @NotNull GLWishBackground gLWishBackground;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLWishBackground gLWishBackground) {
        this.gLWishBackground = Utils.checkNotNull(gLWishBackground, "gLWishBackground == null");
      }

      public @NotNull GLWishBackground gLWishBackground() {
        return this.gLWishBackground;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLWishBackground $gLWishBackground = gLWishBackground;
            // Passes the same writer to the fragment, so its fields land beside the parent's
            // __typename.
            if ($gLWishBackground != null) {
              $gLWishBackground.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLWishBackground=" + gLWishBackground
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
          return this.gLWishBackground.equals(that.gLWishBackground);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLWishBackground.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLWishBackground.Mapper gLWishBackgroundFieldMapper = new GLWishBackground.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLWishBackground gLWishBackground = null;
          if (GLWishBackground.POSSIBLE_TYPES.contains(conditionalType)) {
            gLWishBackground = gLWishBackgroundFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLWishBackground, "gLWishBackground == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<WishBackground> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WishBackground map(ResponseReader reader) {
        // Reads __typename first and then the conditional fragment, which receives that type name.
        // This order matches the one marshaller() writes.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WishBackground(__typename, fragments);
      }
    }
  }
}
