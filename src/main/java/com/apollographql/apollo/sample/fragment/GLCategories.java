/*
 * Models one GraphQL "Categories" object selected by the GLCategories fragment as an immutable
 * value, and converts it in both directions with the Apollo runtime. Mapper reads a response
 * through a ResponseReader into a new instance, and marshaller() writes an instance back through a
 * ResponseWriter. Both walk the shared $responseFields array by index, so the two stay in step
 * only while that order is kept. The nested Name and Subcategory types carry no data of their own
 * beyond __typename. They hold a Fragments object chosen by the runtime type read through
 * readConditional. Each class caches toString and hashCode, which it can do because every field is
 * final.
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

public class GLCategories implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showOnPost", "showOnPost", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showOnBrowse", "showOnBrowse", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("weight", "weight", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("highlight", "highlight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("subcategories", "subcategories", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text sent for this fragment; it spreads GLLocalized and GLSubCategories, and GraphQL
   * requires every spread fragment to be defined in the same document, so a request using this
   * text also needs theirs.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLCategories on Categories {\n"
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
      + "}";

  /**
   * Runtime type names this fragment applies to, here only "Categories"; the nested
   * Fragments.Mapper classes test a conditional type against the same kind of list on GLLocalized
   * and GLSubCategories.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Categories"));

  final @NotNull String __typename;

  final @NotNull String code;

  final boolean showOnPost;

  final boolean showOnBrowse;

  final @Nullable String imageUrl;

  final int weight;

  final @Nullable String country;

  final @Nullable Boolean highlight;

  final @NotNull Name name;

  /**
   * Typed as Object because it is the custom scalar CustomType.UUID, so its runtime class depends
   * on how the reader decodes that custom type.
   */
  final @NotNull Object id;

  final @NotNull List<Subcategory> subcategories;

  /**
   * Lazily built string form; it stays correct after the first build because every field it reads
   * is final.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true, since 0 is itself a possible hash and
   * cannot mark "not computed". Two threads may both compute it, and both store the same value
   * because the inputs are final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public GLCategories(@NotNull String __typename, @NotNull String code, boolean showOnPost,
      boolean showOnBrowse, @Nullable String imageUrl, int weight, @Nullable String country,
      @Nullable Boolean highlight, @NotNull Name name, @NotNull Object id,
      @NotNull List<Subcategory> subcategories) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.code = Utils.checkNotNull(code, "code == null");
    this.showOnPost = showOnPost;
    this.showOnBrowse = showOnBrowse;
    this.imageUrl = imageUrl;
    this.weight = weight;
    this.country = country;
    this.highlight = highlight;
    this.name = Utils.checkNotNull(name, "name == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.subcategories = Utils.checkNotNull(subcategories, "subcategories == null");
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
  public boolean showOnPost() {
    return this.showOnPost;
  }

  /**
   *
   */
  public boolean showOnBrowse() {
    return this.showOnBrowse;
  }

  /**
   *
   */
  public @Nullable String imageUrl() {
    return this.imageUrl;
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
  public @Nullable String country() {
    return this.country;
  }

  /**
   *
   */
  public @Nullable Boolean highlight() {
    return this.highlight;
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
   *
   */
  public @NotNull List<Subcategory> subcategories() {
    return this.subcategories;
  }

  /**
   * Returns a fresh marshaller that reads this instance's fields when marshal runs, writing them
   * in the same index order that Mapper.map reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], code);
        writer.writeBoolean($responseFields[2], showOnPost);
        writer.writeBoolean($responseFields[3], showOnBrowse);
        writer.writeString($responseFields[4], imageUrl);
        writer.writeInt($responseFields[5], weight);
        writer.writeString($responseFields[6], country);
        writer.writeBoolean($responseFields[7], highlight);
        // The name object is written through its own marshaller, so Name decides how its fragment
        // data is laid out under this field.
        writer.writeObject($responseFields[8], name.marshaller());
        // The cast is required by writeCustom and holds because entry 9 was created by
        // forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], id);
        // The ListWriter receives the raw list; each element is cast to Subcategory, which holds
        // because the list passed is this.subcategories, and each one is written as a nested
        // object by its own marshaller.
        writer.writeList($responseFields[10], subcategories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Subcategory) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call only; later calls return the same String instance.
    if ($toString == null) {
      $toString = "GLCategories{"
        + "__typename=" + __typename + ", "
        + "code=" + code + ", "
        + "showOnPost=" + showOnPost + ", "
        + "showOnBrowse=" + showOnBrowse + ", "
        + "imageUrl=" + imageUrl + ", "
        + "weight=" + weight + ", "
        + "country=" + country + ", "
        + "highlight=" + highlight + ", "
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "subcategories=" + subcategories
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Nullable fields are compared with a null-aware check, primitives with ==, and the rest with
    // equals, which also recurses into Name, the id value and the Subcategory elements.
    if (o == this) {
      return true;
    }
    if (o instanceof GLCategories) {
      GLCategories that = (GLCategories) o;
      return this.__typename.equals(that.__typename)
       && this.code.equals(that.code)
       && this.showOnPost == that.showOnPost
       && this.showOnBrowse == that.showOnBrowse
       && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
       && this.weight == that.weight
       && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
       && ((this.highlight == null) ? (that.highlight == null) : this.highlight.equals(that.highlight))
       && this.name.equals(that.name)
       && this.id.equals(that.id)
       && this.subcategories.equals(that.subcategories);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes each field in declaration order by multiplying the running value by 1000003 and
    // XOR-ing in the field's hash, letting int overflow wrap. A null field contributes 0, and a
    // boolean contributes Boolean's hash, 1231 for true and 1237 for false. For example, the first
    // step turns 1 into 1000003 before XOR-ing __typename's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnPost).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showOnBrowse).hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= weight;
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (highlight == null) ? 0 : highlight.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= subcategories.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Parses one Categories object into a GLCategories. The nested mappers are created once per
   * Mapper and reused for every name and list element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLCategories> {
    final Name.Mapper nameFieldMapper = new Name.Mapper();

    final Subcategory.Mapper subcategoryFieldMapper = new Subcategory.Mapper();

    @Override
    public GLCategories map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String code = reader.readString($responseFields[1]);
      final boolean showOnPost = reader.readBoolean($responseFields[2]);
      final boolean showOnBrowse = reader.readBoolean($responseFields[3]);
      final String imageUrl = reader.readString($responseFields[4]);
      final int weight = reader.readInt($responseFields[5]);
      final String country = reader.readString($responseFields[6]);
      final Boolean highlight = reader.readBoolean($responseFields[7]);
      // readObject hands the callback a reader scoped to the "name" object, which Name.Mapper then
      // parses.
      final Name name = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Name>() {
        @Override
        public Name read(ResponseReader reader) {
          return nameFieldMapper.map(reader);
        }
      });
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      // readList calls the ListReader once per element; each element is read as a nested object
      // and parsed by the shared Subcategory.Mapper.
      final List<Subcategory> subcategories = reader.readList($responseFields[10], new ResponseReader.ListReader<Subcategory>() {
        @Override
        public Subcategory read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Subcategory>() {
            @Override
            public Subcategory read(ResponseReader reader) {
              return subcategoryFieldMapper.map(reader);
            }
          });
        }
      });
      // Non-null checks happen here, so a required field that came back null makes the constructor
      // throw rather than produce a partial object.
      return new GLCategories(__typename, code, showOnPost, showOnBrowse, imageUrl, weight, country, highlight, name, id, subcategories);
    }
  }

  /**
   * Wrapper for the "name" field. Its content beyond __typename comes from the GLLocalized
   * fragment held in fragments.
   */
  public static class Name {
    /**
     * Entry 1 is a fragment descriptor whose condition list is "LocalizedText". Name.Mapper passes
     * it to readConditional, which supplies the object's type name to the fragment mapper.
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

    /**
     * The fragment is marshalled into the same writer right after __typename, so its fields land
     * inside this object rather than under a separate key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
     * Holds the fragment data read for a Name. Its constructor requires GLLocalized to be present.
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

      /**
       * The local copy and null test guard the write; since the constructor rejects null, every
       * constructed instance reaches the inner marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
       * Builds Fragments for a given conditional type name. The type is parsed as GLLocalized only
       * if GLLocalized.POSSIBLE_TYPES contains it. Any other type leaves the value null, and
       * checkNotNull then throws, so mapping a Name of an unlisted type fails instead of returning
       * an empty Fragments.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    /**
     * Reads __typename, then lets readConditional pass the type name and the same object reader to
     * the fragment mapper. The fragment's fields are therefore parsed from the name object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<Name> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Name map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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

  /**
   * Wrapper for each element of "subcategories", built like Name but holding a GLSubCategories
   * fragment instead of GLLocalized.
   */
  public static class Subcategory {
    /**
     * Entry 1 is a fragment descriptor with condition list "Subcategories", consumed by
     * readConditional in Subcategory.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Subcategories"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subcategory(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * Writes __typename and then lets the fragment write its fields into the same element object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subcategory{"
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
      if (o instanceof Subcategory) {
        Subcategory that = (Subcategory) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same combining scheme as GLCategories.hashCode, over __typename and then fragments.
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
     * Holds the fragment data read for one list element. Construction requires GLSubCategories to
     * be present.
     */
    public static class Fragments {
      final @NotNull GLSubCategories gLSubCategories;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLSubCategories gLSubCategories) {
        this.gLSubCategories = Utils.checkNotNull(gLSubCategories, "gLSubCategories == null");
      }

      public @NotNull GLSubCategories gLSubCategories() {
        return this.gLSubCategories;
      }

      /**
       * Guarded write of the fragment; the constructor's null check means the guard passes for
       * every constructed instance.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLSubCategories $gLSubCategories = gLSubCategories;
            if ($gLSubCategories != null) {
              $gLSubCategories.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLSubCategories=" + gLSubCategories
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
          return this.gLSubCategories.equals(that.gLSubCategories);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLSubCategories.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Parses GLSubCategories only when GLSubCategories.POSSIBLE_TYPES contains the conditional
       * type; otherwise checkNotNull throws, so an element of an unlisted type stops mapping of
       * the whole list.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLSubCategories.Mapper gLSubCategoriesFieldMapper = new GLSubCategories.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLSubCategories gLSubCategories = null;
          if (GLSubCategories.POSSIBLE_TYPES.contains(conditionalType)) {
            gLSubCategories = gLSubCategoriesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLSubCategories, "gLSubCategories == null"));
        }
      }
    }

    /**
     * Parses one list element: __typename first, then the fragment selected by readConditional
     * using entry 1 of this class's $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<Subcategory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subcategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // A null __typename or fragments value from the reader fails here through the
        // constructor's checks.
        return new Subcategory(__typename, fragments);
      }
    }
  }
}
