/*
 * Holds one System result selected by a GraphQL fragment and converts it between response data and
 * an immutable Java object. GLSystem.Mapper reads seven fields in $responseFields order and
 * delegates the two nested objects, description and androidVerDescription, to their own mappers.
 * marshaller() writes the same fields back by index, so the array, FRAGMENT_DEFINITION and both
 * directions must stay aligned. Description and AndroidVerDescription share one shape: a
 * __typename plus a Fragments holder whose GLLocalized is parsed only when the runtime type is one
 * GLLocalized accepts. Every class caches its toString and hashCode in volatile fields after first
 * use.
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
import org.jetbrains.annotations.Nullable;

public class GLSystem implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("current_ver_android", "current_ver_android", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("min_ver_android", "min_ver_android", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("androidVerDescription", "androidVerDescription", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Selections match $responseFields in name and order. Both nested objects request __typename and
   * spread GLLocalized, which their Fragments classes parse.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLSystem on System {\n"
      + "  __typename\n"
      + "  id\n"
      + "  current_ver_android\n"
      + "  min_ver_android\n"
      + "  status\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  androidVerDescription {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}";

  /**
   * Unmodifiable single-entry list of type names this fragment applies to, in the same form as
   * GLLocalized.POSSIBLE_TYPES, which the Fragments mappers consult.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "System"));

  final @NotNull String __typename;

  /**
   * A primitive int, so it cannot be null. equals uses == and hashCode mixes in the raw value;
   * status works the same way.
   */
  final int id;

  final @Nullable String current_ver_android;

  final @Nullable String min_ver_android;

  final int status;

  /**
   * Null when the response carried no description object. The marshaller, equals and hashCode each
   * branch on that case.
   */
  final @Nullable Description description;

  final @Nullable AndroidVerDescription androidVerDescription;

  /**
   * Built on first use; all fields are final, so the cached text stays accurate.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a real hash of 0 would otherwise look uncomputed and be
   * recalculated on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLSystem(@NotNull String __typename, int id, @Nullable String current_ver_android,
      @Nullable String min_ver_android, int status, @Nullable Description description,
      @Nullable AndroidVerDescription androidVerDescription) {
    // Only __typename is required to be non-null. The remaining fields are primitives or optional
    // and are stored unchanged, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.current_ver_android = current_ver_android;
    this.min_ver_android = min_ver_android;
    this.status = status;
    this.description = description;
    this.androidVerDescription = androidVerDescription;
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
  public int id() {
    return this.id;
  }

  /**
   *
   */
  public @Nullable String current_ver_android() {
    return this.current_ver_android;
  }

  /**
   *
   */
  public @Nullable String min_ver_android() {
    return this.min_ver_android;
  }

  /**
   *
   */
  public int status() {
    return this.status;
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
  public @Nullable AndroidVerDescription androidVerDescription() {
    return this.androidVerDescription;
  }

  /**
   * Fields are written in $responseFields order with the same indices the mapper reads, so both
   * sides agree on position.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], current_ver_android);
        writer.writeString($responseFields[3], min_ver_android);
        writer.writeInt($responseFields[4], status);
        // A null nested object is passed to writeObject as a null marshaller instead of
        // dereferencing it; a present one contributes its own marshaller.
        writer.writeObject($responseFields[5], description != null ? description.marshaller() : null);
        writer.writeObject($responseFields[6], androidVerDescription != null ? androidVerDescription.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but the results are equal, so the race
    // only costs duplicate work.
    if ($toString == null) {
      $toString = "GLSystem{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "current_ver_android=" + current_ver_android + ", "
        + "min_ver_android=" + min_ver_android + ", "
        + "status=" + status + ", "
        + "description=" + description + ", "
        + "androidVerDescription=" + androidVerDescription
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLSystem) {
      GLSystem that = (GLSystem) o;
      // Optional fields use null-safe comparisons. For example, two instances with min_ver_android
      // null match on it, while a null description never equals a present one. Nested objects
      // compare through Description.equals and AndroidVerDescription.equals, which check
      // __typename and fragments.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && ((this.current_ver_android == null) ? (that.current_ver_android == null) : this.current_ver_android.equals(that.current_ver_android))
       && ((this.min_ver_android == null) ? (that.min_ver_android == null) : this.min_ver_android.equals(that.min_ver_android))
       && this.status == that.status
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.androidVerDescription == null) ? (that.androidVerDescription == null) : this.androidVerDescription.equals(that.androidVerDescription));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds, each multiplying by 1000003 and then XORing one field's hash, in declaration
    // order. Null optional fields add 0, so instances with no version strings and no nested
    // objects differ in hash only through __typename, id and status.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= (current_ver_android == null) ? 0 : current_ver_android.hashCode();
      h *= 1000003;
      h ^= (min_ver_android == null) ? 0 : min_ver_android.hashCode();
      h *= 1000003;
      h ^= status;
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (androidVerDescription == null) ? 0 : androidVerDescription.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Keeps one mapper per nested object type, created with this mapper and reused on every map
   * call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLSystem> {
    final Description.Mapper descriptionFieldMapper = new Description.Mapper();

    final AndroidVerDescription.Mapper androidVerDescriptionFieldMapper = new AndroidVerDescription.Mapper();

    @Override
    public GLSystem map(ResponseReader reader) {
      // Reads follow $responseFields order. Optional strings come back as whatever the reader
      // returns, possibly null, and the constructor stores them unchecked.
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String current_ver_android = reader.readString($responseFields[2]);
      final String min_ver_android = reader.readString($responseFields[3]);
      final int status = reader.readInt($responseFields[4]);
      // Each nested object gets its own callback that hands the sub-reader to the matching mapper.
      // The result may be null because the field is optional and the constructor accepts null.
      final Description description = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Description>() {
        @Override
        public Description read(ResponseReader reader) {
          return descriptionFieldMapper.map(reader);
        }
      });
      final AndroidVerDescription androidVerDescription = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<AndroidVerDescription>() {
        @Override
        public AndroidVerDescription read(ResponseReader reader) {
          return androidVerDescriptionFieldMapper.map(reader);
        }
      });
      return new GLSystem(__typename, id, current_ver_android, min_ver_android, status, description, androidVerDescription);
    }
  }

  /**
   * The description selection: a __typename plus the GLLocalized fragment spread into it, held by
   * Fragments.
   */
  public static class Description {
    /**
     * Index 0 is __typename as a string. Index 1 reuses the __typename key as a fragment entry
     * limited to LocalizedText and drives readConditional in Description.Mapper.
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

    /**
     * Both parts are required, so a description that was read always carries its fragments.
     */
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

    /**
     * The fragment's fields are written after __typename into this same writer, so they are
     * flattened into the description object.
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
      // Two rounds: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow
      // wrapping.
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
     * Holds the fragments spread into description; here only GLLocalized, which the constructor
     * requires.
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
       * Delegates to GLLocalized's marshaller, which writes into the writer it is given.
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
        // For example, a GLLocalized hash of 3 yields 1000003 ^ 3 = 1000000.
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
          // gLLocalized stays null unless conditionalType is in GLLocalized.POSSIBLE_TYPES. For
          // any other type checkNotNull rejects it and the description parse fails rather than
          // yielding an empty holder.
          GLLocalized gLLocalized = null;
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
        // readConditional supplies the object's type name together with the reader, and the
        // callback forwards both to fragmentsFieldMapper.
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
   * Same layout and behaviour as Description, but a distinct class: equals tests instanceof
   * AndroidVerDescription, so it never equals a Description even with identical content.
   */
  public static class AndroidVerDescription {
    /**
     * Index 0 reads __typename; index 1 is the fragment entry for LocalizedText used by
     * readConditional in AndroidVerDescription.Mapper.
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

    /**
     * Rejects a null __typename or fragments, so a parsed androidVerDescription always holds a
     * GLLocalized.
     */
    public AndroidVerDescription(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename and then lets the fragment write its own fields into the same writer.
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
        $toString = "AndroidVerDescription{"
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
      if (o instanceof AndroidVerDescription) {
        AndroidVerDescription that = (AndroidVerDescription) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename and then fragments, each after a multiply by 1000003, so swapping their
      // order would change the result.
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
     * Own Fragments class for this object, separate from Description.Fragments, holding the
     * required GLLocalized spread.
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
       * Writing is passed to GLLocalized's marshaller on the shared writer.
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
        // Starts from 1 * 1000003 and XORs in gLLocalized's hash, then caches the result.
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
       * Receives the runtime type name from readConditional and builds the holder from it.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          // Parses GLLocalized only for a type listed in GLLocalized.POSSIBLE_TYPES. Any other
          // type leaves it null, and checkNotNull then fails the parse.
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AndroidVerDescription> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AndroidVerDescription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback forwards the conditional type and reader to the single Fragments.Mapper
        // owned by this mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AndroidVerDescription(__typename, fragments);
      }
    }
  }
}
