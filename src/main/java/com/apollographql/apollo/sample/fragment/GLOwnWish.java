/*
 * Holds one GraphQL fragment result for a Wishes object and converts it in both directions between
 * response data and Java objects. GLOwnWish.Mapper reads __typename, the deliveryMethodInfos list
 * and the GLFullWish spread from a ResponseReader in $responseFields order, then builds an
 * immutable value. marshaller() writes the same parts back to a ResponseWriter in that same order.
 * Each list element is a DeliveryMethodInfo that carries its own __typename and a
 * GLDeliveryMethods spread, and it is read and written the same way one level down. Every value
 * type rejects null parts at construction and caches its toString and hashCode on first use.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public class GLOwnWish implements GraphqlFragment {
  /**
   * Field descriptors shared by the mapper and the marshaller, which address them by position.
   * Index 0 is the required __typename string, 1 is the required deliveryMethodInfos list, and 2
   * is the fragment spread with Wishes as its type condition. Reordering the entries breaks both
   * reading and writing.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("deliveryMethodInfos", "deliveryMethodInfos", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
  };

  /**
   * GraphQL text of the fragment. Its selection is __typename, the GLFullWish spread, and
   * deliveryMethodInfos with its own GLDeliveryMethods spread, which matches what $responseFields
   * and the mappers handle.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLOwnWish on Wishes {\n"
      + "  __typename\n"
      + "  ... GLFullWish\n"
      + "  deliveryMethodInfos {\n"
      + "    __typename\n"
      + "    ...GLDeliveryMethods\n"
      + "  }\n"
      + "}";

  /**
   * Typenames this fragment applies to, wrapped so that callers cannot modify the list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Wishes"));

  final @NotNull String __typename;

  final @NotNull List<DeliveryMethodInfo> deliveryMethodInfos;

  private final @NotNull Fragments fragments;

  /**
   * Cached toString text, built on first use; volatile so that a value stored by one thread is
   * visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads true
   * here also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLOwnWish(@NotNull String __typename,
      @NotNull List<DeliveryMethodInfo> deliveryMethodInfos, @NotNull Fragments fragments) {
    // Each part is checked so that every instance holds non-null values. A null fails here with
    // the named message instead of later in equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.deliveryMethodInfos = Utils.checkNotNull(deliveryMethodInfos, "deliveryMethodInfos == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
  public @NotNull List<DeliveryMethodInfo> deliveryMethodInfos() {
    return this.deliveryMethodInfos;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a new marshaller on each call. It reads only final fields, so marshalling the same
   * instance twice writes the same data.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in $responseFields order: the typename, then the list, then the fields of the
        // fragment spread.
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], deliveryMethodInfos, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((DeliveryMethodInfo) item).marshaller());
            }
          }
        });
        // Passing the same writer puts the GLFullWish fields at this object's level rather than
        // under a separate key.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. Two threads racing here both build equal
    // text, so the duplicate work is harmless.
    if ($toString == null) {
      $toString = "GLOwnWish{"
        + "__typename=" + __typename + ", "
        + "deliveryMethodInfos=" + deliveryMethodInfos + ", "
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
    if (o instanceof GLOwnWish) {
      GLOwnWish that = (GLOwnWish) o;
      return this.__typename.equals(that.__typename)
       && this.deliveryMethodInfos.equals(that.deliveryMethodInfos)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, then cached. Starting from 1, each step multiplies by 1000003 and XORs in the
    // next field's hash. With only __typename mixed in, h = 1000003 ^ __typename.hashCode(). The
    // list and the fragments follow the same way, so field order affects the result, and int
    // overflow simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= deliveryMethodInfos.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds the fragment spreads of this selection; here there is only GLFullWish, and it is
   * required.
   */
  public static class Fragments {
    final @NotNull GLFullWish gLFullWish;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull GLFullWish gLFullWish) {
      this.gLFullWish = Utils.checkNotNull(gLFullWish, "gLFullWish == null");
    }

    public @NotNull GLFullWish gLFullWish() {
      return this.gLFullWish;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final GLFullWish $gLFullWish = gLFullWish;
          if ($gLFullWish != null) {
            $gLFullWish.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "gLFullWish=" + gLFullWish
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
        return this.gLFullWish.equals(that.gLFullWish);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the outer hashCode with one field: h = 1000003 ^
      // gLFullWish.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLFullWish.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Fragments from the typename that the conditional read supplies. It holds one
     * GLFullWish.Mapper, which is reused across calls.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final GLFullWish.Mapper gLFullWishFieldMapper = new GLFullWish.Mapper();

      @Override
      public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        GLFullWish gLFullWish = null;
        // GLFullWish is mapped only when conditionalType appears in GLFullWish.POSSIBLE_TYPES. Any
        // other typename leaves the local null, and the check below then fails with "gLFullWish ==
        // null", so a Fragments is never built without its data.
        if (GLFullWish.POSSIBLE_TYPES.contains(conditionalType)) {
          gLFullWish = gLFullWishFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(gLFullWish, "gLFullWish == null"));
      }
    }
  }

  /**
   * Reads a GLOwnWish from a response. The nested mappers are created once per Mapper and reused
   * on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLOwnWish> {
    final DeliveryMethodInfo.Mapper deliveryMethodInfoFieldMapper = new DeliveryMethodInfo.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLOwnWish map(ResponseReader reader) {
      // Parts are read in $responseFields order. If the reader yields null for any required part,
      // the constructor rejects it.
      final String __typename = reader.readString($responseFields[0]);
      // Each list element is read as a nested object and passed to DeliveryMethodInfo.Mapper
      // together with the reader that the element provides.
      final List<DeliveryMethodInfo> deliveryMethodInfos = reader.readList($responseFields[1], new ResponseReader.ListReader<DeliveryMethodInfo>() {
        @Override
        public DeliveryMethodInfo read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<DeliveryMethodInfo>() {
            @Override
            public DeliveryMethodInfo read(ResponseReader reader) {
              return deliveryMethodInfoFieldMapper.map(reader);
            }
          });
        }
      });
      // The conditional read hands the object's typename to the callback as conditionalType, and
      // Fragments.Mapper uses it to decide whether GLFullWish can be parsed.
      final Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new GLOwnWish(__typename, deliveryMethodInfos, fragments);
    }
  }

  /**
   * One element of deliveryMethodInfos: its typename plus the GLDeliveryMethods spread, read and
   * written with the same pattern as the outer class.
   */
  public static class DeliveryMethodInfo {
    /**
     * Index 0 is the required __typename and index 1 is the spread with DeliveryMethods as its
     * type condition. The mapper and the marshaller rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("DeliveryMethods"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeliveryMethodInfo(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the typename first, then writes the GLDeliveryMethods fields at the same level
          // through the shared writer.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeliveryMethodInfo{"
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
      if (o instanceof DeliveryMethodInfo) {
        DeliveryMethodInfo that = (DeliveryMethodInfo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-and-XOR scheme over __typename and then fragments,
      // computed once and cached.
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
      final @NotNull GLDeliveryMethods gLDeliveryMethods;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLDeliveryMethods gLDeliveryMethods) {
        this.gLDeliveryMethods = Utils.checkNotNull(gLDeliveryMethods, "gLDeliveryMethods == null");
      }

      public @NotNull GLDeliveryMethods gLDeliveryMethods() {
        return this.gLDeliveryMethods;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLDeliveryMethods $gLDeliveryMethods = gLDeliveryMethods;
            if ($gLDeliveryMethods != null) {
              $gLDeliveryMethods.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLDeliveryMethods=" + gLDeliveryMethods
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
          return this.gLDeliveryMethods.equals(that.gLDeliveryMethods);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLDeliveryMethods.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLDeliveryMethods.Mapper gLDeliveryMethodsFieldMapper = new GLDeliveryMethods.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLDeliveryMethods gLDeliveryMethods = null;
          // GLDeliveryMethods is mapped only when conditionalType is in
          // GLDeliveryMethods.POSSIBLE_TYPES. Otherwise the local stays null, and the check below
          // fails with "gLDeliveryMethods == null".
          if (GLDeliveryMethods.POSSIBLE_TYPES.contains(conditionalType)) {
            gLDeliveryMethods = gLDeliveryMethodsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLDeliveryMethods, "gLDeliveryMethods == null"));
        }
      }
    }

    /**
     * Reads one list element: the typename first, then the conditional fragment. The outer Mapper
     * reuses one instance for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<DeliveryMethodInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DeliveryMethodInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The element's typename arrives as conditionalType and is passed to Fragments.Mapper,
        // which chooses whether to parse the spread.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DeliveryMethodInfo(__typename, fragments);
      }
    }
  }
}
