/*
 * Holds one parsed GLFullRelations fragment of a Relations object and converts it in both
 * directions between the Apollo response reader/writer and Java objects. GLFullRelations.Mapper
 * reads __typename, then relatedUser through RelatedUser.Mapper, then the spread part through
 * Fragments.Mapper, which maps GLBaseRelations only when the conditional type is in that class's
 * POSSIBLE_TYPES. RelatedUser repeats the same pattern with GLBaseUser. marshaller() walks the
 * same tree back out: each object writes its own fields, then hands the same writer to its spread
 * fragment's marshaller. Every class here has final fields and lazily caches its toString and hash
 * code in volatile fields.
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

public class GLFullRelations implements GraphqlFragment {
  /**
   * Descriptors are addressed only by index. marshaller() uses [0] and [1], and Mapper uses [0],
   * [1] and [2], so reordering or inserting entries must be mirrored in both methods. Entry [2] is
   * a fragment marker conditioned on Relations, not a data field; through it the reader hands
   * Fragments.Mapper a conditional type string. The false passed to the first two entries marks
   * those fields as required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("relatedUser", "relatedUser", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
  };

  /**
   * It spreads GLBaseRelations at the top level and GLBaseUser inside relatedUser, which is why
   * both this class and RelatedUser carry a Fragments holder.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLFullRelations on Relations {\n"
      + "  __typename\n"
      + "  ... GLBaseRelations\n"
      + "  relatedUser {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "}";

  /**
   * A parent fragment mapper tests a conditional type against a list like this before mapping, as
   * Fragments.Mapper below does with GLBaseRelations.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Relations"));

  final @NotNull String __typename;

  final @NotNull RelatedUser relatedUser;

  /**
   * Holds the spread GLBaseRelations data. Its marshaller writes into the caller's writer instead
   * of under a key of its own, so those fields come out flattened beside __typename and
   * relatedUser.
   */
  private final @NotNull Fragments fragments;

  /**
   * Cached on first toString(). It is volatile so a value stored by one thread is visible to
   * others. Two racing threads may both build it, and each gets an identical string because the
   * fields it reads are final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
   * reads true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument goes through Utils.checkNotNull, so equals, hashCode and toString can
   * dereference all three fields without guards.
   */
  public GLFullRelations(@NotNull String __typename, @NotNull RelatedUser relatedUser,
      @NotNull Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.relatedUser = Utils.checkNotNull(relatedUser, "relatedUser == null");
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
  public @NotNull RelatedUser relatedUser() {
    return this.relatedUser;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * Writes __typename and relatedUser under their descriptors, then lets the fragments marshaller
   * append the GLBaseRelations fields to the same writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], relatedUser.marshaller());
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLFullRelations{"
        + "__typename=" + __typename + ", "
        + "relatedUser=" + relatedUser + ", "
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
    if (o instanceof GLFullRelations) {
      GLFullRelations that = (GLFullRelations) o;
      return this.__typename.equals(that.__typename)
       && this.relatedUser.equals(that.relatedUser)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each field, in the order equals compares them, h is multiplied by 1000003
    // (int overflow wraps) and XORed with that field's hash. A field added to equals must also be
    // added here, or equal objects could hash differently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= relatedUser.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps the GLBaseRelations instance read from the same Relations object. Equality, hashing and
   * marshalling all delegate to it.
   */
  public static class Fragments {
    final @NotNull GLBaseRelations gLBaseRelations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull GLBaseRelations gLBaseRelations) {
      this.gLBaseRelations = Utils.checkNotNull(gLBaseRelations, "gLBaseRelations == null");
    }

    public @NotNull GLBaseRelations gLBaseRelations() {
      return this.gLBaseRelations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final GLBaseRelations $gLBaseRelations = gLBaseRelations;
          if ($gLBaseRelations != null) {
            $gLBaseRelations.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "gLBaseRelations=" + gLBaseRelations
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
        return this.gLBaseRelations.equals(that.gLBaseRelations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is 1000003 XOR the inner hash. For example, an inner hash of 5
      // gives 1000003 ^ 5 = 1000006, because the low bits 011 ^ 101 = 110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLBaseRelations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final GLBaseRelations.Mapper gLBaseRelationsFieldMapper = new GLBaseRelations.Mapper();

      @Override
      public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        // Stays null unless conditionalType is listed in GLBaseRelations.POSSIBLE_TYPES. In that
        // case checkNotNull below throws, so a Fragments is never built without its base fragment.
        GLBaseRelations gLBaseRelations = null;
        if (GLBaseRelations.POSSIBLE_TYPES.contains(conditionalType)) {
          gLBaseRelations = gLBaseRelationsFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(gLBaseRelations, "gLBaseRelations == null"));
      }
    }
  }

  /**
   * The nested mappers are created once per Mapper and reused for every object it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<GLFullRelations> {
    final RelatedUser.Mapper relatedUserFieldMapper = new RelatedUser.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullRelations map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final RelatedUser relatedUser = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RelatedUser>() {
        @Override
        public RelatedUser read(ResponseReader reader) {
          return relatedUserFieldMapper.map(reader);
        }
      });
      // The callback receives the conditional type from the marker at [2] and forwards it, so
      // Fragments.Mapper can decide whether GLBaseRelations applies.
      final Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // A required value that the reader returned as null surfaces here as an exception from the
      // constructor's checks.
      return new GLFullRelations(__typename, relatedUser, fragments);
    }
  }

  /**
   * Selection of relatedUser: only __typename plus the GLBaseUser spread. It has its own
   * $responseFields, in which [1] is the fragment marker conditioned on Users.
   */
  public static class RelatedUser {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RelatedUser(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Same order as the outer marshaller: __typename first, then the GLBaseUser fields flattened
     * into the same writer.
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
        $toString = "RelatedUser{"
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
      if (o instanceof RelatedUser) {
        RelatedUser that = (RelatedUser) o;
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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Mapped only for a conditional type listed in GLBaseUser.POSSIBLE_TYPES. Any other type
          // leaves it null, and the checkNotNull below then throws.
          GLBaseUser gLBaseUser = null;
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RelatedUser> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type from marker [1] decides through Fragments.Mapper whether GLBaseUser
        // is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedUser(__typename, fragments);
      }
    }
  }
}
