/*
 * Defines a GraphQL subscription for the newest notifications of one user, capped at a given count
 * and ordered by creation time descending, and turns each pushed result into immutable value
 * objects. The constructor or the Builder packs user_id and limit into Variables, which supply
 * both a value map and a marshaller that writes them as typed request inputs. For each response,
 * responseFieldMapper hands back Data.Mapper, which reads the list field; each element goes to
 * UserNotifications_organized.Mapper, which reads __typename and then passes that type name to
 * Fragments.Mapper to build the GLNotifications fragment. The marshallers walk the same object
 * tree the other way, writing each field back through the same ResponseField descriptors used for
 * reading.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLNotifications;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class NotificationListSubscription implements Subscription<NotificationListSubscription.Data, NotificationListSubscription.Data, NotificationListSubscription.Variables> {
  /**
   * Fixed identifier that operationId returns unchanged for every instance.
   */
  public static final String OPERATION_ID = "13fa00483f0cc41b20fc220b47770c29dd86fece3389b2de4e450ee88ff37e7b";

  /**
   * The where, order_by and limit arguments here mirror the argument map in Data.$responseFields,
   * and the fragment's field list is what the GLNotifications mapper reads for each element.
   */
  public static final String QUERY_DOCUMENT = "subscription NotificationListSubscription($user_id: String!, $limit: Int!) {\n"
      + "  UserNotifications_organized(where: {user_id: {_eq: $user_id}}, order_by: {created_at: desc}, limit: $limit) {\n"
      + "    __typename\n"
      + "    ...GLNotifications\n"
      + "  }\n"
      + "}\n"
      + "fragment GLNotifications on UserNotifications_organized {\n"
      + "  __typename\n"
      + "  id\n"
      + "  state\n"
      + "  created_at\n"
      + "  entity_id\n"
      + "  icon\n"
      + "  url\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  additionalInfoType\n"
      + "  zh_CN\n"
      + "  primaryInfo\n"
      + "  additionalInfo\n"
      + "  type\n"
      + "}";

  /**
   * One shared anonymous instance, so name() returns the same object for every subscription of
   * this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationListSubscription";
    }
  };

  private final NotificationListSubscription.Variables variables;

  /**
   * Only user_id is checked, so a null user_id fails here before Variables exist, while limit goes
   * through with no range check and 0 or a negative value reaches the server as given.
   */
  public NotificationListSubscription(@NotNull String user_id, int limit) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new NotificationListSubscription.Variables(user_id, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed type and the wrapped type are the same class, so the data is handed back without
   * any wrapping.
   */
  @Override
  public NotificationListSubscription.Data wrapData(NotificationListSubscription.Data data) {
    return data;
  }

  @Override
  public NotificationListSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NotificationListSubscription.Data> responseFieldMapper() {
    // A fresh mapper, with its own child mappers, is built on each call.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fields start as null and 0: build rejects a missing user_id, but a limit that was never set is
   * sent as 0.
   */
  public static final class Builder {
    private @NotNull String user_id;

    private int limit;

    Builder() {
    }

    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public NotificationListSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new NotificationListSubscription(user_id, limit);
    }
  }

  /**
   * Holds the inputs twice, as typed fields for the accessors and marshaller and as a map filled
   * in the order user_id then limit, which a LinkedHashMap keeps for iteration.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    private final int limit;

    /**
     * Transient, so Java serialization skips the map while the typed fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id, int limit) {
      this.user_id = user_id;
      this.limit = limit;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("limit", limit);
    }

    public @NotNull String user_id() {
      return user_id;
    }

    public int limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes user_id as a string and limit as an int, matching the String! and Int! variable
      // types declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_id", user_id);
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks where.user_id._eq and limit as references (kind Variable) to the
     * variables named user_id and limit, while order_by.created_at is the literal desc; false
     * makes the list non-nullable and the empty list means no conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("UserNotifications_organized", "UserNotifications_organized", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("created_at", "desc")
        .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull List<UserNotifications_organized> UserNotifications_organized;

    /**
     * Lazily filled caches for toString and hashCode, volatile so other threads see the stored
     * values and transient so serialization leaves them out; the same trio appears in each class
     * below.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<UserNotifications_organized> UserNotifications_organized) {
      this.UserNotifications_organized = Utils.checkNotNull(UserNotifications_organized, "UserNotifications_organized == null");
    }

    /**
     *
     */
    public @NotNull List<UserNotifications_organized> UserNotifications_organized() {
      return this.UserNotifications_organized;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor as reading; each raw element is cast back to
          // UserNotifications_organized and writes itself as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[0], UserNotifications_organized, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((UserNotifications_organized) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads racing on that first call may
      // each build the string.
      if ($toString == null) {
        $toString = "Data{"
          + "UserNotifications_organized=" + UserNotifications_organized
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.UserNotifications_organized.equals(that.UserNotifications_organized);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example h starts at 1, becomes 1000003 after the multiply, and is then XORed with the
      // list's hash; $hashCode is stored before the flag is set, so a thread that sees the flag
      // also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= UserNotifications_organized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper instance serves every element of the list.
       */
      final UserNotifications_organized.Mapper userNotifications_organizedFieldMapper = new UserNotifications_organized.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list item, readObject opens a reader scoped to that item's object and the child
        // mapper builds one entry from it; an empty response list gives Data with an empty list.
        final List<UserNotifications_organized> UserNotifications_organized = reader.readList($responseFields[0], new ResponseReader.ListReader<UserNotifications_organized>() {
          @Override
          public UserNotifications_organized read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserNotifications_organized>() {
              @Override
              public UserNotifications_organized read(ResponseReader reader) {
                return userNotifications_organizedFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(UserNotifications_organized);
      }
    }
  }

  /**
   * One notification entry: __typename plus the fragment fields, which live in Fragments rather
   * than directly on this class.
   */
  public static class UserNotifications_organized {
    /**
     * Index 0 reads __typename as a required string; index 1 is the fragment descriptor, also
     * keyed on __typename, listing UserNotifications_organized as its type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserNotifications_organized"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserNotifications_organized(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's fields are written into this same object right after __typename rather
          // than as a nested object, matching how the fragment spread places them in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserNotifications_organized{"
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
      if (o instanceof UserNotifications_organized) {
        UserNotifications_organized that = (UserNotifications_organized) o;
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
        // Two rounds of multiply-then-XOR, one per field, so swapping the values of the two fields
        // changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the data of the one fragment spread on this entry.
     */
    public static class Fragments {
      final @NotNull GLNotifications gLNotifications;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLNotifications gLNotifications) {
        this.gLNotifications = Utils.checkNotNull(gLNotifications, "gLNotifications == null");
      }

      public @NotNull GLNotifications gLNotifications() {
        return this.gLNotifications;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLNotifications $gLNotifications = gLNotifications;
            if ($gLNotifications != null) {
              $gLNotifications.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLNotifications=" + gLNotifications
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
          return this.gLNotifications.equals(that.gLNotifications);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLNotifications.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLNotifications.Mapper gLNotificationsFieldMapper = new GLNotifications.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLNotifications gLNotifications = null;
          if (GLNotifications.POSSIBLE_TYPES.contains(conditionalType)) {
            gLNotifications = gLNotificationsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLNotifications, "gLNotifications == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserNotifications_organized> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserNotifications_organized map(ResponseReader reader) {
        // __typename is read first through index 0, then readConditional with index 1 hands the
        // callback a type name together with a reader over the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UserNotifications_organized(__typename, fragments);
      }
    }
  }
}
