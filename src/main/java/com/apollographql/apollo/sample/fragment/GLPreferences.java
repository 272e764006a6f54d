/*
 * Holds one UserPreference selection of a GraphQL response as an immutable value and converts it
 * in both directions with the Apollo runtime. Mapper.map reads each $responseFields entry in array
 * order and passes the values to the constructor. The marshaller writes the same entries back in
 * the same order, so the array, FRAGMENT_DEFINITION, map and marshal must stay aligned index by
 * index. The addresses list and the notificationSettings object are nested classes; each reads and
 * writes a __typename and then delegates to its own Fragments wrapper, which holds a GLAddress or
 * a GLUserNotificationSettings. Each of the five value classes caches its toString and hashCode
 * after the first call.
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
import org.json.JSONObject;

public class GLPreferences implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("familyMartInfo", "familyMartInfo", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("palmBoxInfo", "palmBoxInfo", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("meetupInfo", "meetupInfo", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("methodPref", "methodPref", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showRating", "showRating", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("addresses", "addresses", new UnmodifiableMapBuilder<String, Object>(1)
    .put("order_by", new UnmodifiableMapBuilder<String, Object>(2)
      .put("default", "desc")
      .put("created_at", "desc")
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("notificationSettings", "notificationSettings", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment. Each top-level selection corresponds to one $responseFields
   * entry in the same order, and the two spreads name the fragments that Address.Fragments and
   * NotificationSettings.Fragments read into.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLPreferences on UserPreference {\n"
      + "  __typename\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  familyMartInfo\n"
      + "  palmBoxInfo\n"
      + "  meetupInfo\n"
      + "  methodPref\n"
      + "  showRating\n"
      + "  id\n"
      + "  addresses(order_by: {default: desc, created_at: desc}) {\n"
      + "    __typename\n"
      + "    ...GLAddress\n"
      + "  }\n"
      + "  notificationSettings {\n"
      + "    __typename\n"
      + "    ...GLUserNotificationSettings\n"
      + "  }\n"
      + "}";

  /**
   * Type names this fragment applies to, in the same form that the Fragments mappers below test
   * with contains against a response __typename.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "UserPreference"));

  final @NotNull String __typename;

  final @Nullable Object created_at;

  final @Nullable Object updated_at;

  final @Nullable JSONObject familyMartInfo;

  final @Nullable JSONObject palmBoxInfo;

  final @Nullable JSONObject meetupInfo;

  final @Nullable String methodPref;

  final @Nullable Boolean showRating;

  final @NotNull String id;

  /**
   * Required and non-null after construction, but it may be empty; the elements keep the order in
   * which the reader returned them.
   */
  final @NotNull List<Address> addresses;

  final @Nullable NotificationSettings notificationSettings;

  /**
   * $toString, $hashCode and $hashCodeMemoized are lazy caches. Transient keeps them out of Java
   * serialization, and volatile makes a value written by one thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename, id and addresses are checked; every other argument may be null and is stored
   * as given. An empty addresses list passes the check.
   */
  public GLPreferences(@NotNull String __typename, @Nullable Object created_at,
      @Nullable Object updated_at, @Nullable JSONObject familyMartInfo,
      @Nullable JSONObject palmBoxInfo, @Nullable JSONObject meetupInfo,
      @Nullable String methodPref, @Nullable Boolean showRating, @NotNull String id,
      @NotNull List<Address> addresses, @Nullable NotificationSettings notificationSettings) {
    // Utils.checkNotNull fails with the given message when the value is null. A response missing a
    // required field therefore surfaces here, not later in equals or hashCode, which dereference
    // these fields without null checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.familyMartInfo = familyMartInfo;
    this.palmBoxInfo = palmBoxInfo;
    this.meetupInfo = meetupInfo;
    this.methodPref = methodPref;
    this.showRating = showRating;
    this.id = Utils.checkNotNull(id, "id == null");
    this.addresses = Utils.checkNotNull(addresses, "addresses == null");
    this.notificationSettings = notificationSettings;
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
  public @Nullable Object created_at() {
    return this.created_at;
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
  public @Nullable JSONObject familyMartInfo() {
    return this.familyMartInfo;
  }

  /**
   *
   */
  public @Nullable JSONObject palmBoxInfo() {
    return this.palmBoxInfo;
  }

  /**
   *
   */
  public @Nullable JSONObject meetupInfo() {
    return this.meetupInfo;
  }

  /**
   *
   */
  public @Nullable String methodPref() {
    return this.methodPref;
  }

  /**
   *
   */
  public @Nullable Boolean showRating() {
    return this.showRating;
  }

  /**
   *
   */
  public @NotNull String id() {
    return this.id;
  }

  /**
   *
   */
  public @NotNull List<Address> addresses() {
    return this.addresses;
  }

  /**
   *
   */
  public @Nullable NotificationSettings notificationSettings() {
    return this.notificationSettings;
  }

  /**
   * Returns a fresh marshaller on each call. When marshal runs, it reads this object's final
   * fields and writes them in $responseFields order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], updated_at);
        // The JSONObject fields go through writeCustom with their JSONB descriptors, the
        // counterpart of readCustomType in Mapper.map.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], familyMartInfo);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], palmBoxInfo);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], meetupInfo);
        writer.writeString($responseFields[6], methodPref);
        writer.writeBoolean($responseFields[7], showRating);
        writer.writeString($responseFields[8], id);
        // Each element is cast to Address and written as a nested object through that address's
        // own marshaller; for an empty list the loop writes nothing.
        writer.writeList($responseFields[9], addresses, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Address) item).marshaller());
            }
          }
        });
        // For a null notificationSettings, a null marshaller is passed instead of calling
        // marshaller() on null.
        writer.writeObject($responseFields[10], notificationSettings != null ? notificationSettings.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. Concurrent first calls may each build the
    // string, and the last write wins.
    if ($toString == null) {
      $toString = "GLPreferences{"
        + "__typename=" + __typename + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "familyMartInfo=" + familyMartInfo + ", "
        + "palmBoxInfo=" + palmBoxInfo + ", "
        + "meetupInfo=" + meetupInfo + ", "
        + "methodPref=" + methodPref + ", "
        + "showRating=" + showRating + ", "
        + "id=" + id + ", "
        + "addresses=" + addresses + ", "
        + "notificationSettings=" + notificationSettings
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLPreferences) {
      GLPreferences that = (GLPreferences) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. A nullable field counts as equal when both sides are null or when equals holds.
      // The chain stops at the first mismatch.
      return this.__typename.equals(that.__typename)
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && ((this.familyMartInfo == null) ? (that.familyMartInfo == null) : this.familyMartInfo.equals(that.familyMartInfo))
       && ((this.palmBoxInfo == null) ? (that.palmBoxInfo == null) : this.palmBoxInfo.equals(that.palmBoxInfo))
       && ((this.meetupInfo == null) ? (that.meetupInfo == null) : this.meetupInfo.equals(that.meetupInfo))
       && ((this.methodPref == null) ? (that.methodPref == null) : this.methodPref.equals(that.methodPref))
       && ((this.showRating == null) ? (that.showRating == null) : this.showRating.equals(that.showRating))
       && this.id.equals(that.id)
       && this.addresses.equals(that.addresses)
       && ((this.notificationSettings == null) ? (that.notificationSettings == null) : this.notificationSettings.equals(that.notificationSettings));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag lets a computed hash of 0 still be cached. $hashCode is written before the
    // flag and both are volatile, so a thread that sees the flag as true also sees the hash.
    if (!$hashCodeMemoized) {
      // Multiply-then-xor for each field in declaration order, with int overflow wrapping
      // silently, and a null field contributes 0. For example, if __typename hashed to 5, then
      // after the first two steps h = 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (familyMartInfo == null) ? 0 : familyMartInfo.hashCode();
      h *= 1000003;
      h ^= (palmBoxInfo == null) ? 0 : palmBoxInfo.hashCode();
      h *= 1000003;
      h ^= (meetupInfo == null) ? 0 : meetupInfo.hashCode();
      h *= 1000003;
      h ^= (methodPref == null) ? 0 : methodPref.hashCode();
      h *= 1000003;
      h ^= (showRating == null) ? 0 : showRating.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= addresses.hashCode();
      h *= 1000003;
      h ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads one UserPreference object from a ResponseReader. Both child mappers are created once per
   * Mapper and reused for every address and settings object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLPreferences> {
    final Address.Mapper addressFieldMapper = new Address.Mapper();

    final NotificationSettings.Mapper notificationSettingsFieldMapper = new NotificationSettings.Mapper();

    @Override
    public GLPreferences map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // readCustomType is generic, so its result is cast to JSONObject on assignment; a JSONB
      // conversion that yields any other type fails here with a ClassCastException.
      final JSONObject familyMartInfo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final JSONObject palmBoxInfo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final JSONObject meetupInfo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String methodPref = reader.readString($responseFields[6]);
      final Boolean showRating = reader.readBoolean($responseFields[7]);
      final String id = reader.readString($responseFields[8]);
      // readList hands each element to the ListReader, which opens it as an object and maps it
      // with the shared addressFieldMapper.
      final List<Address> addresses = reader.readList($responseFields[9], new ResponseReader.ListReader<Address>() {
        @Override
        public Address read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Address>() {
            @Override
            public Address read(ResponseReader reader) {
              return addressFieldMapper.map(reader);
            }
          });
        }
      });
      // Maps the nested settings object with the shared notificationSettingsFieldMapper.
      final NotificationSettings notificationSettings = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<NotificationSettings>() {
        @Override
        public NotificationSettings read(ResponseReader reader) {
          return notificationSettingsFieldMapper.map(reader);
        }
      });
      // The arguments follow the constructor's parameter order, which is also the $responseFields
      // order. A null __typename, id or addresses fails inside the constructor.
      return new GLPreferences(__typename, created_at, updated_at, familyMartInfo, palmBoxInfo, meetupInfo, methodPref, showRating, id, addresses, notificationSettings);
    }
  }

  /**
   * One element of addresses: the __typename plus a Fragments wrapper that carries the GLAddress
   * fields read from the same object.
   */
  public static class Address {
    /**
     * Index 1 is a fragment descriptor conditioned on the Addresses type, and both entries use
     * __typename as their response name. Mapper reads index 0 first and then index 1 through
     * readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Addresses"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so every Address holds a Fragments and, through it, a
     * GLAddress.
     */
    public Address(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Delegates to the fragment's marshaller with the same writer, so the GLAddress fields
          // are written into this address object next to __typename instead of being nested under
          // a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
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
      if (o instanceof Address) {
        Address that = (Address) o;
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
     * Holds the fragment spread on an address. gLAddress is required, so an address that did not
     * match GLAddress cannot be built.
     */
    public static class Fragments {
      final @NotNull GLAddress gLAddress;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLAddress gLAddress) {
        this.gLAddress = Utils.checkNotNull(gLAddress, "gLAddress == null");
      }

      public @NotNull GLAddress gLAddress() {
        return this.gLAddress;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLAddress $gLAddress = gLAddress;
            if ($gLAddress != null) {
              $gLAddress.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLAddress=" + gLAddress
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
          return this.gLAddress.equals(that.gLAddress);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLAddress.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Receives the type name resolved by readConditional. GLAddress is mapped only when
       * GLAddress.POSSIBLE_TYPES contains that name; otherwise the local stays null and
       * checkNotNull throws out of map.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLAddress.Mapper gLAddressFieldMapper = new GLAddress.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLAddress gLAddress = null;
          if (GLAddress.POSSIBLE_TYPES.contains(conditionalType)) {
            gLAddress = gLAddressFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLAddress, "gLAddress == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Address> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the resolved type name, together with a reader for the same
        // object, on to Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Address(__typename, fragments);
      }
    }
  }

  /**
   * Same layout as Address, used for the notificationSettings object: a __typename plus a
   * Fragments wrapper that carries GLUserNotificationSettings, conditioned on the
   * UserNotificationSettings type.
   */
  public static class NotificationSettings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserNotificationSettings"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NotificationSettings(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the GLUserNotificationSettings fields into this same object after __typename,
          // with no nesting level of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NotificationSettings{"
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
      if (o instanceof NotificationSettings) {
        NotificationSettings that = (NotificationSettings) o;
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
     * gLUserNotificationSettings is required, so settings of a type that did not match the
     * fragment cannot be represented.
     */
    public static class Fragments {
      final @NotNull GLUserNotificationSettings gLUserNotificationSettings;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLUserNotificationSettings gLUserNotificationSettings) {
        this.gLUserNotificationSettings = Utils.checkNotNull(gLUserNotificationSettings, "gLUserNotificationSettings == null");
      }

      public @NotNull GLUserNotificationSettings gLUserNotificationSettings() {
        return this.gLUserNotificationSettings;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLUserNotificationSettings $gLUserNotificationSettings = gLUserNotificationSettings;
            if ($gLUserNotificationSettings != null) {
              $gLUserNotificationSettings.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLUserNotificationSettings=" + gLUserNotificationSettings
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
          return this.gLUserNotificationSettings.equals(that.gLUserNotificationSettings);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLUserNotificationSettings.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLUserNotificationSettings.Mapper gLUserNotificationSettingsFieldMapper = new GLUserNotificationSettings.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLUserNotificationSettings gLUserNotificationSettings = null;
          // Only a type listed in GLUserNotificationSettings.POSSIBLE_TYPES is mapped. Any other
          // type leaves the local null, and the checkNotNull below throws.
          if (GLUserNotificationSettings.POSSIBLE_TYPES.contains(conditionalType)) {
            gLUserNotificationSettings = gLUserNotificationSettingsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLUserNotificationSettings, "gLUserNotificationSettings == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationSettings> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NotificationSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The type name passed to the reader callback decides, inside Fragments.Mapper, whether
        // the fragment is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NotificationSettings(__typename, fragments);
      }
    }
  }
}
