/*
 * Holds one user record read from a GraphQL response and can write it back out: the static
 * $responseFields array lists every field in a fixed order, Mapper.map reads them in that order
 * into an immutable GLFullUser, and marshaller() writes them back in the same order through a
 * ResponseWriter. The nested types Inviter, Invitees_aggregate, Aggregate, Preference and
 * TakeBasket follow the same pattern for nested selections, each with its own field array, Mapper
 * and marshaller. The Fragments classes carry the spread fragments (GLProfileUser, GLBaseUser,
 * GLPreferences), which are read through readConditional and written into the same writer as the
 * enclosing object. Every value class caches its toString and hashCode lazily in volatile fields.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable once built: all selection fields are final and set only by the constructor, which is
 * normally called from Mapper.map at the end of reading one response object.
 */
public class GLFullUser implements GraphqlFragment {
  /**
   * Index order is relied on by both Mapper.map and marshaller(), which address entries by
   * position (0 is __typename, 2 and 8 are cast to CustomTypeField, 14 is the fragment spread), so
   * inserting or reordering entries shifts every later index and breaks the casts. The argument
   * maps for invitees_aggregate and takeBaskets mirror the where clauses written in
   * FRAGMENT_DEFINITION, with their leaf values stored as strings.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("inviteCode", "inviteCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("wx_id", "wx_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("inviter_id", "inviter_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("inviter", "inviter", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("invitees_aggregate", "invitees_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
    .put("where", new UnmodifiableMapBuilder<String, Object>(2)
      .put("wx_id", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_is_null", "false")
        .build())
      .put("phone", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_is_null", "false")
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("preference", "preference", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("takeBaskets", "takeBaskets", new UnmodifiableMapBuilder<String, Object>(1)
    .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("post", new UnmodifiableMapBuilder<String, Object>(3)
        .put("status", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "available")
          .build())
        .put("isVisible", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "true")
          .build())
        .put("state", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_gte", "10.0")
          .build())
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
  };

  /**
   * GraphQL text of the selection this class reads; it and $responseFields describe the same
   * fields, so a field added to one but not the other is either requested and never read, or read
   * but never requested. The spreads name GLProfileUser, GLBaseUser and GLPreferences, whose data
   * lands in the matching Fragments classes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLFullUser on Users {\n"
      + "  __typename\n"
      + "  ...GLProfileUser\n"
      + "  email\n"
      + "  created_at\n"
      + "  inviteCode\n"
      + "  lang\n"
      + "  gender\n"
      + "  phone\n"
      + "  wx_id\n"
      + "  updated_at\n"
      + "  inviter_id\n"
      + "  inviter {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  invitees_aggregate(where: {wx_id: {_is_null: false}, phone: {_is_null: false}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  preference {\n"
      + "    __typename\n"
      + "    ...GLPreferences\n"
      + "  }\n"
      + "  takeBaskets(where: {post: {status: {_eq: \"available\"}, isVisible: {_eq: true}, state: {_gte: 10}}}) {\n"
      + "    __typename\n"
      + "    post_id\n"
      + "  }\n"
      + "}";

  /**
   * Single type name this fragment applies to, the same name as the "on Users" condition in
   * FRAGMENT_DEFINITION and the type condition on $responseFields[14].
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Users"));

  final @NotNull String __typename;

  final @Nullable String email;

  /**
   * Held as Object because its Java form is whatever the reader's custom-type handling returns for
   * CustomType.TIMESTAMPTZ; updated_at below is held the same way.
   */
  final @Nullable Object created_at;

  final @Nullable String inviteCode;

  final @Nullable String lang;

  final @Nullable Integer gender;

  final @Nullable String phone;

  final @Nullable String wx_id;

  final @Nullable Object updated_at;

  final @Nullable String inviter_id;

  final @Nullable Inviter inviter;

  /**
   * Never null after construction, unlike the other object fields, because the schema field was
   * declared non-nullable (false) in $responseFields[11].
   */
  final @NotNull Invitees_aggregate invitees_aggregate;

  final @Nullable Preference preference;

  /**
   * Non-null list of baskets; each element is a TakeBasket, which the list writer in marshaller()
   * casts to when writing.
   */
  final @NotNull List<TakeBasket> takeBaskets;

  /**
   * Holds the data of the ...GLProfileUser spread; it has no entry of its own in
   * FRAGMENT_DEFINITION's fields but is read from the same object through $responseFields[14].
   */
  private final @NotNull Fragments fragments;

