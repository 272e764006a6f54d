/*
 * Maps one "Wishes" record of a GraphQL response into an immutable Java object and writes it back
 * out, using the Apollo runtime's reader and writer interfaces. Mapper reads the seventeen fields
 * in the order of $responseFields and delegates the nested poster and background objects to
 * Poster.Mapper and Background.Mapper. Those in turn hand the same reader to the mappers of the
 * GLProfileUser and GLWishBackground fragments. marshaller() walks the same field order in reverse
 * direction, writing each value and nesting the child marshallers. equals, hashCode and toString
 * cover every data field, and hashCode and toString cache their results in transient volatile
 * fields.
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

import org.json.JSONObject;

public class GLBaseWish implements GraphqlFragment {
  /**
   * GraphQL text of this fragment; its selections appear in exactly the order of $responseFields,
   * and the two nested objects pull in GLProfileUser and GLWishBackground by spread name only, so
   * their definitions are not part of this string.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLBaseWish on Wishes {\n"
      + "  __typename\n"
      + "  id\n"
      + "  created_at\n"
      + "  backgroundId\n"
      + "  title\n"
      + "  status\n"
      + "  isVisible\n"
      + "  condition\n"
      + "  wishDescription\n"
      + "  state\n"
      + "  payer\n"
      + "  country\n"
      + "  poster {\n"
      + "    __typename\n"
      + "    ... GLProfileUser\n"
      + "  }\n"
      + "  methods\n"
      + "  poster_id\n"
      + "  npo\n"
      + "  background {\n"
      + "    __typename\n"
      + "    ...GLWishBackground\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors indexed by position in both Mapper.map and marshaller(), so reordering,
   * inserting or removing an entry shifts every index and breaks both. The fourth argument marks
   * the field as optional; the four true entries (condition, wishDescription, payer, methods) are
   * exactly the reference fields the constructor accepts as null.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("backgroundId", "backgroundId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isVisible", "isVisible", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("condition", "condition", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("wishDescription", "wishDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("payer", "payer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("poster", "poster", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("methods", "methods", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("poster_id", "poster_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("npo", "npo", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("background", "background", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Single type name, matching the "on Wishes" type condition in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Wishes"));

  /**
   * Cached result of hashCode(); meaningful only once $hashCodeMemoized is true, and transient so
   * it never travels with serialized state.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Cached result of toString(); null means not yet built.
   */
  public transient volatile String $toString;

  public final String __typename;

  /**
   * Holds whatever the reader produced for CustomType.UUID, so its Java class depends on how that
   * custom type is read.
   */
  public final Object id;

  public final Object created_at;

  public final String backgroundId;

  public final String title;

  public final String status;

  public final boolean isVisible;

  /**
   * Boxed because the field is optional and may be null, unlike state, which is required and kept
   * as a primitive int.
   */
  public final Integer condition;

  public final String wishDescription;

  public final int state;

  public final String payer;

  public final String country;

  public final Poster poster;

  /**
   * Optional CustomType.JSONB value, cast to JSONObject by Mapper when read.
   */
  public final JSONObject methods;

  public final String poster_id;

  public final boolean npo;

  public final Background background;

  /**
   * Every required reference argument is checked for null here, so equals and hashCode can
   * dereference them without guards; the three primitives cannot be null, and the optional fields
   * are stored as given.
   */
  public GLBaseWish(String __typename, Object id, Object created_at,
      String backgroundId, String title, String status,
      boolean isVisible, Integer condition, String wishDescription,
      int state, String payer, String country, Poster poster,
      JSONObject methods, String poster_id, boolean npo,
      Background background) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.backgroundId = Utils.checkNotNull(backgroundId, "backgroundId == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.isVisible = isVisible;
    this.condition = condition;
    this.wishDescription = wishDescription;
    this.state = state;
    this.payer = payer;
    this.country = Utils.checkNotNull(country, "country == null");
    this.poster = Utils.checkNotNull(poster, "poster == null");
    this.methods = methods;
    this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
    this.npo = npo;
    this.background = Utils.checkNotNull(background, "background == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public Object created_at() {
    return this.created_at;
  }

  public String backgroundId() {
    return this.backgroundId;
  }

  public String title() {
    return this.title;
  }

  public String status() {
    return this.status;
  }

  public boolean isVisible() {
    return this.isVisible;
  }

  public Integer condition() {
    return this.condition;
  }

  public String wishDescription() {
    return this.wishDescription;
  }

  public int state() {
    return this.state;
  }

  public String payer() {
    return this.payer;
  }

  public String country() {
    return this.country;
  }

  public Poster poster() {
    return this.poster;
  }

  public JSONObject methods() {
    return this.methods;
  }

  public String poster_id() {
    return this.poster_id;
  }

  public boolean npo() {
    return this.npo;
  }

  public Background background() {
    return this.background;
  }

  /**
   * Each call builds a new writer callback that reads the final fields of this instance when
   * marshal runs. The casts at indices 1, 2 and 13 only succeed while those entries stay
   * forCustomType descriptors.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], created_at);
        writer.writeString($responseFields[3], backgroundId);
        writer.writeString($responseFields[4], title);
        writer.writeString($responseFields[5], status);
        writer.writeBoolean($responseFields[6], isVisible);
        writer.writeInt($responseFields[7], condition);
        writer.writeString($responseFields[8], wishDescription);
        writer.writeInt($responseFields[9], state);
        writer.writeString($responseFields[10], payer);
        writer.writeString($responseFields[11], country);
        // Nested objects are written through their own marshallers, so the poster's __typename and
        // fragment fields end up inside the poster entry.
        writer.writeObject($responseFields[12], poster.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], methods);
        writer.writeString($responseFields[14], poster_id);
        writer.writeBoolean($responseFields[15], npo);
        writer.writeObject($responseFields[16], background.marshaller());
      }
    };
  }

  /**
   * Builds the string once and reuses it; since all fields are final, two threads racing here both
   * build the same text, and either write is acceptable.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLBaseWish{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "created_at=" + created_at + ", "
        + "backgroundId=" + backgroundId + ", "
        + "title=" + title + ", "
        + "status=" + status + ", "
        + "isVisible=" + isVisible + ", "
        + "condition=" + condition + ", "
        + "wishDescription=" + wishDescription + ", "
        + "state=" + state + ", "
        + "payer=" + payer + ", "
        + "country=" + country + ", "
        + "poster=" + poster + ", "
        + "methods=" + methods + ", "
        + "poster_id=" + poster_id + ", "
        + "npo=" + npo + ", "
        + "background=" + background
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits self-comparison; any non-GLBaseWish argument, including
    // null, falls through to false.
    if (o == this) {
      return true;
    }
    if (o instanceof GLBaseWish) {
      GLBaseWish that = (GLBaseWish) o;
      // Required fields are compared with equals directly because the constructor has ruled out
      // null; the four optional fields use a null-safe form where two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.created_at.equals(that.created_at)
       && this.backgroundId.equals(that.backgroundId)
       && this.title.equals(that.title)
       && this.status.equals(that.status)
       && this.isVisible == that.isVisible
       && (this.condition == null ? that.condition == null : this.condition.equals(that.condition))
       && (this.wishDescription == null ? that.wishDescription == null : this.wishDescription.equals(that.wishDescription))
       && this.state == that.state
       && (this.payer == null ? that.payer == null : this.payer.equals(that.payer))
       && this.country.equals(that.country)
       && this.poster.equals(that.poster)
       && (this.methods == null ? that.methods == null : this.methods.equals(that.methods))
       && this.poster_id.equals(that.poster_id)
       && this.npo == that.npo
       && this.background.equals(that.background);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field by multiplying by 1000003 and XOR-ing its hash, with int overflow wrapping
    // silently. For example, the first two steps give 1 * 1000003 = 1000003, then 1000003 ^
    // __typename.hashCode(). Null optional fields contribute 0 and state contributes its own int
    // value, keeping the result consistent with equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= backgroundId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isVisible).hashCode();
      h *= 1000003;
      h ^= (condition == null) ? 0 : condition.hashCode();
      h *= 1000003;
      h ^= (wishDescription == null) ? 0 : wishDescription.hashCode();
      h *= 1000003;
      h ^= state;
      h *= 1000003;
      h ^= (payer == null) ? 0 : payer.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= (methods == null) ? 0 : methods.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(npo).hashCode();
      h *= 1000003;
      h ^= background.hashCode();
      // The value is stored before the flag, and both are volatile, so a thread that sees the flag
      // set also sees the finished hash. A concurrent recomputation yields the same number.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wrapper for the nested poster object, which carries only its __typename plus the fields of the
   * GLProfileUser fragment.
   */
  public static class Poster {
    /**
     * The second descriptor applies the fragment only when the object is of type "Users"; Mapper
     * and marshaller index these two entries by position.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final Fragments fragments;

    /**
     * Both arguments are required; a missing fragment match reaches here as null and is rejected.
     */
    public Poster(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its own fields into the same writer, so
     * the fragment's fields sit at the same level as __typename rather than under a separate key.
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
        $toString = "Poster{"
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
      if (o instanceof Poster) {
        Poster that = (Poster) o;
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
     * Holds the fragment objects applied to the poster; this one carries a single GLProfileUser,
     * which the constructor requires to be non-null.
     */
    public static class Fragments {
      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public transient volatile String $toString;

      public final GLProfileUser gLProfileUser;

      public Fragments(GLProfileUser gLProfileUser) {
        this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
      }

      public GLProfileUser gLProfileUser() {
        return this.gLProfileUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field into a local once and delegates writing entirely to the fragment's
            // own marshaller.
            final GLProfileUser $gLProfileUser = gLProfileUser;
            if ($gLProfileUser != null) {
              $gLProfileUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLProfileUser=" + gLProfileUser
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
          // Equality and the hash below depend only on the fragment object.
          return this.gLProfileUser.equals(that.gLProfileUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Yields 1000003 ^ gLProfileUser.hashCode(); for an inner hash of 0 the result is
          // 1000003.
          int h = 1;
          h *= 1000003;
          h ^= gLProfileUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the reader positioned on the poster object. It ignores
       * conditionalType and always maps GLProfileUser from that same reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment mapper reads its own fields from the reader already used for __typename;
          // the null check turns a missing result into an immediate failure with a named message.
          GLProfileUser gLProfileUser = gLProfileUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
        }
      }
    }

    /**
     * Reads __typename, then the conditional fragment, and builds a Poster; one Fragments.Mapper
     * is created per Mapper and reused for every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the callback a type name, which is forwarded to Fragments.Mapper
        // even though that mapper does not use it. A null result here is rejected by the Poster
        // constructor.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Poster(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Poster, but its fragment is GLWishBackground and applies to the "WishBackground"
   * type.
   */
  public static class Background {
    /**
     * Indexed by position in Mapper and marshaller, so the order must stay __typename first and
     * the fragment descriptor second.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("WishBackground"))
    };

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final String __typename;

    public final Fragments fragments;

    public Background(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into this same writer, flattened alongside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Background{"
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
      if (o instanceof Background) {
        Background that = (Background) o;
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
     * Holds the single GLWishBackground fragment object; the hash works out to 1000003 ^
     * gLWishBackground.hashCode().
     */
    public static class Fragments {
      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public transient volatile String $toString;

      public final GLWishBackground gLWishBackground;

      public Fragments(GLWishBackground gLWishBackground) {
        this.gLWishBackground = Utils.checkNotNull(gLWishBackground, "gLWishBackground == null");
      }

      public GLWishBackground gLWishBackground() {
        return this.gLWishBackground;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLWishBackground $gLWishBackground = gLWishBackground;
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

      /**
       * Ignores conditionalType and always maps GLWishBackground from the reader positioned on the
       * background object.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLWishBackground.Mapper gLWishBackgroundFieldMapper = new GLWishBackground.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLWishBackground gLWishBackground = gLWishBackgroundFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLWishBackground, "gLWishBackground == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Background> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Background map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value returned by the callback becomes the fragments field; a null result fails in
        // the Background constructor.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Background(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for turning a response object into GLBaseWish; the two child mappers are created
   * once per instance and reused across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBaseWish> {
    public final Poster.Mapper posterFieldMapper = new Poster.Mapper();

    public final Background.Mapper backgroundFieldMapper = new Background.Mapper();

    @Override
    public GLBaseWish map(ResponseReader reader) {
      // Fields are read in the order of $responseFields, using the same indices as marshaller().
      // Required values that come back null are caught by the constructor call at the end, not
      // here.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String backgroundId = reader.readString($responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final String status = reader.readString($responseFields[5]);
      final boolean isVisible = reader.readBoolean($responseFields[6]);
      final Integer condition = reader.readInt($responseFields[7]);
      final String wishDescription = reader.readString($responseFields[8]);
      final int state = reader.readInt($responseFields[9]);
      final String payer = reader.readString($responseFields[10]);
      final String country = reader.readString($responseFields[11]);
      // The nested poster is read through an ObjectReader callback that gets a reader scoped to
      // that object and hands it to Poster.Mapper.
      final Poster poster = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Poster>() {
        @Override
        public Poster read(ResponseReader reader) {
          return posterFieldMapper.map(reader);
        }
      });
      // The cast only succeeds if the value read for CustomType.JSONB is a JSONObject or null; any
      // other class throws ClassCastException here.
      final JSONObject methods = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      final String poster_id = reader.readString($responseFields[14]);
      final boolean npo = reader.readBoolean($responseFields[15]);
      // Background is read the same way as poster, through its own scoped reader and
      // Background.Mapper.
      final Background background = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Background>() {
        @Override
        public Background read(ResponseReader reader) {
          return backgroundFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter list; this is where null checks on
      // the required fields take effect.
      return new GLBaseWish(__typename, id, created_at, backgroundId, title, status, isVisible, condition, wishDescription, state, payer, country, poster, methods, poster_id, npo, background);
    }
  }
}
