/*
 * Sends one update that sets, from the badges input object, the columns of the
 * NotificationPriorBadges rows whose id equals user_id, then reads back how many rows the server
 * reports as affected. The user id and the badges object go into Variables, whose marshaller
 * writes the id as a string and the badges through their own marshaller. The reply is read by
 * Data.Mapper into an optional Update_NotificationPriorBadges that holds __typename and
 * affected_rows. The result classes build their toString and hashCode once on first use and reuse
 * them.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.NotificationPriorBadges_set_input;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BigBadgeReadNotificationMutation implements Mutation<BigBadgeReadNotificationMutation.Data, BigBadgeReadNotificationMutation.Data, BigBadgeReadNotificationMutation.Variables> {
  public static final String OPERATION_ID = "702c492ea255636c91b12431bf2b550483413791f125054a48df47af7ba39c87";

  /**
   * The where clause picks rows whose id equals $user_id, and _set applies the whole badges object
   * to them; both variables are non-null, matching the two constructor checks.
   */
  public static final String QUERY_DOCUMENT = "mutation BigBadgeReadNotificationMutation($user_id: String!, $badges: NotificationPriorBadges_set_input!) {\n"
      + "  update_NotificationPriorBadges(where: {id: {_eq: $user_id}}, _set: $badges) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  /**
   * name() returns the operation's name exactly as written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BigBadgeReadNotificationMutation";
    }
  };

  private final BigBadgeReadNotificationMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a mutation built here never carries a
   * null variable.
   */
  public BigBadgeReadNotificationMutation(@NotNull String user_id,
      @NotNull NotificationPriorBadges_set_input badges) {
    Utils.checkNotNull(user_id, "user_id == null");
    Utils.checkNotNull(badges, "badges == null");
    variables = new BigBadgeReadNotificationMutation.Variables(user_id, badges);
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
  public BigBadgeReadNotificationMutation.Data wrapData(BigBadgeReadNotificationMutation.Data data) {
    return data;
  }

  @Override
  public BigBadgeReadNotificationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BigBadgeReadNotificationMutation.Data> responseFieldMapper() {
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
     * Both Builder fields stay null until set; build() checks each before constructing, so a
     * missing setter call fails at build time.
     */
    private @NotNull String user_id;

    private @NotNull NotificationPriorBadges_set_input badges;

    Builder() {
    }

    /**
     * Setters return the Builder so calls chain.
     */
    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder badges(@NotNull NotificationPriorBadges_set_input badges) {
      this.badges = badges;
      return this;
    }

    public BigBadgeReadNotificationMutation build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(badges, "badges == null");
      return new BigBadgeReadNotificationMutation(user_id, badges);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    private final @NotNull NotificationPriorBadges_set_input badges;

    /**
     * Keys match the document's variable names, in insertion order; valueMap() exposes only an
     * unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id, @NotNull NotificationPriorBadges_set_input badges) {
      this.user_id = user_id;
      this.badges = badges;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("badges", badges);
    }

    public @NotNull String user_id() {
      return user_id;
    }

    public @NotNull NotificationPriorBadges_set_input badges() {
      return badges;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("user_id", user_id);
          // badges is an input object, so it is written through its own marshaller as a nested
          // object rather than as a scalar.
          writer.writeObject("badges", badges.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_NotificationPriorBadges", "update_NotificationPriorBadges", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .build())
      .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "badges")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no update result; callers must check before reading
     * affected_rows.
     */
    final @Nullable Update_NotificationPriorBadges update_NotificationPriorBadges;

    /**
     * Cached toString and hash values; volatile makes a value stored by one thread visible to
     * others, and transient keeps them out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Update_NotificationPriorBadges update_NotificationPriorBadges) {
      this.update_NotificationPriorBadges = update_NotificationPriorBadges;
    }

    /**
     *
     */
    public @Nullable Update_NotificationPriorBadges update_NotificationPriorBadges() {
      return this.update_NotificationPriorBadges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null field rather than skipped.
          writer.writeObject($responseFields[0], update_NotificationPriorBadges != null ? update_NotificationPriorBadges.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_NotificationPriorBadges=" + update_NotificationPriorBadges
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
        // Two Data objects are equal when both results are null or both are equal.
        return ((this.update_NotificationPriorBadges == null) ? (that.update_NotificationPriorBadges == null) : this.update_NotificationPriorBadges.equals(that.update_NotificationPriorBadges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag lets a computed hash of 0 be cached like any other.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result counts as 0, so such a Data hashes to 1000003 ^ 0 = 1000003.
        h ^= (update_NotificationPriorBadges == null) ? 0 : update_NotificationPriorBadges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Update_NotificationPriorBadges.Mapper update_NotificationPriorBadgesFieldMapper = new Update_NotificationPriorBadges.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested mapper to build the result from its JSON object.
        final Update_NotificationPriorBadges update_NotificationPriorBadges = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_NotificationPriorBadges>() {
          @Override
          public Update_NotificationPriorBadges read(ResponseReader reader) {
            return update_NotificationPriorBadgesFieldMapper.map(reader);
          }
        });
        return new Data(update_NotificationPriorBadges);
      }
    }
  }

  public static class Update_NotificationPriorBadges {
    /**
     * Both fields are marked required, so the server must send them whenever the result object is
     * present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The row count as the server reports it for this update.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked for null; affected_rows is a primitive and needs no check.
     */
    public Update_NotificationPriorBadges(@NotNull String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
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
    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on first call, then reused; the fields it reads are final.
        $toString = "Update_NotificationPriorBadges{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_NotificationPriorBadges) {
        Update_NotificationPriorBadges that = (Update_NotificationPriorBadges) o;
        // Equal when both the type name and the row count match.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a __typename hash t and affected_rows 2, the result is ((1000003 ^ t) * 1000003) ^
        // 2; the int multiply wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_NotificationPriorBadges> {
      @Override
      public Update_NotificationPriorBadges map(ResponseReader reader) {
        // Fields are read in the order of $responseFields, the type name first and then the count.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_NotificationPriorBadges(__typename, affected_rows);
      }
    }
  }
}