  /**
   * Lazily built result of toString(); null until the first call, after which the same string is
   * returned.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been stored, so a thread that sees true through this
   * volatile read also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLFullUser(@NotNull String __typename, @Nullable String email, @Nullable Object created_at,
      @Nullable String inviteCode, @Nullable String lang, @Nullable Integer gender,
      @Nullable String phone, @Nullable String wx_id, @Nullable Object updated_at,
      @Nullable String inviter_id, @Nullable Inviter inviter,
      @NotNull Invitees_aggregate invitees_aggregate, @Nullable Preference preference,
      @NotNull List<TakeBasket> takeBaskets, @NotNull Fragments fragments) {
    // Only __typename, invitees_aggregate, takeBaskets and fragments are checked with
    // Utils.checkNotNull, matching their @NotNull annotations; every other argument is stored as
    // given and may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.email = email;
    this.created_at = created_at;
    this.inviteCode = inviteCode;
    this.lang = lang;
    this.gender = gender;
    this.phone = phone;
    this.wx_id = wx_id;
    this.updated_at = updated_at;
    this.inviter_id = inviter_id;
    this.inviter = inviter;
    this.invitees_aggregate = Utils.checkNotNull(invitees_aggregate, "invitees_aggregate == null");
    this.preference = preference;
    this.takeBaskets = Utils.checkNotNull(takeBaskets, "takeBaskets == null");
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
  public @Nullable String email() {
    return this.email;
  }

  /**
   *
   */
  public @Nullable Object created_at() {
    return this.created_at;
  }

  /**
   *
   */
  public @Nullable String inviteCode() {
    return this.inviteCode;
  }

  /**
   *
   */
  public @Nullable String lang() {
    return this.lang;
  }

  /**
   *
   */
  public @Nullable Integer gender() {
    return this.gender;
  }

  /**
   *
   */
  public @Nullable String phone() {
    return this.phone;
  }

  /**
   *
   */
  public @Nullable String wx_id() {
    return this.wx_id;
  }

  /**
   *
   */
  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  /**
   *
   */
  public @Nullable String inviter_id() {
    return this.inviter_id;
  }

  /**
   *
   */
  public @Nullable Inviter inviter() {
    return this.inviter;
  }

  /**
   *
   */
  public @NotNull Invitees_aggregate invitees_aggregate() {
    return this.invitees_aggregate;
  }

  /**
   *
   */
  public @Nullable Preference preference() {
    return this.preference;
  }

