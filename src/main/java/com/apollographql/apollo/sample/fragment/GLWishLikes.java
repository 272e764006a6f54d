/*
 * Holds one WishLikes record read from a GraphQL response and can write it back out through the
 * Apollo runtime. GLWishLikes.Mapper reads the six fields from a ResponseReader in $responseFields
 * order and builds the nested User through User.Mapper. User.Mapper in turn builds Fragments from
 * the GLBaseUser fragment when the conditional type matches. marshaller walks the same fields in
 * the same order, handing user to User, User to Fragments, and Fragments to GLBaseUser. Each level
 * caches its toString text and hash code in transient volatile fields, filled on the first call.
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

public class GLWishLikes implements GraphqlFragment {
  /**
   * Field descriptors shared by marshaller and Mapper, both of which look them up by index.
   * Entries 0 to 5 must keep the order __typename, id, wish_id, user_id, created_at, user. Entries
   * 1, 2 and 4 must stay forCustomType entries because both sides cast them to
   * ResponseField.CustomTypeField. The false argument marks every field as non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("wish_id", "wish_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text of the fragment. The user selection spreads GLBaseUser, which is why User keeps
   * that data inside Fragments instead of in plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLWishLikes on WishLikes {\n"
      + "  __typename\n"
      + "  id\n"
      + "  wish_id\n"
      + "  user_id\n"
      + "  created_at\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "}";

  /**
   * Type names this fragment applies to, in the same form as GLBaseUser.POSSIBLE_TYPES, which
   * User.Fragments.Mapper tests a conditional type against.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "WishLikes"));

  final @NotNull String __typename;

  /**
   * Typed Object because the value comes from readCustomType for CustomType.UUID; wish_id and
   * created_at (TIMESTAMPTZ) are held the same way.
   */
  final @NotNull Object id;

  final @NotNull Object wish_id;

  final @NotNull String user_id;

  final @NotNull Object created_at;

  final @NotNull User user;

  /**
   * Text built on the first toString call and reused afterwards; transient keeps it out of Java
   * serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a real hash of zero is still told apart from "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument is null-checked, so an instance never holds a null field and equals and
   * hashCode can call methods on the fields directly.
   */
  public GLWishLikes(@NotNull String __typename, @NotNull Object id, @NotNull Object wish_id,
      @NotNull String user_id, @NotNull Object created_at, @NotNull User user) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
    this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.user = Utils.checkNotNull(user, "user == null");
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
  public @NotNull Object wish_id() {
    return this.wish_id;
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
  public @NotNull Object created_at() {
    return this.created_at;
  }

  /**
   *
   */
  public @NotNull User user() {
    return this.user;
  }

  /**
   * Returns a new marshaller on each call. It writes the fields in $responseFields order and
   * passes user's own marshaller for the nested object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast relies on entry 1 having been built with forCustomType; the same holds for
        // entries 2 and 4.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], wish_id);
        writer.writeString($responseFields[3], user_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], created_at);
        writer.writeObject($responseFields[5], user.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race here, the text may be built twice, but afterwards each call returns the
    // stored string.
    if ($toString == null) {
      $toString = "GLWishLikes{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "wish_id=" + wish_id + ", "
        + "user_id=" + user_id + ", "
        + "created_at=" + created_at + ", "
        + "user=" + user
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false. Since the class is not final,
    // instances of subclasses also pass this test.
    if (o instanceof GLWishLikes) {
      GLWishLikes that = (GLWishLikes) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.wish_id.equals(that.wish_id)
       && this.user_id.equals(that.user_id)
       && this.created_at.equals(that.created_at)
       && this.user.equals(that.user);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow simply wraps.
    // With a single field f the result would be 1000003 ^ f.hashCode(). Because the fields are
    // mixed in a fixed order, swapping two field values usually changes the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      // The value is written before the flag, so a thread that sees the volatile flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a GLWishLikes from a ResponseReader, creating one User.Mapper up front and reusing it
   * for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLWishLikes> {
    final User.Mapper userFieldMapper = new User.Mapper();

    @Override
    public GLWishLikes map(ResponseReader reader) {
      // Reads in the same index order that marshaller writes. A null from the reader for any field
      // makes the constructor's checkNotNull fail.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object wish_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String user_id = reader.readString($responseFields[3]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // readObject hands the nested object's reader to this callback, which delegates to the
      // shared User.Mapper.
      final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      return new GLWishLikes(__typename, id, wish_id, user_id, created_at, user);
    }
  }

  /**
   * The user selection, made of its __typename plus the GLBaseUser fragment data wrapped in
   * Fragments.
   */
  public static class User {
    /**
     * Entry 1 is a fragment descriptor limited to the type "Users". It reuses the name __typename
     * and is read with readConditional, not as an ordinary field.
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

    public User(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment writes into the same writer, so GLBaseUser's fields end up beside
          // __typename in one object rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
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
     * Holds the fragment spreads of User; here there is only GLBaseUser, which the constructor
     * requires to be non-null.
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

      /**
       * Writes GLBaseUser's own fields through the writer it is given, with no key of its own.
       */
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
       * Maps fragment data using the conditional type that the reader supplies together with the
       * reader itself.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          // GLBaseUser is built only when the type is in its POSSIBLE_TYPES. Otherwise it stays
          // null and the checkNotNull below fails, so a user of any other type cannot be mapped.
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the conditional type along with the reader, and Fragments.Mapper
        // decides from that type whether GLBaseUser applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new User(__typename, fragments);
      }
    }
  }
}
