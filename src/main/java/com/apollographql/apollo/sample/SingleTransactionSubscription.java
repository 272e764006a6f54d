/*
 * Declares a GraphQL subscription that asks for one transaction by its uuid and turns each
 * response into typed objects. A caller creates it, directly or through Builder, with a non-null
 * transactionId, which is kept in Variables and sent as a custom UUID input. The client uses
 * queryDocument, operationId and name to send the request, and responseFieldMapper to read each
 * result. Reading runs Data.Mapper, then Transactions_by_pk.Mapper, then Fragments.Mapper, which
 * hands the same reader to GLFullTransactions.Mapper. The marshallers walk the same chain to write
 * the objects back out. Each immutable result caches its toString text and its hash in transient
 * volatile fields.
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
import com.apollographql.apollo.sample.fragment.GLFullTransactions;
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SingleTransactionSubscription implements Subscription<SingleTransactionSubscription.Data, SingleTransactionSubscription.Data, SingleTransactionSubscription.Variables> {
  /**
   * Constant identifier for this operation, returned by operationId() alongside the document text.
   */
  public static final String OPERATION_ID = "a6fe00972196d0de0fc1125c80d2d62fcc6dc02f140a18d6e4f56970aba74d09";

  /**
   * Full operation text, including every fragment it reaches. GLFullTransactions spreads
   * GLBaseTransactions, GLLogistics, GLLocalized and GLRating, and those in turn spread
   * GLBaseUser, GLBadges, GLTransactionRead and GLCancelRequests. The root field name
   * Transactions_by_pk must match the name used in Data.$responseFields, and $transactionId must
   * match the key written by Variables.
   */
  public static final String QUERY_DOCUMENT = "subscription SingleTransactionSubscription($transactionId: uuid!) {\n"
      + "  Transactions_by_pk(id:$transactionId) {\n"
      + "    __typename\n"
      + "    ...GLFullTransactions\n"
      + "  }\n"
      + "}\n"
      + "fragment GLFullTransactions on Transactions {\n"
      + "  __typename\n"
      + "  ... GLBaseTransactions\n"
      + "  wishSnapshot\n"
      + "  country\n"
      + "  giver_id\n"
      + "  taker_id\n"
      + "  charge\n"
      + "  toLocation\n"
      + "  fromLocation\n"
      + "  estShipDate\n"
      + "  allowCancel\n"
      + "  estDeliveredDate\n"
      + "  currency\n"
      + "  logistic {\n"
      + "    __typename\n"
      + "    ...GLLogistics\n"
      + "  }\n"
      + "  shippingStatusInfo\n"
      + "  quantity\n"
      + "  longDescription {\n"
      + "    __typename\n"
      + "    ... GLLocalized\n"
      + "  }\n"
      + "  ratings(where: {rateComplete: {_eq: false}}) {\n"
      + "    __typename\n"
      + "    ...GLRating\n"
      + "  }\n"
      + "  paid\n"
      + "  pickupDate\n"
      + "}\n"
      + "fragment GLBaseTransactions on Transactions {\n"
      + "  __typename\n"
      + "  snapshot\n"
      + "  giver {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  taker {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "  payer_id\n"
      + "  method\n"
      + "  numeric_id\n"
      + "  status\n"
      + "  created_at\n"
      + "  id\n"
      + "  post_id\n"
      + "  wish_id\n"
      + "  transactionRead {\n"
      + "    __typename\n"
      + "    ... GLTransactionRead\n"
      + "  }\n"
      + "  cancelRequest {\n"
      + "    __typename\n"
      + "    ... GLCancelRequests\n"
      + "  }\n"
      + "  tracking_number\n"
      + "}\n"
      + "fragment GLLogistics on Logistics {\n"
      + "  __typename\n"
      + "  id\n"
      + "  trackUrl\n"
      + "  country\n"
      + "  fixedPrice\n"
      + "  logoUrl\n"
      + "  findSiteUrl\n"
      + "  packageDescription\n"
      + "  carrierInfoUrl\n"
      + "  code\n"
      + "  name {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}\n"
      + "fragment GLRating on Ratings {\n"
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
      + "}\n"
      + "fragment GLBaseUser on Users {\n"
      + "  __typename\n"
      + "  id\n"
      + "  displayName\n"
      + "  imageUrl\n"
      + "  uniqueID\n"
      + "  badge_code\n"
      + "  role\n"
      + "  badge {\n"
      + "    __typename\n"
      + "    ...GLBadges\n"
      + "  }\n"
      + "  country\n"
      + "  aggrRatingAvg : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_neq: -1}, showToUser: {_eq: true}}, limit: 20, order_by: {created_at: desc}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      avg {\n"
      + "        __typename\n"
      + "        star\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  aggrRatingsFiveStarCount : ratings_aggregate(where: {rateComplete: {_eq: true}, star: {_eq: 5}, showToUser: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "  aggrRatingsTotal : ratings_aggregate(where: {rateComplete: {_eq: true}, showToUser: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBadges on Badges {\n"
      + "  __typename\n"
      + "  imageUrl\n"
      + "  description_id\n"
      + "  title_id\n"
      + "  code\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  title {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}\n"
      + "fragment GLTransactionRead on TransactionRead {\n"
      + "  __typename\n"
      + "  giverId\n"
      + "  takerId\n"
      + "  giverRead\n"
      + "  takerRead\n"
      + "}\n"
      + "fragment GLCancelRequests on CancelRequests {\n"
      + "  __typename\n"
      + "  transactionId\n"
      + "  requesterId\n"
      + "  cancelReason\n"
      + "  code\n"
      + "  created_at\n"
      + "  responsorId\n"
      + "}";

  /**
   * Single shared instance whose name() matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SingleTransactionSubscription";
    }
  };

  /**
   * Built once in the constructor, so the input for this subscription cannot change afterwards.
   */
  public final SingleTransactionSubscription.Variables variables;

  /**
   * The id is checked for null before it is wrapped, so Variables never starts with a null value
   * when created here. The type is Object because uuid is a custom scalar; the value is written
   * through CustomType.UUID in the Variables marshaller.
   */
  public SingleTransactionSubscription(Object transactionId) {
    Utils.checkNotNull(transactionId, "transactionId == null");
    variables = new SingleTransactionSubscription.Variables(transactionId);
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
   * The result type and the wrapped data type are both Data, so the argument is returned
   * unchanged.
   */
  @Override
  public SingleTransactionSubscription.Data wrapData(SingleTransactionSubscription.Data data) {
    return data;
  }

  @Override
  public SingleTransactionSubscription.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Each mapper builds its child mappers once, in its own
   * fields, and reuses them for every response it reads.
   */
  @Override
  public ResponseFieldMapper<SingleTransactionSubscription.Data> responseFieldMapper() {
    return new SingleTransactionSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single input. Setting transactionId more than once keeps only the last
   * value.
   */
  public static final class Builder {
    public Object transactionId;

    public Builder() {
    }

    public Builder transactionId(Object transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public SingleTransactionSubscription build() {
      // Repeats the null check here, so a builder whose id was never set fails in build() and not
      // later.
      Utils.checkNotNull(transactionId, "transactionId == null");
      return new SingleTransactionSubscription(transactionId);
    }
  }

  /**
   * Exposes the one input two ways: as a name-to-value map through valueMap() and as typed output
   * through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    public final Object transactionId;

    /**
     * Insertion-ordered map keyed by "transactionId", the same name as $transactionId in the
     * document. It is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Object transactionId) {
      this.transactionId = transactionId;
      this.valueMap.put("transactionId", transactionId);
    }

    public Object transactionId() {
      return transactionId;
    }

    /**
     * Callers get a read-only view, so they cannot add or change variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a custom scalar of type CustomType.UUID, under the variable name the
          // document declares.
          writer.writeCustom("transactionId", CustomType.UUID, transactionId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its argument map binds id to the variable transactionId, so the
     * server receives id:$transactionId. The true flag marks the field as optional, which is why
     * the code that writes or reads the field checks for null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("Transactions_by_pk", "Transactions_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "transactionId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null because the field is optional. marshaller, equals and hashCode each handle that
     * case.
     */
    public final Transactions_by_pk Transactions_by_pk;

    /**
     * Lazily built text of toString(). Every field is final, so the text is computed once per
     * instance. If two threads race, the same string may be built twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Because both fields are volatile, a thread that sees true
     * also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Transactions_by_pk Transactions_by_pk) {
      this.Transactions_by_pk = Transactions_by_pk;
    }

    public Transactions_by_pk Transactions_by_pk() {
      return this.Transactions_by_pk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object; its marshaller is called only when the field
          // is present.
          writer.writeObject($responseFields[0], Transactions_by_pk != null ? Transactions_by_pk.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "Transactions_by_pk=" + Transactions_by_pk
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SingleTransactionSubscription.Data) {
        SingleTransactionSubscription.Data that = (SingleTransactionSubscription.Data) o;
        // Null-aware comparison: two Data objects that both hold no transaction are equal.
        return ((this.Transactions_by_pk == null) ? (that.Transactions_by_pk == null) : this.Transactions_by_pk.equals(that.Transactions_by_pk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash mixing: h starts at 1, is multiplied by 1000003, then XORed with the field's hash.
      // For a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (Transactions_by_pk == null) ? 0 : Transactions_by_pk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SingleTransactionSubscription.Data> {
      public final Transactions_by_pk.Mapper transactions_by_pkFieldMapper = new Transactions_by_pk.Mapper();

      @Override
      public SingleTransactionSubscription.Data map(ResponseReader reader) {
        // The reader looks up the value by $responseFields[0]. The nested ObjectReader passes the
        // sub-reader to the child mapper, which builds the Transactions_by_pk object.
        final Transactions_by_pk Transactions_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Transactions_by_pk>() {
          @Override
          public Transactions_by_pk read(ResponseReader reader) {
            return transactions_by_pkFieldMapper.map(reader);
          }
        });
        return new SingleTransactionSubscription.Data(Transactions_by_pk);
      }
    }
  }

  public static class Transactions_by_pk {
    /**
     * __typename is read as a required string. The fragment entry, also keyed on __typename with
     * the type condition Transactions, drives readConditional in Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Transactions"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required. Because of this check, equals and hashCode below can use them
     * without null checks.
     */
    public Transactions_by_pk(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment marshaller write its fields onto the
          // same writer. The fragment's fields therefore land at this object's level, not in a
          // nested object.
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller fragmentsFieldMarshaller = fragments.marshaller();
            fragmentsFieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Transactions_by_pk{"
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
      if (o instanceof Transactions_by_pk) {
        Transactions_by_pk that = (Transactions_by_pk) o;
        // Both fields are non-null by construction, so equals is called on them directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as in Data, over two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // fragmentsHash.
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

    public static final class Mapper implements ResponseFieldMapper<Transactions_by_pk> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Transactions_by_pk map(ResponseReader reader) {
        // __typename is read before the conditional read, which gives the type name to the
        // ConditionalTypeReader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The type name is passed on, but Fragments.Mapper ignores it and always maps
            // GLFullTransactions.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Transactions_by_pk(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on this object. The constructor requires it to be non-null.
     */
    public static class Fragments {
      public final GLFullTransactions gLFullTransactions;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLFullTransactions gLFullTransactions) {
        this.gLFullTransactions = Utils.checkNotNull(gLFullTransactions, "gLFullTransactions == null");
      }

      public GLFullTransactions gLFullTransactions() {
        return this.gLFullTransactions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              // The field is copied into a local before the null check, and that local is what
              // gets marshalled.
              final GLFullTransactions $GLFullTransactions = gLFullTransactions;
              if ($GLFullTransactions != null) {
                $GLFullTransactions.marshaller().marshal(writer);
              }
          }
        };
      }

      @Override
      public String toString() {
        // Cached like the outer types. The fragment's own toString is included, so the text
        // reflects the whole nested object.
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLFullTransactions=" + gLFullTransactions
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
          return this.gLFullTransactions.equals(that.gLFullTransactions);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the hash is 1000003 ^ gLFullTransactions.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLFullTransactions.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLFullTransactions.Mapper gLFullTransactionsFieldMapper = new GLFullTransactions.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is read from the same reader as the parent's fields, because fragment
          // fields sit at the parent's level. A null result fails the check before Fragments is
          // built.
          GLFullTransactions gLFullTransactions = gLFullTransactionsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLFullTransactions, "gLFullTransactions == null"));
        }
      }
    }
  }
}
