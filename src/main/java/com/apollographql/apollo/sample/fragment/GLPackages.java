/*
 * Maps one GraphQL fragment result on the Packages type to an immutable Java value and back.
 * Reading goes through Mapper, which pulls each entry of $responseFields from a ResponseReader in
 * order and hands the nested weight and size objects to Weight.Mapper and Size.Mapper. Those read
 * __typename and then a conditional fragment field, from which their Fragments mappers build
 * GLWeight or GLSize. Writing runs the other way: marshaller() writes the same fields by the same
 * indices, and each nested marshaller writes its __typename followed by the spread fragment's
 * fields into the same writer. Each class builds its toString and hashCode on first call and
 * reuses them.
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
import com.apollographql.apollo.sample.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GLPackages implements GraphqlFragment {
  /**
   * Field descriptors shared by Mapper.map and marshaller(), which both address them by index: 0
   * __typename, 1 id, 2 packageCode, 3 weight_id, 4 size_id, 5 weight, 6 size. Reordering or
   * inserting an entry means changing every index in both places. The boolean argument is the
   * optional flag; only __typename and id pass false, matching the two arguments the constructor
   * rejects as null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("packageCode", "packageCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("weight_id", "weight_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("size_id", "size_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment; it selects the same seven fields as $responseFields, and the
   * weight and size selections spread GLWeight and GLSize. That spread is why Weight and Size each
   * hold a Fragments wrapper instead of their own fields, so edits here need matching edits to
   * $responseFields, the fields and the mappers.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLPackages on Packages {\n"
      + "  __typename\n"
      + "  id\n"
      + "  packageCode\n"
      + "  weight_id\n"
      + "  size_id\n"
      + "  weight {\n"
      + "    __typename\n"
      + "    ...GLWeight\n"
      + "  }\n"
      + "  size {\n"
      + "    __typename\n"
      + "    ...GLSize\n"
      + "  }\n"
      + "}";

  /**
   * Runtime type names this fragment applies to, here only "Packages"; Weight.Fragments.Mapper
   * below shows how such a list gates mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Packages"));

  final @NotNull String __typename;

  /**
   * Typed Object because its Java class is whatever the reader produces for CustomType.UUID;
   * equals and hashCode rely on that class's own equals and hashCode, and the same holds for
   * weight_id and size_id.
   */
  final @NotNull Object id;

  final @Nullable String packageCode;

  final @Nullable Object weight_id;

  final @Nullable Object size_id;

  /**
   * Null when the response carries no weight object; equals treats two nulls as equal and hashCode
   * mixes in 0 for it.
   */
  final @Nullable Weight weight;

  final @Nullable Size size;

  /**
   * Cached text; reusing it is correct because every field it prints is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored; since both are volatile, a thread that reads true here
   * also sees the stored hash. Two threads may both compute it first, but they store the same
   * value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLPackages(@NotNull String __typename, @NotNull Object id, @Nullable String packageCode,
      @Nullable Object weight_id, @Nullable Object size_id, @Nullable Weight weight,
      @Nullable Size size) {
    // Only __typename and id are checked and the other five may be null. A null for either checked
    // argument makes Utils.checkNotNull fail with the given message, so Mapper also fails when the
    // response lacks them.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.packageCode = packageCode;
    this.weight_id = weight_id;
    this.size_id = size_id;
    this.weight = weight;
    this.size = size;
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
  public @NotNull Object id() {
    return this.id;
  }

  /**
   *
   */
  public @Nullable String packageCode() {
    return this.packageCode;
  }

  /**
   *
   */
  public @Nullable Object weight_id() {
    return this.weight_id;
  }

  /**
   *
   */
  public @Nullable Object size_id() {
    return this.size_id;
  }

  /**
   *
   */
  public @Nullable Weight weight() {
    return this.weight;
  }

  /**
   *
   */
  public @Nullable Size size() {
    return this.size;
  }

  /**
   * Returns a new marshaller each call, which writes in $responseFields index order, the same
   * order Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField; it holds because entries
        // 1, 3 and 4 were built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], packageCode);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], weight_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], size_id);
        // A missing nested object passes a null marshaller to writeObject instead of calling
        // marshaller() on null.
        writer.writeObject($responseFields[5], weight != null ? weight.marshaller() : null);
        writer.writeObject($responseFields[6], size != null ? size.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLPackages{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "packageCode=" + packageCode + ", "
        + "weight_id=" + weight_id + ", "
        + "size_id=" + size_id + ", "
        + "weight=" + weight + ", "
        + "size=" + size
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof GLPackages) {
      GLPackages that = (GLPackages) o;
      // __typename and id are compared directly because the constructor guarantees them non-null;
      // each nullable field matches only when both sides are null or its equals agrees, consistent
      // with hashCode using 0 for null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.packageCode == null) ? (that.packageCode == null) : this.packageCode.equals(that.packageCode))
       && ((this.weight_id == null) ? (that.weight_id == null) : this.weight_id.equals(that.weight_id))
       && ((this.size_id == null) ? (that.size_id == null) : this.size_id.equals(that.size_id))
       && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
       && ((this.size == null) ? (that.size == null) : this.size.equals(that.size));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the running value by 1000003 and XORs in the next field's hash, in declaration
    // order, letting int overflow wrap. Example: from h = 1 the first step gives 1000003, then XOR
    // with __typename.hashCode(); a null field contributes 0 but still passes through the
    // following multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (packageCode == null) ? 0 : packageCode.hashCode();
      h *= 1000003;
      h ^= (weight_id == null) ? 0 : weight_id.hashCode();
      h *= 1000003;
      h ^= (size_id == null) ? 0 : size_id.hashCode();
      h *= 1000003;
      h ^= (weight == null) ? 0 : weight.hashCode();
      h *= 1000003;
      h ^= (size == null) ? 0 : size.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a reader positioned on a Packages object into a GLPackages; the nested mappers are
   * created once per Mapper and reused for every weight and size it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLPackages> {
    final Weight.Mapper weightFieldMapper = new Weight.Mapper();

    final Size.Mapper sizeFieldMapper = new Size.Mapper();

    @Override
    public GLPackages map(ResponseReader reader) {
      // Reads follow $responseFields order; a null from the reader for __typename or id surfaces
      // as a failure in the constructor call at the end.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String packageCode = reader.readString($responseFields[2]);
      final Object weight_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Object size_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // The ObjectReader callback delegates the nested object to Weight.Mapper; weight may still
      // come back null, which the constructor accepts.
      final Weight weight = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Weight>() {
        @Override
        public Weight read(ResponseReader reader) {
          return weightFieldMapper.map(reader);
        }
      });
      final Size size = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Size>() {
        @Override
        public Size read(ResponseReader reader) {
          return sizeFieldMapper.map(reader);
        }
      });
      return new GLPackages(__typename, id, packageCode, weight_id, size_id, weight, size);
    }
  }

  /**
   * Holds the weight selection: the object's __typename plus a Fragments holder for the GLWeight
   * spread.
   */
  public static class Weight {
    /**
     * Entry 1 is a fragment field whose type-condition list holds "PackageWeight"; Mapper reads it
     * with readConditional so the GLWeight fields come from the same object as __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PackageWeight"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Weight(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Fragment fields go into the same writer right after __typename, so the GLWeight fields
          // sit beside it rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weight{"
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
      if (o instanceof Weight) {
        Weight that = (Weight) o;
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

    /**
     * Its constructor requires a non-null GLWeight, so every Weight carries one.
     */
    public static class Fragments {
      final @NotNull GLWeight gLWeight;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLWeight gLWeight) {
        this.gLWeight = Utils.checkNotNull(gLWeight, "gLWeight == null");
      }

      public @NotNull GLWeight gLWeight() {
        return this.gLWeight;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLWeight $gLWeight = gLWeight;
            if ($gLWeight != null) {
              $gLWeight.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLWeight=" + gLWeight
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
          return this.gLWeight.equals(that.gLWeight);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLWeight.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLWeight.Mapper gLWeightFieldMapper = new GLWeight.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLWeight gLWeight = null;
          // GLWeight is mapped only when conditionalType is in GLWeight.POSSIBLE_TYPES; otherwise
          // gLWeight stays null and the checkNotNull below fails, so a weight of an unlisted type
          // never becomes a Weight.
          if (GLWeight.POSSIBLE_TYPES.contains(conditionalType)) {
            gLWeight = gLWeightFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLWeight, "gLWeight == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Weight> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Weight map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the runtime type name and reader to the callback, which forwards
        // both to Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Weight(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Weight, for the size selection: __typename plus a Fragments holder for the
   * GLSize spread, with "PackageSize" as the fragment field's type condition.
   */
  public static class Size {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PackageSize"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Size(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // As in Weight, the GLSize fields follow __typename in the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Size{"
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
      if (o instanceof Size) {
        Size that = (Size) o;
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
      final @NotNull GLSize gLSize;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLSize gLSize) {
        this.gLSize = Utils.checkNotNull(gLSize, "gLSize == null");
      }

      public @NotNull GLSize gLSize() {
        return this.gLSize;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLSize $gLSize = gLSize;
            if ($gLSize != null) {
              $gLSize.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLSize=" + gLSize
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
          return this.gLSize.equals(that.gLSize);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLSize.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLSize.Mapper gLSizeFieldMapper = new GLSize.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLSize gLSize = null;
          // A conditionalType outside GLSize.POSSIBLE_TYPES leaves gLSize null and makes the
          // checkNotNull below fail instead of producing a Size without its fragment.
          if (GLSize.POSSIBLE_TYPES.contains(conditionalType)) {
            gLSize = gLSizeFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLSize, "gLSize == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Size> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Size map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Size(__typename, fragments);
      }
    }
  }
}