  /**
   *
   */
  public @NotNull List<TakeBasket> takeBaskets() {
    return this.takeBaskets;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields; writing follows the
   * same index order that Mapper.map reads in, so a response written here can be read back by
   * Mapper into an equal object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], email);
        // The cast matches the forCustomType entry at index 2; index 8 for updated_at relies on
        // the same cast, so those two entries must stay custom-type fields.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], created_at);
        writer.writeString($responseFields[3], inviteCode);
        writer.writeString($responseFields[4], lang);
        writer.writeInt($responseFields[5], gender);
        writer.writeString($responseFields[6], phone);
        writer.writeString($responseFields[7], wx_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], updated_at);
        writer.writeString($responseFields[9], inviter_id);
        // A null inviter is written as a null object rather than skipped, so the field is still
        // present in the output; preference below is handled the same way.
        writer.writeObject($responseFields[10], inviter != null ? inviter.marshaller() : null);
        // No null check is needed here because the constructor guarantees invitees_aggregate is
        // present.
        writer.writeObject($responseFields[11], invitees_aggregate.marshaller());
        writer.writeObject($responseFields[12], preference != null ? preference.marshaller() : null);
        // The list writer receives the raw list and writes each element as a nested object through
        // its own marshaller; an element that is not a TakeBasket would fail the cast.
        writer.writeList($responseFields[13], takeBaskets, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((TakeBasket) item).marshaller());
            }
          }
        });
        // Fragment fields are written into the same writer after this object's own fields, so the
        // spread's data sits flat alongside email, phone and the rest rather than under a separate
        // key.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string concurrently; both produce the same text
    // from the same final fields, so either write is acceptable.
    if ($toString == null) {
      $toString = "GLFullUser{"
        + "__typename=" + __typename + ", "
        + "email=" + email + ", "
        + "created_at=" + created_at + ", "
        + "inviteCode=" + inviteCode + ", "
        + "lang=" + lang + ", "
        + "gender=" + gender + ", "
        + "phone=" + phone + ", "
        + "wx_id=" + wx_id + ", "
        + "updated_at=" + updated_at + ", "
        + "inviter_id=" + inviter_id + ", "
        + "inviter=" + inviter + ", "
        + "invitees_aggregate=" + invitees_aggregate + ", "
        + "preference=" + preference + ", "
        + "takeBaskets=" + takeBaskets + ", "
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
    // Uses instanceof, so any subclass instance with equal fields also compares equal.
    if (o instanceof GLFullUser) {
      GLFullUser that = (GLFullUser) o;
      // @NotNull fields are compared directly; each nullable field treats two nulls as equal and a
      // null against a non-null value as unequal.
      return this.__typename.equals(that.__typename)
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.inviteCode == null) ? (that.inviteCode == null) : this.inviteCode.equals(that.inviteCode))
       && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
       && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && ((this.wx_id == null) ? (that.wx_id == null) : this.wx_id.equals(that.wx_id))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && ((this.inviter_id == null) ? (that.inviter_id == null) : this.inviter_id.equals(that.inviter_id))
       && ((this.inviter == null) ? (that.inviter == null) : this.inviter.equals(that.inviter))
       && this.invitees_aggregate.equals(that.invitees_aggregate)
       && ((this.preference == null) ? (that.preference == null) : this.preference.equals(that.preference))
       && this.takeBaskets.equals(that.takeBaskets)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and reused; the result depends only on final fields, so recomputing in a race
    // yields the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the
      // field's hash, with int overflow wrapping silently; a null field contributes 0. For
      // instance, starting from h = 1, the first step gives 1000003 and then 1000003 ^
      // __typename.hashCode().
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (inviteCode == null) ? 0 : inviteCode.hashCode();
      h *= 1000003;
      h ^= (lang == null) ? 0 : lang.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= (wx_id == null) ? 0 : wx_id.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (inviter_id == null) ? 0 : inviter_id.hashCode();
      h *= 1000003;
      h ^= (inviter == null) ? 0 : inviter.hashCode();
      h *= 1000003;
      h ^= invitees_aggregate.hashCode();
      h *= 1000003;
      h ^= (preference == null) ? 0 : preference.hashCode();
      h *= 1000003;
      h ^= takeBaskets.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // $hashCode is stored before the flag so that no thread can see the flag set while the
      // stored hash is still unwritten.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps the GLProfileUser fragment read from the same response object as the enclosing
   * GLFullUser.
   */
  public static class Fragments {
    final @NotNull GLProfileUser gLProfileUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull GLProfileUser gLProfileUser) {
      this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
    }

    public @NotNull GLProfileUser gLProfileUser() {
      return this.gLProfileUser;
    }

    /**
     * The local copy and null check guard the write, although the constructor already requires a
     * non-null gLProfileUser.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
        return this.gLProfileUser.equals(that.gLProfileUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash is 1000003 ^ gLProfileUser.hashCode(); for example a fragment
      // whose hash is 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLProfileUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Fragments from the conditional type the reader supplies for the spread field, reusing
     * one GLProfileUser.Mapper across calls.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

      @Override
      public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        GLProfileUser gLProfileUser = null;
        // The fragment is read only when the conditional type is listed in
        // GLProfileUser.POSSIBLE_TYPES; any other type leaves gLProfileUser null for the check
        // below.
        if (GLProfileUser.POSSIBLE_TYPES.contains(conditionalType)) {
          gLProfileUser = gLProfileUserFieldMapper.map(reader);
        }
        // Because the Fragments constructor also checks for null, a type outside
        // GLProfileUser.POSSIBLE_TYPES cannot produce a Fragments holding no profile.
        return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
      }
    }
  }

  /**
   * Turns one response object into a GLFullUser; it keeps one child mapper per nested type as
   * fields so that the same mapper instances are reused for every object and every list element it
   * maps.
   */
  public static final class Mapper implements ResponseFieldMapper<GLFullUser> {
    final Inviter.Mapper inviterFieldMapper = new Inviter.Mapper();

    final Invitees_aggregate.Mapper invitees_aggregateFieldMapper = new Invitees_aggregate.Mapper();

    final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

    final TakeBasket.Mapper takeBasketFieldMapper = new TakeBasket.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullUser map(ResponseReader reader) {
      // Reads proceed strictly by $responseFields index, the same order marshaller() writes in;
      // the values are gathered into locals and passed to the constructor only at the end, so
      // nothing is built from a half-read object.
      final String __typename = reader.readString($responseFields[0]);
      final String email = reader.readString($responseFields[1]);
      // The reader converts the TIMESTAMPTZ value through its custom-type handling; the result is
      // kept as an untyped Object.
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String inviteCode = reader.readString($responseFields[3]);
      final String lang = reader.readString($responseFields[4]);
      final Integer gender = reader.readInt($responseFields[5]);
      final String phone = reader.readString($responseFields[6]);
      final String wx_id = reader.readString($responseFields[7]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final String inviter_id = reader.readString($responseFields[9]);
      // The anonymous ObjectReader is invoked by the reader for the nested inviter object and
      // delegates to the shared Inviter.Mapper.
      final Inviter inviter = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Inviter>() {
        @Override
        public Inviter read(ResponseReader reader) {
          return inviterFieldMapper.map(reader);
        }
      });
      // invitees_aggregate must come back non-null here, since the constructor checks it.
      final Invitees_aggregate invitees_aggregate = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Invitees_aggregate>() {
        @Override
        public Invitees_aggregate read(ResponseReader reader) {
          return invitees_aggregateFieldMapper.map(reader);
        }
      });
      final Preference preference = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Preference>() {
        @Override
        public Preference read(ResponseReader reader) {
          return preferenceFieldMapper.map(reader);
        }
      });
      // The ListReader is called once per element and reads each element as a nested object
      // through the shared TakeBasket.Mapper.
      final List<TakeBasket> takeBaskets = reader.readList($responseFields[13], new ResponseReader.ListReader<TakeBasket>() {
        @Override
        public TakeBasket read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<TakeBasket>() {
            @Override
            public TakeBasket read(ResponseReader reader) {
              return takeBasketFieldMapper.map(reader);
            }
          });
        }
      });
      // The reader passes the conditional type for the spread at index 14 along with a reader
      // positioned on the same object, so the fragment's fields are read from the data already
      // being mapped here.
      final Fragments fragments = reader.readConditional($responseFields[14], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share the type String.
      return new GLFullUser(__typename, email, created_at, inviteCode, lang, gender, phone, wx_id, updated_at, inviter_id, inviter, invitees_aggregate, preference, takeBaskets, fragments);
    }
  }

  /**
   * The nested inviter selection: only __typename plus the ...GLBaseUser spread, held in
   * Inviter.Fragments.
   */
  public static class Inviter {
    /**
     * Index 1 is the fragment spread on "Users"; Mapper reads it through readConditional and
     * marshaller() writes its fields after __typename.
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

    /**
     * Both fields are required; a missing __typename or fragments value is checked with
     * Utils.checkNotNull.
     */
    public Inviter(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The base-user fields are written into the same writer as __typename, flattened into
          // the inviter object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Inviter{"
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
      if (o instanceof Inviter) {
        Inviter that = (Inviter) o;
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
        // Hash is ((1000003 ^ __typename.hashCode()) * 1000003) ^ fragments.hashCode(), computed
        // with wrapping int arithmetic.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same wrapping pattern as the outer Fragments, but holding a GLBaseUser for the inviter's
     * spread.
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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          // GLBaseUser is read only when the supplied conditional type appears in
          // GLBaseUser.POSSIBLE_TYPES; otherwise the value stays null and reaches the check below.
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    /**
     * Maps one inviter object, reusing a single Fragments.Mapper for every inviter it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Inviter> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Inviter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type given to the callback is what decides whether the GLBaseUser
        // fragment is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Inviter(__typename, fragments);
      }
    }
  }

  /**
   * Result of the filtered invitees_aggregate selection; it carries only the nested aggregate
   * object, which may be absent.
   */
  public static class Invitees_aggregate {
    /**
     * Entries are addressed by index in Mapper and marshaller(): 0 for __typename, 1 for the
     * nullable aggregate object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Aggregate aggregate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; aggregate is stored as given and may be null.
     */
    public Invitees_aggregate(@NotNull String __typename, @Nullable Aggregate aggregate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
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
    public @Nullable Aggregate aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is still written, as a null object, so the field appears in the
          // output.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Invitees_aggregate{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Invitees_aggregate) {
        Invitees_aggregate that = (Invitees_aggregate) o;
        // Two null aggregates count as equal; a null against a present aggregate does not.
        return this.__typename.equals(that.__typename)
         && ((this.aggregate == null) ? (that.aggregate == null) : this.aggregate.equals(that.aggregate));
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
        // A null aggregate contributes 0 after the last multiply, so the hash becomes (1000003 ^
        // __typename.hashCode()) * 1000003 with int wraparound.
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the nested aggregate object, reusing one Aggregate.Mapper for each
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<Invitees_aggregate> {
      final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public Invitees_aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new Invitees_aggregate(__typename, aggregate);
      }
    }
  }

  /**
   * The aggregate inside invitees_aggregate, carrying a nullable count.
   */
  public static class Aggregate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Nullable Integer rather than int, so an absent count stays distinct from a count of 0.
     */
    final @Nullable Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Aggregate(@NotNull String __typename, @Nullable Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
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
    public @Nullable Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null count is passed straight to writeInt, keeping the field present with a null
          // value.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate) {
        Aggregate that = (Aggregate) o;
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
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
        // Null count hashes as 0, the same contribution a count of 0 makes, so those two cases
        // differ only through equals.
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      @Override
      public Aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a null count in the response stays null here.
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }

  /**
   * The nested preference selection, holding __typename and the ...GLPreferences spread; the whole
   * object may be null on GLFullUser.
   */
  public static class Preference {
    /**
     * Index 1 is the spread with type condition "UserPreference", read by Mapper through
     * readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserPreference"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Preference(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The preference fields from GLPreferences are written into the same writer, directly
          // after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preference{"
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
      if (o instanceof Preference) {
        Preference that = (Preference) o;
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
     * Wraps the GLPreferences fragment read from the same preference object.
     */
    public static class Fragments {
      final @NotNull GLPreferences gLPreferences;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLPreferences gLPreferences) {
        this.gLPreferences = Utils.checkNotNull(gLPreferences, "gLPreferences == null");
      }

      public @NotNull GLPreferences gLPreferences() {
        return this.gLPreferences;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLPreferences $gLPreferences = gLPreferences;
            if ($gLPreferences != null) {
              $gLPreferences.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLPreferences=" + gLPreferences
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
          return this.gLPreferences.equals(that.gLPreferences);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLPreferences.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Preference.Fragments from the supplied conditional type, reusing one
       * GLPreferences.Mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLPreferences.Mapper gLPreferencesFieldMapper = new GLPreferences.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLPreferences gLPreferences = null;
          // Only a conditional type listed in GLPreferences.POSSIBLE_TYPES causes the fragment to
          // be read; any other type leaves null for the check that follows.
          if (GLPreferences.POSSIBLE_TYPES.contains(conditionalType)) {
            gLPreferences = gLPreferencesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLPreferences, "gLPreferences == null"));
        }
      }
    }

    /**
     * Maps one preference object: reads __typename, then reads the GLPreferences spread from the
     * same object.
     */
    public static final class Mapper implements ResponseFieldMapper<Preference> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Preference(__typename, fragments);
      }
    }
  }

  /**
   * One element of takeBaskets, holding only the UUID of the related post.
   */
  public static class TakeBasket {
    /**
     * Both entries are declared non-nullable (false); index 1 is a CustomType.UUID field, which is
     * why Mapper and marshaller() cast it to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("post_id", "post_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Held as Object because its Java form is whatever the custom-type handling returns for
     * CustomType.UUID.
     */
    final @NotNull Object post_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked with Utils.checkNotNull, so every basket element has a type name
     * and a post id.
     */
    public TakeBasket(@NotNull String __typename, @NotNull Object post_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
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
    public @NotNull Object post_id() {
      return this.post_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The custom value is passed back as it was read, leaving its conversion to the writer's
          // UUID handling.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], post_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TakeBasket{"
          + "__typename=" + __typename + ", "
          + "post_id=" + post_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TakeBasket) {
        TakeBasket that = (TakeBasket) o;
        // post_id is compared with the equals of whatever object the custom-type handling
        // produced.
        return this.__typename.equals(that.__typename)
         && this.post_id.equals(that.post_id);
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
        // post_id.hashCode() comes from that same custom-type object, so equal ids must produce
        // equal hashes for TakeBasket to stay consistent with equals.
        h ^= post_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TakeBasket> {
      @Override
      public TakeBasket map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the UUID custom-type entry at index 1, then passed to the constructor along
        // with __typename.
        final Object post_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new TakeBasket(__typename, post_id);
      }
    }
  }
}
