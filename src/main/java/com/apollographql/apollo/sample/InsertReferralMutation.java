/*
 * Builds a GraphQL mutation that inserts one referral row from a required user id and an optional
 * campaign, and reads back the affected row count. The campaign travels in an Input wrapper, so
 * the code can tell "not set" apart from "set to null". Only a defined campaign enters the
 * variable map or the marshalled variables. For the response, Data.Mapper reads the optional
 * insert_Referrals object and delegates to Insert_Referrals.Mapper for the type name and row
 * count. The marshallers write these same fields back through the shared descriptors.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.Input;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsertReferralMutation implements Mutation<InsertReferralMutation.Data, InsertReferralMutation.Data, InsertReferralMutation.Variables> {
  public static final String OPERATION_ID = "5a578e4b8b854513548df2df03ad6b3485bccefcd489a11dbe63f8ccc20bc562";

  /**
   * Both variables are placed into a one-element objects list inside the query text, so each call
   * sends exactly one object to insert_Referrals. The nullable $campaign type is what allows an
   * explicit null.
   */
  public static final String QUERY_DOCUMENT = "mutation InsertReferralMutation($user_id: String!, $campaign: String) {\n"
      + "  insert_Referrals(objects: [{user_id: $user_id, campaign: $campaign}]) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InsertReferralMutation";
    }
  };

  private final InsertReferralMutation.Variables variables;

  /**
   * Both arguments must be non-null. To leave campaign out, pass an absent Input. To send null,
   * pass a defined Input that holds null.
   */
  public InsertReferralMutation(@NotNull String user_id, @NotNull Input<String> campaign) {
    Utils.checkNotNull(user_id, "user_id == null");
    Utils.checkNotNull(campaign, "campaign == null");
    variables = new InsertReferralMutation.Variables(user_id, campaign);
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
  public InsertReferralMutation.Data wrapData(InsertReferralMutation.Data data) {
    return data;
  }

  @Override
  public InsertReferralMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InsertReferralMutation.Data> responseFieldMapper() {
    // A new mapper per call; it creates its own Insert_Referrals.Mapper.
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
    private @NotNull String user_id;

    /**
     * Starts absent, so if campaign is never set, the key is left out of the variables instead of
     * being sent as null.
     */
    private Input<String> campaign = Input.absent();

    Builder() {
    }

    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so campaign(null) sends
     * an explicit null rather than omitting the field.
     */
    public Builder campaign(@Nullable String campaign) {
      this.campaign = Input.fromNullable(campaign);
      return this;
    }

    /**
     * Takes a ready-made Input, so the caller can choose absent or defined directly. Only a null
     * wrapper is rejected.
     */
    public Builder campaignInput(@NotNull Input<String> campaign) {
      this.campaign = Utils.checkNotNull(campaign, "campaign == null");
      return this;
    }

    public InsertReferralMutation build() {
      // Only user_id needs checking. campaign starts absent, and both setters keep it a non-null
      // Input.
      Utils.checkNotNull(user_id, "user_id == null");
      return new InsertReferralMutation(user_id, campaign);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    private final Input<String> campaign;

    /**
     * Insertion-ordered, so user_id comes before campaign. Transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id, Input<String> campaign) {
      this.user_id = user_id;
      this.campaign = campaign;
      this.valueMap.put("user_id", user_id);
      // An absent Input leaves the key out, so the map holds one or two entries. For example, it
      // holds {user_id=u1} when campaign was never set, and {user_id=u1, campaign=null} after
      // campaign(null).
      if (campaign.defined) {
        this.valueMap.put("campaign", campaign.value);
      }
    }

    public @NotNull String user_id() {
      return user_id;
    }

    public Input<String> campaign() {
      return campaign;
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
          // Mirrors the map: user_id is written every time, campaign only when defined. A defined
          // null is written as a null value.
          if (campaign.defined) {
            writer.writeString("campaign", campaign.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The objects argument is stored as one string rendering of the literal list from the query,
     * not as nested maps. The true flag marks the field optional, matching the nullable field
     * below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("insert_Referrals", "insert_Referrals", new UnmodifiableMapBuilder<String, Object>(1)
      .put("objects", "[{user_id={kind=Variable, variableName=user_id}, campaign={kind=Variable, variableName=campaign}}]")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no insert_Referrals object.
     */
    final @Nullable Insert_Referrals insert_Referrals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Insert_Referrals insert_Referrals) {
      this.insert_Referrals = insert_Referrals;
    }

    /**
     *
     */
    public @Nullable Insert_Referrals insert_Referrals() {
      return this.insert_Referrals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], insert_Referrals != null ? insert_Referrals.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached. The field it reads is final, so a race only builds the same text
      // twice.
      if ($toString == null) {
        $toString = "Data{"
          + "insert_Referrals=" + insert_Referrals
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
        // Two nulls count as equal; otherwise equality is delegated to Insert_Referrals.equals.
        return ((this.insert_Referrals == null) ? (that.insert_Referrals == null) : this.insert_Referrals.equals(that.insert_Referrals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Cached after the first call. With a null field, the result is 1 × 1000003 XOR 0 =
        // 1000003. The volatile flag is written after the value, so a thread that reads the flag
        // as true also reads the finished hash.
        int h = 1;
        h *= 1000003;
        h ^= (insert_Referrals == null) ? 0 : insert_Referrals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Insert_Referrals.Mapper insert_ReferralsFieldMapper = new Insert_Referrals.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is mapped by the single insert_ReferralsFieldMapper that this mapper
        // creates once and reuses.
        final Insert_Referrals insert_Referrals = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Insert_Referrals>() {
          @Override
          public Insert_Referrals read(ResponseReader reader) {
            return insert_ReferralsFieldMapper.map(reader);
          }
        });
        return new Data(insert_Referrals);
      }
    }
  }

  public static class Insert_Referrals {
    /**
     * __typename and affected_rows, in the order that Mapper and marshaller both index them.
     * Neither is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Insert_Referrals(@NotNull String __typename, int affected_rows) {
      // Rejects a null type name. The count is a primitive and needs no check.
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
          // Same descriptors and order as Mapper, so a written response reads back into an equal
          // object.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insert_Referrals{"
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
      if (o instanceof Insert_Referrals) {
        Insert_Referrals that = (Insert_Referrals) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both fields with a multiply-then-XOR step each. The count is XORed in directly, so
      // it changes the low bits of the result.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<Insert_Referrals> {
      @Override
      public Insert_Referrals map(ResponseReader reader) {
        // Type name first, then count. The constructor then enforces the non-null type name.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Insert_Referrals(__typename, affected_rows);
      }
    }
  }
}
