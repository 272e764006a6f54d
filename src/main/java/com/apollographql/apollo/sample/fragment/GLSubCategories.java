/*
 * Holds one Subcategories result selected by a GraphQL fragment and converts it between response
 * data and an immutable Java object. Mapper reads the seven fields in the order of $responseFields
 * and passes them to the constructor. marshaller() writes the same fields back through a
 * ResponseWriter by the same indices, so the array, FRAGMENT_DEFINITION, the mapper and the
 * marshaller must stay in step. The nested name object is handled by Name, whose Fragments holder
 * gets a GLLocalized only when the object's runtime type is one GLLocalized accepts. Each class
 * builds its toString and hashCode once and caches them in volatile fields.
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

public class GLSubCategories implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showOnPost", "showOnPost", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("weight", "weight", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("category_id", "category_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for the fragment. Its selections match $responseFields in name and order, and the
   * name selection spreads GLLocalized, which Name.Fragments parses.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLSubCategories on Subcategories {\n"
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

  /**
   * Unmodifiable single-entry list of the type names this fragment applies to. Fragments mappers
   * test a conditional type against such a list, as Name.Fragments.Mapper does with
   * GLLocalized.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Subcategories"));

  final @NotNull String __typename;

  final @NotNull String code;

  final @Nullable Boolean showOnPost;

  /**
   * Primitive and non-optional, so it has no null state. equals compares it with == and hashCode
   * mixes in the raw value.
   */
  final int weight;

  /**
   * Whatever value the UUID custom type read produced, or null when absent. Because it is typed
   * Object, equals and hashCode depend on that value's own implementations.
   */
  final @Nullable Object category_id;

  final @NotNull Name name;

  final @NotNull Object id;

  /**
   * Built on the first toString call; every field is final, so the cached text never goes stale.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can be 0, so $hashCode alone cannot mark
   * "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLSubCategories(@NotNull String __typename, @NotNull String code,
      @Nullable Boolean showOnPost, int weight, @Nullable Object category_id, @NotNull Name name,
      @NotNull Object id) {
    // Required fields are checked here, so a null read for a non-optional field fails at
    // construction. showOnPost and category_id are stored as given and may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.code = Utils.checkNotNull(code, "code == null");
    this.showOnPost = showOnPost;
    this.weight = weight;
    this.category_id = category_id;
    this.name = Utils.checkNotNull(name, "name == null");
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
  public @NotNull String code() {
    return this.code;
  }

  /**
   *
   */
  public @Nullable Boolean showOnPost() {
    return this.showOnPost;
  }

  /**
   *
   */
  public int weight() {
    return this.weight;
  }

  /**
   *
   */
  public @Nullable Object category_id() {
    return this.category_id;
  }

  /**
   *
   */
  public @NotNull Name name() {
    return this.name;
  }

  /**
   *
   */
  public @NotNull Object id() {
    return this.id;
  }

  /**
   * The writer receives fields in $responseFields order using the same indices as Mapper.map. The
   * name object is written by handing the writer its own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], code);
        writer.writeBoolean($responseFields[2], showOnPost);
        writer.writeInt($responseFields[3], weight);
        // writeCustom takes a CustomTypeField, so the casts rely on indices 4 and 6 holding
        // forCustomType entries. Moving another kind of field into those slots would throw
        // ClassCastException here.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], category_id);
        writer.writeObject($responseFields[5], name.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], id);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string, but they produce equal text, so whichever assignment
    // lands last is equivalent.
    if ($toString == null) {
      $toString = "GLSubCategories{"
        + "__typename=" + __typename + ", "
        + "code=" + code + ", "
        + "showOnPost=" + showOnPost + ", "
        + "weight=" + weight + ", "
        + "category_id=" + category_id + ", "
        + "name=" + name + ", "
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
    if (o instanceof GLSubCategories) {
      GLSubCategories that = (GLSubCategories) o;
      // Nullable fields are compared with null-safe ternaries. For example, two instances whose
      // showOnPost is null match on that field, while null against Boolean.FALSE does not.
      return this.__typename.equals(that.__typename)
       && this.code.equals(that.code)
       && ((this.showOnPost == null) ? (that.showOnPost == null) : this.showOnPost.equals(that.showOnPost))
       && this.weight == that.weight
       && ((this.category_id == null) ? (that.category_id == null) : this.category_id.equals(that.category_id))
       && this.name.equals(that.name)
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
    // then XORs in the field's hash, so field order affects the result. For example, h is 1000003
    // before __typename is mixed in. int overflow wraps silently, and a null optional field
    // contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= (showOnPost == null) ? 0 : showOnPost.hashCode();
      h *= 1000003;
      // The int value itself serves as its hash. For example, weight 5 flips the low bits 101.
      h ^= weight;
      h *= 1000003;
      h ^= (category_id == null) ? 0 : category_id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one Name.Mapper, created along with this mapper and reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLSubCategories> {
    final Name.Mapper nameFieldMapper = new Name.Mapper();

    @Override
    public GLSubCategories map(ResponseReader reader) {
      // Values are read in $responseFields order. Null results for required fields are not checked
      // here; the constructor rejects them.
      final String __typename = reader.readString($responseFields[0]);
      final String code = reader.readString($responseFields[1]);
      final Boolean showOnPost = reader.readBoolean($responseFields[2]);
      final int weight = reader.readInt($responseFields[3]);
      final Object category_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // The nested name object is parsed through a callback that passes its sub-reader to
      // nameFieldMapper.
      final Name name = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Name>() {
        @Override
        public Name read(ResponseReader reader) {
          return nameFieldMapper.map(reader);
        }
      });
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      return new GLSubCategories(__typename, code, showOnPost, weight, category_id, name, id);
    }
  }

  /**
   * Wraps the name selection: its own __typename plus a Fragments holder for the spread fragment.
   */
  public static class Name {
    /**
     * Index 0 reads __typename as a string. Index 1 is a fragment entry keyed on that same
     * __typename and limited to LocalizedText; Name.Mapper passes it to readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LocalizedText"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Name(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // After __typename, the fragment's fields are written into the same writer, so they sit
          // inside the name object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Name{"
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
      if (o instanceof Name) {
        Name that = (Name) o;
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
     * Collects the fragment spreads of the name object; here the only one is GLLocalized, and it
     * is required.
     */
    public static class Fragments {
      final @NotNull GLLocalized gLLocalized;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLLocalized gLLocalized) {
        this.gLLocalized = Utils.checkNotNull(gLLocalized, "gLLocalized == null");
      }

      public @NotNull GLLocalized gLLocalized() {
        return this.gLLocalized;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writing is delegated to GLLocalized's own marshaller, which shares this writer.
            final GLLocalized $gLLocalized = gLLocalized;
            if ($gLLocalized != null) {
              $gLLocalized.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLLocalized=" + gLLocalized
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
          return this.gLLocalized.equals(that.gLLocalized);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For example, if gLLocalized hashes to 3, the result is 1000003 ^ 3 = 1000000.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLLocalized.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Unlike ResponseFieldMapper, map here also receives the concrete type name reported for the
       * object.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          // GLLocalized is parsed only when conditionalType is in its POSSIBLE_TYPES. For any
          // other type gLLocalized stays null and checkNotNull rejects it, which fails the parse
          // of the whole name object.
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Name> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Name map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback the object's type name along with the reader, so
        // Fragments.Mapper can decide which fragments apply.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Name(__typename, fragments);
      }
    }
  }
}
