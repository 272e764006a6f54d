/*
 * Holds one Ratings object from a GraphQL response as an immutable value and converts it in both
 * directions with the Apollo runtime. Mapper.map reads the thirteen $responseFields entries in
 * index order and passes them to the constructor. The marshaller writes them back in the same
 * order, so the array, FRAGMENT_DEFINITION, map and marshal must change together. The rater and
 * ratee objects share one layout: a __typename plus a Fragments wrapper holding a GLBaseUser,
 * which is read only when the response type is in GLBaseUser.POSSIBLE_TYPES. Each value class
 * caches its toString and hashCode after first use.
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

public class GLRating implements GraphqlFragment {
  /**
   * Indexed 0 to 12 and read by position in map and marshal. Every field is required except
   * content, transaction_id and itemTitle, which fits the primitive star, rateComplete and
   * showToUser having no null form. id and transaction_id use the UUID custom type and created_at
   * uses TIMESTAMPTZ, so each holds whatever object the custom-type conversion yields, typed here
   * as Object.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("rater_id", "rater_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("ratee_id", "ratee_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("star", "star", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("rateComplete", "rateComplete", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("transaction_id", "transaction_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("rater", "rater", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("ratee", "ratee", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("itemTitle", "itemTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showToUser", "showToUser", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment. rater and ratee each spread GLBaseUser, which Rater.Fragments
   * and Ratee.Fragments read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLRating on Ratings {\n"
      + "  __typename\n"
      + "  id\n"
      + "  created_at\n"
      + "  rater_id\n"
      + "  ratee_id\n"
      + "  star\n"
      + "  rateComplete\n"
      + "  content\n"
      + "  transaction_id\n"
      + "  rater {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "  ratee {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "  itemTitle\n"
      + "  showToUser\n"
      + "}";

  /**
   * Type names this fragment applies to, checked with contains in the same way the Fragments
   * mappers below check GLBaseUser.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Ratings"));

  final @NotNull String __typename;

  final @NotNull Object id;

  final @NotNull Object created_at;

  final @NotNull String rater_id;

  final @NotNull String ratee_id;

  /**
   * Primitive, so it cannot be null; equals compares it with ==, and hashCode mixes in the raw
   * int.
   */
  final int star;

  final boolean rateComplete;

  final @Nullable String content;

  final @Nullable Object transaction_id;

  final @NotNull Rater rater;

  final @NotNull Ratee ratee;

  final @Nullable String itemTitle;

  final boolean showToUser;

  /**
   * Lazy caches for toString and hashCode. Transient keeps them out of Java serialization, and
   * volatile publishes a written value to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Checks the seven required reference fields. The three primitives need no check, and content,
   * transaction_id and itemTitle are stored even when null.
   */
  public GLRating(@NotNull String __typename, @NotNull Object id, @NotNull Object created_at,
      @NotNull String rater_id, @NotNull String ratee_id, int star, boolean rateComplete,
      @Nullable String content, @Nullable Object transaction_id, @NotNull Rater rater,
      @NotNull Ratee ratee, @Nullable String itemTitle, boolean showToUser) {
    // Utils.checkNotNull fails with the given message on null, which lets equals and hashCode
    // later dereference these fields without guards.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.rater_id = Utils.checkNotNull(rater_id, "rater_id == null");
    this.ratee_id = Utils.checkNotNull(ratee_id, "ratee_id == null");
    this.star = star;
    this.rateComplete = rateComplete;
    this.content = content;
    this.transaction_id = transaction_id;
    this.rater = Utils.checkNotNull(rater, "rater == null");
    this.ratee = Utils.checkNotNull(ratee, "ratee == null");
    this.itemTitle = itemTitle;
    this.showToUser = showToUser;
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
  public @NotNull Object created_at() {
    return this.created_at;
  }

  /**
   *
   */
  public @NotNull String rater_id() {
    return this.rater_id;
  }

  /**
   *
   */
  public @NotNull String ratee_id() {
    return this.ratee_id;
  }

  /**
   *
   */
  public int star() {
    return this.star;
  }

  /**
   *
   */
  public boolean rateComplete() {
    return this.rateComplete;
  }

  /**
   *
   */
  public @Nullable String content() {
    return this.content;
  }

  /**
   *
   */
  public @Nullable Object transaction_id() {
    return this.transaction_id;
  }

  /**
   *
   */
  public @NotNull Rater rater() {
    return this.rater;
  }

  /**
   *
   */
  public @NotNull Ratee ratee() {
    return this.ratee;
  }

  /**
   *
   */
  public @Nullable String itemTitle() {
    return this.itemTitle;
  }

  /**
   *
   */
  public boolean showToUser() {
    return this.showToUser;
  }

  /**
   * Returns a fresh marshaller on each call, and it reads the final fields when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], created_at);
        writer.writeString($responseFields[3], rater_id);
        writer.writeString($responseFields[4], ratee_id);
        writer.writeInt($responseFields[5], star);
        writer.writeBoolean($responseFields[6], rateComplete);
        writer.writeString($responseFields[7], content);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], transaction_id);
        // rater and ratee are required, so their marshallers are called without a null check. Each
        // one writes __typename and then its GLBaseUser fields into the nested object.
        writer.writeObject($responseFields[9], rater.marshaller());
        writer.writeObject($responseFields[10], ratee.marshaller());
        writer.writeString($responseFields[11], itemTitle);
        writer.writeBoolean($responseFields[12], showToUser);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. Concurrent first calls may each build the
    // string, and the last write wins.
    if ($toString == null) {
      $toString = "GLRating{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "created_at=" + created_at + ", "
        + "rater_id=" + rater_id + ", "
        + "ratee_id=" + ratee_id + ", "
        + "star=" + star + ", "
        + "rateComplete=" + rateComplete + ", "
        + "content=" + content + ", "
        + "transaction_id=" + transaction_id + ", "
        + "rater=" + rater + ", "
        + "ratee=" + ratee + ", "
        + "itemTitle=" + itemTitle + ", "
        + "showToUser=" + showToUser
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLRating) {
      GLRating that = (GLRating) o;
      // References that are checked non-null in the constructor use equals directly and primitives
      // use ==. Only content, transaction_id and itemTitle need the null-safe form.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.created_at.equals(that.created_at)
       && this.rater_id.equals(that.rater_id)
       && this.ratee_id.equals(that.ratee_id)
       && this.star == that.star
       && this.rateComplete == that.rateComplete
       && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
       && ((this.transaction_id == null) ? (that.transaction_id == null) : this.transaction_id.equals(that.transaction_id))
       && this.rater.equals(that.rater)
       && this.ratee.equals(that.ratee)
       && ((this.itemTitle == null) ? (that.itemTitle == null) : this.itemTitle.equals(that.itemTitle))
       && this.showToUser == that.showToUser;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag lets a hash of 0 still count as cached. $hashCode is stored before the flag
    // and both are volatile, so a reader that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= rater_id.hashCode();
      h *= 1000003;
      h ^= ratee_id.hashCode();
      h *= 1000003;
      // star is mixed in as its own int value, so a star of 4 xors in 4.
      h ^= star;
      h *= 1000003;
      // Boolean hashCode is 1231 for true and 1237 for false, so a false flag still changes h,
      // unlike a null reference, which adds 0.
      h ^= Boolean.valueOf(rateComplete).hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (transaction_id == null) ? 0 : transaction_id.hashCode();
      h *= 1000003;
      h ^= rater.hashCode();
      h *= 1000003;
      h ^= ratee.hashCode();
      h *= 1000003;
      h ^= (itemTitle == null) ? 0 : itemTitle.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showToUser).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads one Ratings object. The rater and ratee mappers are created once per Mapper and reused
   * on each call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLRating> {
    final Rater.Mapper raterFieldMapper = new Rater.Mapper();

    final Ratee.Mapper rateeFieldMapper = new Ratee.Mapper();

    @Override
    public GLRating map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String rater_id = reader.readString($responseFields[3]);
      final String ratee_id = reader.readString($responseFields[4]);
      // readInt returns a boxed value that is unboxed on assignment. The field is required, and a
      // null here would throw NullPointerException before the constructor runs; the same holds for
      // the two readBoolean calls.
      final int star = reader.readInt($responseFields[5]);
      final boolean rateComplete = reader.readBoolean($responseFields[6]);
      final String content = reader.readString($responseFields[7]);
      final Object transaction_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      // Each nested user object is mapped by its own Rater or Ratee mapper through an
      // ObjectReader.
      final Rater rater = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Rater>() {
        @Override
        public Rater read(ResponseReader reader) {
          return raterFieldMapper.map(reader);
        }
      });
      final Ratee ratee = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Ratee>() {
        @Override
        public Ratee read(ResponseReader reader) {
          return rateeFieldMapper.map(reader);
        }
      });
      final String itemTitle = reader.readString($responseFields[11]);
      final boolean showToUser = reader.readBoolean($responseFields[12]);
      // The thirteen values are passed in constructor parameter order, so a missing required
      // reference fails in the constructor.
      return new GLRating(__typename, id, created_at, rater_id, ratee_id, star, rateComplete, content, transaction_id, rater, ratee, itemTitle, showToUser);
    }
  }

  /**
   * Nested object for the rater field: a __typename plus a Fragments wrapper holding GLBaseUser,
   * conditioned on the Users type.
   */
  public static class Rater {
    /**
     * Index 1 is the fragment descriptor for Users and shares the __typename response name with
     * index 0; Mapper reads index 0 before it reads index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rater(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the GLBaseUser fields into this same object after __typename, not under a key
          // of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rater{"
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
      if (o instanceof Rater) {
        Rater that = (Rater) o;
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
     * gLBaseUser is required, so a rater whose type did not match GLBaseUser cannot be built.
     */
    public static class Fragments {
      final @NotNull GLBaseUser gLBaseUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      public @NotNull GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBaseUser $gLBaseUser = gLBaseUser;
            if ($gLBaseUser != null) {
              $gLBaseUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBaseUser=" + gLBaseUser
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
          return this.gLBaseUser.equals(that.gLBaseUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Receives the type name resolved by readConditional and maps GLBaseUser only when
       * GLBaseUser.POSSIBLE_TYPES contains it.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          // For any type outside that list the local is still null here, and checkNotNull throws
          // out of map.
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Rater> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Rater map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the resolved type name and a reader for the same object on to
        // Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Rater(__typename, fragments);
      }
    }
  }

  /**
   * Structurally the same as Rater, but used for the ratee field. Because equals tests instanceof
   * of its own class, a Ratee never equals a Rater even when both hold equal data.
   */
  public static class Ratee {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Ratee(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the GLBaseUser fields into this same object after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ratee{"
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
      if (o instanceof Ratee) {
        Ratee that = (Ratee) o;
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
     * gLBaseUser is required, so a ratee whose type did not match GLBaseUser cannot be built.
     */
    public static class Fragments {
      final @NotNull GLBaseUser gLBaseUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      public @NotNull GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBaseUser $gLBaseUser = gLBaseUser;
            if ($gLBaseUser != null) {
              $gLBaseUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBaseUser=" + gLBaseUser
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
          return this.gLBaseUser.equals(that.gLBaseUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps GLBaseUser only when the resolved type is in GLBaseUser.POSSIBLE_TYPES; otherwise the
       * checkNotNull in the return throws.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    /**
     * Reads __typename first and then the conditional fragment, the same order in which
     * $responseFields lists them.
     */
    public static final class Mapper implements ResponseFieldMapper<Ratee> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Ratee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Ratee(__typename, fragments);
      }
    }
  }
}
