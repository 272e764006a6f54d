/*
 * Defines a GraphQL subscription that asks for the NotificationPriorBadges_by_pk object whose id
 * equals the user_id variable, and turns each response into immutable value objects. The outer
 * class supplies the operation id, query text and name. It holds a Variables instance built once
 * from a non-null user_id and hands out a new Data.Mapper for parsing. Parsing runs downward:
 * Data.Mapper reads the nullable top-level object, NotificationPriorBadges_by_pk.Mapper reads
 * __typename and then the fragment, and Fragments.Mapper builds GLNotificationPriorBadges from the
 * same reader. The marshallers walk the same tree to write a Data back through a ResponseWriter.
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
import com.apollographql.apollo.sample.fragment.GLNotificationPriorBadges;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BigBadgeSubscription implements Subscription<BigBadgeSubscription.Data, BigBadgeSubscription.Data, BigBadgeSubscription.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * changing the query text does not change it.
   */
  public static final String OPERATION_ID = "3e43f57e6bce024ce25329f34a72bcba4ce140fc543836478df8eac46e7c7e58";

  /**
   * The root field name, its id argument and the user_id variable name here are the same names
   * used by Data.$responseFields and Variables, which look values up by those strings.
   */
  public static final String QUERY_DOCUMENT = "subscription BigBadgeSubscription($user_id: String!) {\n"
      + "  NotificationPriorBadges_by_pk(id: $user_id) {\n"
      + "    __typename\n"
      + "    ...GLNotificationPriorBadges\n"
      + "  }\n"
      + "}\n"
      + "fragment GLNotificationPriorBadges on NotificationPriorBadges {\n"
      + "  __typename\n"
      + "  chat\n"
      + "  friendRequest\n"
      + "  transactionGive\n"
      + "  transactionTake\n"
      + "  communityInvite\n"
      + "  notification\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BigBadgeSubscription";
    }
  };

  /**
   * Built once in the constructor, so every call to variables() returns this same object.
   */
  private final BigBadgeSubscription.Variables variables;

  /**
   * A null user_id is rejected before Variables is built, so this constructor and Builder.build()
   * fail with the same message.
   */
  public BigBadgeSubscription(@NotNull String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new BigBadgeSubscription.Variables(user_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BigBadgeSubscription.Data wrapData(BigBadgeSubscription.Data data) {
    return data;
  }

  @Override
  public BigBadgeSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BigBadgeSubscription.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays null until user_id(...) is called; build() throws if it is still null at that point.
     */
    private @NotNull String user_id;

    Builder() {
    }

    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public BigBadgeSubscription build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new BigBadgeSubscription(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    /**
     * Filled only in the constructor, under the key user_id, which is the variable name referenced
     * in QUERY_DOCUMENT and in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public @NotNull String user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the backing map cannot be changed through the returned
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the id as a plain string under the same user_id name that valueMap uses.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("NotificationPriorBadges_by_pk", "NotificationPriorBadges_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "user_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no object for this field.
     */
    final @Nullable NotificationPriorBadges_by_pk NotificationPriorBadges_by_pk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Together with $hashCode and $toString, this caches computed values. The flag keeps "not yet
     * computed" apart from a hash that happens to be 0. volatile lets other threads see a stored
     * value, and a race only recomputes the same result.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable NotificationPriorBadges_by_pk NotificationPriorBadges_by_pk) {
      this.NotificationPriorBadges_by_pk = NotificationPriorBadges_by_pk;
    }

    /**
     *
     */
    public @Nullable NotificationPriorBadges_by_pk NotificationPriorBadges_by_pk() {
      return this.NotificationPriorBadges_by_pk;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is absent, a null marshaller is passed, so the writer still receives
          // the field but with no value.
          writer.writeObject($responseFields[0], NotificationPriorBadges_by_pk != null ? NotificationPriorBadges_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; all fields are final, so the cached text never
      // goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "NotificationPriorBadges_by_pk=" + NotificationPriorBadges_by_pk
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
        // Two nulls compare equal; a null and a non-null child compare unequal.
        return ((this.NotificationPriorBadges_by_pk == null) ? (that.NotificationPriorBadges_by_pk == null) : this.NotificationPriorBadges_by_pk.equals(that.NotificationPriorBadges_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a null child: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, which
      // is cached and returned from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (NotificationPriorBadges_by_pk == null) ? 0 : NotificationPriorBadges_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object it reads.
       */
      final NotificationPriorBadges_by_pk.Mapper notificationPriorBadges_by_pkFieldMapper = new NotificationPriorBadges_by_pk.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only delegates to the shared child mapper; the result may be
        // null, which the Data constructor accepts.
        final NotificationPriorBadges_by_pk NotificationPriorBadges_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<NotificationPriorBadges_by_pk>() {
          @Override
          public NotificationPriorBadges_by_pk read(ResponseReader reader) {
            return notificationPriorBadges_by_pkFieldMapper.map(reader);
          }
        });
        return new Data(NotificationPriorBadges_by_pk);
      }
    }
  }

  public static class NotificationPriorBadges_by_pk {
    /**
     * Two descriptors share the name __typename. Index 0 reads it as a required string. Index 1 is
     * the fragment spread, limited to the type NotificationPriorBadges.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NotificationPriorBadges"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null from the response makes construction throw instead of
     * producing a half-filled object.
     */
    public NotificationPriorBadges_by_pk(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // __typename is written first, then the fragment writes its own fields into the same
          // writer, so they sit at this object's level rather than nested under it.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NotificationPriorBadges_by_pk{"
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
      if (o instanceof NotificationPriorBadges_by_pk) {
        NotificationPriorBadges_by_pk that = (NotificationPriorBadges_by_pk) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in with a multiply and then an XOR: with t the __typename hash and f
      // the fragments hash, the result is ((1000003 ^ t) * 1000003) ^ f, and int overflow wraps
      // silently.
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
     * Holds the fragment values read from the same JSON object as the parent; here that is only
     * GLNotificationPriorBadges.
     */
    public static class Fragments {
      final @NotNull GLNotificationPriorBadges gLNotificationPriorBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLNotificationPriorBadges gLNotificationPriorBadges) {
        this.gLNotificationPriorBadges = Utils.checkNotNull(gLNotificationPriorBadges, "gLNotificationPriorBadges == null");
      }

      public @NotNull GLNotificationPriorBadges gLNotificationPriorBadges() {
        return this.gLNotificationPriorBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLNotificationPriorBadges $gLNotificationPriorBadges = gLNotificationPriorBadges;
            // The field is read through a local copy, and nothing is written when it is null.
            if ($gLNotificationPriorBadges != null) {
              $gLNotificationPriorBadges.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLNotificationPriorBadges=" + gLNotificationPriorBadges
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
          return this.gLNotificationPriorBadges.equals(that.gLNotificationPriorBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLNotificationPriorBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLNotificationPriorBadges.Mapper gLNotificationPriorBadgesFieldMapper = new GLNotificationPriorBadges.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLNotificationPriorBadges gLNotificationPriorBadges = null;
          // The fragment is mapped only when conditionalType is listed in
          // GLNotificationPriorBadges.POSSIBLE_TYPES. For any other type the value stays null and
          // the checkNotNull below throws, so an unexpected type fails the whole parse.
          if (GLNotificationPriorBadges.POSSIBLE_TYPES.contains(conditionalType)) {
            gLNotificationPriorBadges = gLNotificationPriorBadgesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLNotificationPriorBadges, "gLNotificationPriorBadges == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationPriorBadges_by_pk> {
      /**
       * Reused for every NotificationPriorBadges_by_pk this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NotificationPriorBadges_by_pk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the type name it resolved to the callback as conditionalType, and
        // Fragments.Mapper checks that name against the fragment's possible types.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new NotificationPriorBadges_by_pk(__typename, fragments);
      }
    }
  }
}
