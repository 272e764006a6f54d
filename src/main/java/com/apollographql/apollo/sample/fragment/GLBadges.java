/*
 * Holds the GLBadges fragment data read from a Badges object: its type name, image URL, two uuid
 * ids, a required int code, and optional description and title objects. Description and title each
 * carry a GLLocalized fragment. Mapper reads the fields in $responseFields order and descends into
 * Description.Mapper and Title.Mapper. Each of those reads __typename and then uses a conditional
 * read that builds GLLocalized through its Fragments.Mapper only for a matching type name. The
 * marshallers write the same fields in the same order. Description and Title have the same shape
 * but stay separate classes, and every class computes toString and hashCode once and then caches
 * them.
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

public class GLBadges implements GraphqlFragment {
  /**
   * Indices 0 to 6 are shared by marshaller and Mapper. Only __typename (0) and code (4) are
   * non-nullable. Indices 2 and 3 are built with forCustomType and CustomType.UUID, and 5 and 6
   * are nested objects with no arguments.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("description_id", "description_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("title_id", "title_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The fields listed here must match $responseFields. Because the text spreads GLLocalized, any
   * document that includes this fragment must also define GLLocalized, as
   * WishLikesQuery.QUERY_DOCUMENT does.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLBadges on Badges {\n"
      + "  __typename\n"
      + "  imageUrl\n"
      + "  description_id\n"
      + "  title_id\n"
      + "  code\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  title {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}";

  /**
   * An unmodifiable list holding the single type name Badges, so callers that test membership
   * cannot change it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Badges"));

  final @NotNull String __typename;

  final @Nullable String imageUrl;

  /**
   * Typed Object because the value comes from readCustomType for the UUID custom type. The same
   * holds for title_id.
   */
  final @Nullable Object description_id;

  final @Nullable Object title_id;

  /**
   * A primitive int, matching the non-nullable code entry at index 4.
   */
  final int code;

  final @Nullable Description description;

  final @Nullable Title title;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked. Every nullable field is stored as given, including null, and code
   * cannot be null.
   */
  public GLBadges(@NotNull String __typename, @Nullable String imageUrl,
      @Nullable Object description_id, @Nullable Object title_id, int code,
      @Nullable Description description, @Nullable Title title) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.imageUrl = imageUrl;
    this.description_id = description_id;
    this.title_id = title_id;
    this.code = code;
    this.description = description;
    this.title = title;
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
  public @Nullable String imageUrl() {
    return this.imageUrl;
  }

  /**
   *
   */
  public @Nullable Object description_id() {
    return this.description_id;
  }

  /**
   *
   */
  public @Nullable Object title_id() {
    return this.title_id;
  }

  /**
   *
   */
  public int code() {
    return this.code;
  }

  /**
   *
   */
  public @Nullable Description description() {
    return this.description;
  }

  /**
   *
   */
  public @Nullable Title title() {
    return this.title;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], imageUrl);
        // The casts are needed because writeCustom takes a CustomTypeField. They rely on entries 2
        // and 3 being created by forCustomType, and creating those entries with any other factory
        // would make the casts throw.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], description_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], title_id);
        writer.writeInt($responseFields[4], code);
        // A missing description or title is written as a null object. Otherwise the writer
        // receives that nested object's marshaller.
        writer.writeObject($responseFields[5], description != null ? description.marshaller() : null);
        writer.writeObject($responseFields[6], title != null ? title.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLBadges{"
        + "__typename=" + __typename + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description_id=" + description_id + ", "
        + "title_id=" + title_id + ", "
        + "code=" + code + ", "
        + "description=" + description + ", "
        + "title=" + title
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLBadges) {
      GLBadges that = (GLBadges) o;
      // Fields that can be null are compared so that null equals only null. code is compared with
      // ==, and __typename is dereferenced directly because the constructor guarantees it is
      // present.
      return this.__typename.equals(that.__typename)
       && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
       && ((this.description_id == null) ? (that.description_id == null) : this.description_id.equals(that.description_id))
       && ((this.title_id == null) ? (that.title_id == null) : this.title_id.equals(that.title_id))
       && this.code == that.code
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seven rounds, each multiplying by 1000003 and then XOR-ing in one field, in declaration
      // order. A null field adds 0 and code adds its raw int value, so two badges that differ only
      // in code usually differ in hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= (description_id == null) ? 0 : description_id.hashCode();
      h *= 1000003;
      h ^= (title_id == null) ? 0 : title_id.hashCode();
      h *= 1000003;
      h ^= code;
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLBadges> {
    final Description.Mapper descriptionFieldMapper = new Description.Mapper();

    final Title.Mapper titleFieldMapper = new Title.Mapper();

    @Override
    public GLBadges map(ResponseReader reader) {
      // Each read uses the index the marshaller writes to, so reordering $responseFields requires
      // changing both methods.
      final String __typename = reader.readString($responseFields[0]);
      final String imageUrl = reader.readString($responseFields[1]);
      final Object description_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Object title_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final int code = reader.readInt($responseFields[4]);
      // Description and Title each get their own field mapper, created once per GLBadges.Mapper
      // and reused for every badge that this mapper reads.
      final Description description = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Description>() {
        @Override
        public Description read(ResponseReader reader) {
          return descriptionFieldMapper.map(reader);
        }
      });
      final Title title = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Title>() {
        @Override
        public Title read(ResponseReader reader) {
          return titleFieldMapper.map(reader);
        }
      });
      return new GLBadges(__typename, imageUrl, description_id, title_id, code, description, title);
    }
  }

  /**
   * The nested description object of a badge: a type name plus the fields supplied through the
   * GLLocalized fragment.
   */
  public static class Description {
    /**
     * Index 1 is a fragment entry limited to LocalizedText. It shares the __typename name so that
     * readConditional can pass the object's type name to Fragments.Mapper.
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

    public Description(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The GLLocalized fields are written into this same writer, flat next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description{"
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
      if (o instanceof Description) {
        Description that = (Description) o;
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
     * Holds the GLLocalized view of the description object, which is required once the object
     * exists.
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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          // Parses GLLocalized only when conditionalType is in GLLocalized.POSSIBLE_TYPES. If the
          // type does not match, gLLocalized stays null, and checkNotNull throws "gLLocalized ==
          // null", failing the description read.
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Description> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Description map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the type name and a reader for this same object to the fragments
        // mapper, so the GLLocalized fields are read from the description object itself.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Description(__typename, fragments);
      }
    }
  }

  /**
   * The nested title object of a badge. It has the same shape as Description but is its own class,
   * so changes to one do not reach the other.
   */
  public static class Title {
    /**
     * The same two-entry layout as Description: the type name string at 0, and a LocalizedText
     * fragment entry at 1 that drives the conditional read.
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

    public Title(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment fields are written flat into the title object's writer, after its
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Title{"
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
      if (o instanceof Title) {
        Title that = (Title) o;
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
     * Holds the GLLocalized view of the title object. It mirrors Description.Fragments but is a
     * separate type.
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
          // With one member, the hash is 1000003 ^ gLLocalized.hashCode(), cached after the first
          // call.
          h *= 1000003;
          h ^= gLLocalized.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          // The same rule as for Description: a conditionalType outside GLLocalized.POSSIBLE_TYPES
          // leaves gLLocalized null, and the check on the next line throws.
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Title> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Title map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Index 1 drives the conditional read, so the title's localized fields are read from the
        // title object alongside its type name.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Title(__typename, fragments);
      }
    }
  }
}
