/*
 * Turns a UserBadges GraphQL object into an immutable value holding a type name, a UUID id, a user
 * id, an int badge code and a nested badge, and back into writer calls. Mapper reads the top-level
 * fields from a ResponseReader in the order of $responseFields and passes the badge object to
 * Badge.Mapper. Badge.Mapper reads the badge's type name, then a conditional fragment that
 * Badge.Fragments.Mapper turns into a GLBadges. marshaller() writes the same tree back through a
 * ResponseWriter, placing the fragment's fields inline in the badge. Each class caches toString
 * and hashCode on first use, relying on its final fields.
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

public class GLUserBadges implements GraphqlFragment {
  /**
   * Indexed by position in marshaller() and Mapper, so the entry order must match those index
   * uses. All five fields are marked not optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("badge_code", "badge_code", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("badge", "badge", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The badge selection spreads GLBadges; Badge.Fragments carries the fields that spread brings
   * in.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLUserBadges on UserBadges {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  badge_code\n"
      + "  badge {\n"
      + "    __typename\n"
      + "    ...GLBadges\n"
      + "  }\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "UserBadges"));

  final @NotNull String __typename;

  /**
   * Typed as Object because it is read and written as CustomType.UUID through the custom-type
   * calls, not as a string.
   */
  final @NotNull Object id;

  final @NotNull String user_id;

  /**
   * Primitive, so it needs no null check and is compared with == in equals.
   */
  final int badge_code;

  final @NotNull Badge badge;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument is null-checked, so equals, hashCode and toString can use the fields
   * directly.
   */
  public GLUserBadges(@NotNull String __typename, @NotNull Object id, @NotNull String user_id,
      int badge_code, @NotNull Badge badge) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    this.badge_code = badge_code;
    this.badge = Utils.checkNotNull(badge, "badge == null");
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
  public @NotNull String user_id() {
    return this.user_id;
  }

  /**
   *
   */
  public int badge_code() {
    return this.badge_code;
  }

  /**
   *
   */
  public @NotNull Badge badge() {
    return this.badge;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], user_id);
        writer.writeInt($responseFields[3], badge_code);
        // badge goes out as a nested object through Badge's own marshaller.
        writer.writeObject($responseFields[4], badge.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLUserBadges{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "user_id=" + user_id + ", "
        + "badge_code=" + badge_code + ", "
        + "badge=" + badge
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLUserBadges) {
      GLUserBadges that = (GLUserBadges) o;
      // badge is compared deeply, through Badge.equals and Fragments.equals down to
      // GLBadges.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.user_id.equals(that.user_id)
       && this.badge_code == that.badge_code
       && this.badge.equals(that.badge);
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
      h ^= id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      // The int is XORed in as it stands, with no hashCode call. For example, badge_code 5 flips
      // the two low bits set in binary 101.
      h ^= badge_code;
      h *= 1000003;
      h ^= badge.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLUserBadges> {
    /**
     * Created once per Mapper and reused for every badge this mapper reads.
     */
    final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

    @Override
    public GLUserBadges map(ResponseReader reader) {
      // Values are read in $responseFields order; a null for a reference field is rejected by the
      // constructor.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String user_id = reader.readString($responseFields[2]);
      final int badge_code = reader.readInt($responseFields[3]);
      // The nested badge object is read through an ObjectReader callback that delegates to the
      // shared Badge.Mapper.
      final Badge badge = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Badge>() {
        @Override
        public Badge read(ResponseReader reader) {
          return badgeFieldMapper.map(reader);
        }
      });
      return new GLUserBadges(__typename, id, user_id, badge_code, badge);
    }
  }

  /**
   * Nested badge object: its type name plus the GLBadges fragment, grouped in Fragments.
   */
  public static class Badge {
    /**
     * The second entry is a fragment descriptor keyed on __typename with the type condition
     * Badges. Mapper reads it with readConditional, whose callback receives a conditionalType
     * string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Badges"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badge(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's fields go into this same writer, so they appear beside __typename
          // inside the badge, not under a further nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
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
      if (o instanceof Badge) {
        Badge that = (Badge) o;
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
     * Holds the GLBadges fragment read from the same badge object. It is required by the
     * constructor, so Fragments cannot exist without it.
     */
    public static class Fragments {
      final @NotNull GLBadges gLBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBadges gLBadges) {
        this.gLBadges = Utils.checkNotNull(gLBadges, "gLBadges == null");
      }

      public @NotNull GLBadges gLBadges() {
        return this.gLBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBadges $gLBadges = gLBadges;
            if ($gLBadges != null) {
              $gLBadges.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBadges=" + gLBadges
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
          return this.gLBadges.equals(that.gLBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With the fragment's hash x, the result is 1000003 ^ x.
          h ^= gLBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBadges.Mapper gLBadgesFieldMapper = new GLBadges.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBadges gLBadges = null;
          // GLBadges is read only when conditionalType is in its POSSIBLE_TYPES. Otherwise
          // gLBadges stays null and checkNotNull below rejects it, so a badge of another type
          // fails.
          if (GLBadges.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBadges = gLBadgesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBadges, "gLBadges == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback a conditionalType, and Fragments.Mapper uses it to
        // decide whether the GLBadges fragment applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Badge(__typename, fragments);
      }
    }
  }
}
