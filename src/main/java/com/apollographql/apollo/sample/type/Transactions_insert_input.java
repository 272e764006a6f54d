/*
 * Holds up to 38 optional values for one insert of a transaction record and turns them into
 * GraphQL input fields for the Apollo client. Each value sits in an Input wrapper whose defined
 * flag separates "not given" from "given, possibly null". Callers normally fill a Builder, whose
 * fields all start absent, and then call build(), which passes every wrapper to the constructor by
 * position. marshaller() later walks the fields in declaration order and writes only the defined
 * ones, handing nested relation inputs to their own marshallers. equals and a lazily cached
 * hashCode compare and hash the same 38 wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * input type for inserting data into table "transactions"
 */
public final class Transactions_insert_input implements InputType {
  /**
   * Every field is an Input wrapper rather than a bare value. The wrapper's defined flag decides
   * whether marshal emits the field at all, and its value, which may be null, is what gets
   * written. Because the accessors, marshal, equals and hashCode all dereference the wrappers,
   * each one must be non-null.
   */
  public final @NotNull Input<Boolean> allowCancel;

  public final @NotNull Input<CancelRequests_obj_rel_insert_input> cancelRequest;

  /**
   * Held as a Double but written through writeCustom under CustomType.NUMERIC rather than a plain
   * number writer, so the writer's custom-scalar handling decides how it is encoded.
   */
  public final @NotNull Input<Double> charge;

  /**
   * JSON payloads such as this one are sent through writeCustom under CustomType.JSONB. The
   * JSONObject reference is handed to the writer as stored.
   */
  public final @NotNull Input<JSONObject> chargeSDK;

  public final @NotNull Input<String> country;

  /**
   * Typed as Object because it is a custom scalar. marshal tags it CustomType.TIMESTAMPTZ, and
   * nothing here checks which Java type the caller stored.
   */
  public final @NotNull Input<Object> created_at;

  public final @NotNull Input<String> currency;

  public final @NotNull Input<Object> estDeliveredDate;

  public final @NotNull Input<Object> estShipDate;

  public final @NotNull Input<String> fromLocation;

  /**
   * giver and taker share one nested input type and are set independently of the separate giver_id
   * and taker_id string wrappers. Nothing in this class keeps a nested object and its matching id
   * field consistent.
   */
  public final @NotNull Input<Users_obj_rel_insert_input> giver;

  public final @NotNull Input<String> giver_id;

  public final @NotNull Input<JSONObject> history;

  /**
   * This is an untyped custom scalar tagged CustomType.UUID on output. logistic_id,
   * long_description_id, post_id, s_tmp_long_des_id and wish_id are handled the same way.
   */
  public final @NotNull Input<Object> id;

  public final @NotNull Input<Logistics_obj_rel_insert_input> logistic;

  public final @NotNull Input<Object> logistic_id;

  public final @NotNull Input<LocalizedText_obj_rel_insert_input> longDescription;

  public final @NotNull Input<Object> long_description_id;

  public final @NotNull Input<String> method;

  public final @NotNull Input<String> numeric_id;

  public final @NotNull Input<Boolean> paid;

  public final @NotNull Input<String> payer_id;

  public final @NotNull Input<Object> post_id;

  /**
   * Written with writeInt. A wrapper that is defined but holds null passes a null Integer to the
   * writer.
   */
  public final @NotNull Input<Integer> quantity;

  /**
   * Array relation input. marshal writes it like the single-object relations, through the nested
   * value's own marshaller.
   */
  public final @NotNull Input<Ratings_arr_rel_insert_input> ratings;

  public final @NotNull Input<Object> s_tmp_long_des_id;

  public final @NotNull Input<JSONObject> shippingStatusInfo;

  public final @NotNull Input<JSONObject> snapshot;

  public final @NotNull Input<String> status;

  public final @NotNull Input<Users_obj_rel_insert_input> taker;

  public final @NotNull Input<String> taker_id;

  public final @NotNull Input<String> toLocation;

  public final @NotNull Input<String> tracking_number;

  public final @NotNull Input<TransactionRead_obj_rel_insert_input> transactionRead;

  public final @NotNull Input<Integer> transitTime;

  public final @NotNull Input<Object> updated_at;

  public final @NotNull Input<JSONObject> wishSnapshot;

  public final @NotNull Input<Object> wish_id;

  /**
   * Cache flag for hashCode(). It is transient so serialization skips it, and volatile so that a
   * thread reading true also sees the $hashCode stored before it.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Cached hash. It holds a meaningful value only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * Takes the 38 wrappers in a fixed order that build() must match. Several neighbours share a
   * type, for example estDeliveredDate and estShipDate, both Input<Object>. Swapping two such
   * arguments still compiles but puts values under the wrong field names.
   */
  public Transactions_insert_input(@NotNull Input<Boolean> allowCancel,
      @NotNull Input<CancelRequests_obj_rel_insert_input> cancelRequest,
      @NotNull Input<Double> charge, @NotNull Input<JSONObject> chargeSDK, @NotNull Input<String> country,
      @NotNull Input<Object> created_at, @NotNull Input<String> currency, @NotNull Input<Object> estDeliveredDate,
      @NotNull Input<Object> estShipDate, @NotNull Input<String> fromLocation, @NotNull Input<Users_obj_rel_insert_input> giver,
      @NotNull Input<String> giver_id, @NotNull Input<JSONObject> history, @NotNull Input<Object> id,
      @NotNull Input<Logistics_obj_rel_insert_input> logistic, @NotNull Input<Object> logistic_id,
      @NotNull Input<LocalizedText_obj_rel_insert_input> longDescription,
      @NotNull Input<Object> long_description_id, @NotNull Input<String> method,
      @NotNull Input<String> numeric_id, @NotNull Input<Boolean> paid, @NotNull Input<String> payer_id,
      @NotNull Input<Object> post_id, @NotNull Input<Integer> quantity,
      @NotNull Input<Ratings_arr_rel_insert_input> ratings,
      @NotNull Input<Object> s_tmp_long_des_id, @NotNull Input<JSONObject> shippingStatusInfo,
      @NotNull Input<JSONObject> snapshot, @NotNull Input<String> status,
      @NotNull Input<Users_obj_rel_insert_input> taker, @NotNull Input<String> taker_id,
      @NotNull Input<String> toLocation, @NotNull Input<String> tracking_number,
      @NotNull Input<TransactionRead_obj_rel_insert_input> transactionRead, @NotNull Input<Integer> transitTime,
      @NotNull Input<Object> updated_at, @NotNull Input<JSONObject> wishSnapshot,
      @NotNull Input<Object> wish_id) {
    // The body only assigns; no wrapper is checked here. An instance created directly, without the
    // Builder, therefore depends on the caller passing non-null wrappers.
    this.allowCancel = allowCancel;
    this.cancelRequest = cancelRequest;
    this.charge = charge;
    this.chargeSDK = chargeSDK;
    this.country = country;
    this.created_at = created_at;
    this.currency = currency;
    this.estDeliveredDate = estDeliveredDate;
    this.estShipDate = estShipDate;
    this.fromLocation = fromLocation;
    this.giver = giver;
    this.giver_id = giver_id;
    this.history = history;
    this.id = id;
    this.logistic = logistic;
    this.logistic_id = logistic_id;
    this.longDescription = longDescription;
    this.long_description_id = long_description_id;
    this.method = method;
    this.numeric_id = numeric_id;
    this.paid = paid;
    this.payer_id = payer_id;
    this.post_id = post_id;
    this.quantity = quantity;
    this.ratings = ratings;
    this.s_tmp_long_des_id = s_tmp_long_des_id;
    this.shippingStatusInfo = shippingStatusInfo;
    this.snapshot = snapshot;
    this.status = status;
    this.taker = taker;
    this.taker_id = taker_id;
    this.toLocation = toLocation;
    this.tracking_number = tracking_number;
    this.transactionRead = transactionRead;
    this.transitTime = transitTime;
    this.updated_at = updated_at;
    this.wishSnapshot = wishSnapshot;
    this.wish_id = wish_id;
  }

  /**
   * Each accessor unwraps the stored Input and returns its value. It returns null both when the
   * field was never set and when it was set to null. Code that must tell those two cases apart has
   * to read the public field and its defined flag instead.
   */
  public @Nullable Boolean allowCancel() {
    return this.allowCancel.value;
  }

  public @Nullable CancelRequests_obj_rel_insert_input cancelRequest() {
    return this.cancelRequest.value;
  }

  public @Nullable Double charge() {
    return this.charge.value;
  }

  public @Nullable JSONObject chargeSDK() {
    return this.chargeSDK.value;
  }

  public @Nullable String country() {
    return this.country.value;
  }

  public @Nullable Object created_at() {
    return this.created_at.value;
  }

  public @Nullable String currency() {
    return this.currency.value;
  }

  public @Nullable Object estDeliveredDate() {
    return this.estDeliveredDate.value;
  }

  public @Nullable Object estShipDate() {
    return this.estShipDate.value;
  }

  public @Nullable String fromLocation() {
    return this.fromLocation.value;
  }

  public @Nullable Users_obj_rel_insert_input giver() {
    return this.giver.value;
  }

  public @Nullable String giver_id() {
    return this.giver_id.value;
  }

  public @Nullable JSONObject history() {
    return this.history.value;
  }

  public @Nullable Object id() {
    return this.id.value;
  }

  public @Nullable Logistics_obj_rel_insert_input logistic() {
    return this.logistic.value;
  }

  public @Nullable Object logistic_id() {
    return this.logistic_id.value;
  }

  public @Nullable LocalizedText_obj_rel_insert_input longDescription() {
    return this.longDescription.value;
  }

  public @Nullable Object long_description_id() {
    return this.long_description_id.value;
  }

  public @Nullable String method() {
    return this.method.value;
  }

  public @Nullable String numeric_id() {
    return this.numeric_id.value;
  }

  public @Nullable Boolean paid() {
    return this.paid.value;
  }

  public @Nullable String payer_id() {
    return this.payer_id.value;
  }

  public @Nullable Object post_id() {
    return this.post_id.value;
  }

  public @Nullable Integer quantity() {
    return this.quantity.value;
  }

  public @Nullable Ratings_arr_rel_insert_input ratings() {
    return this.ratings.value;
  }

  public @Nullable Object s_tmp_long_des_id() {
    return this.s_tmp_long_des_id.value;
  }

  public @Nullable JSONObject shippingStatusInfo() {
    return this.shippingStatusInfo.value;
  }

  public @Nullable JSONObject snapshot() {
    return this.snapshot.value;
  }

  public @Nullable String status() {
    return this.status.value;
  }

  public @Nullable Users_obj_rel_insert_input taker() {
    return this.taker.value;
  }

  public @Nullable String taker_id() {
    return this.taker_id.value;
  }

  public @Nullable String toLocation() {
    return this.toLocation.value;
  }

  public @Nullable String tracking_number() {
    return this.tracking_number.value;
  }

  public @Nullable TransactionRead_obj_rel_insert_input transactionRead() {
    return this.transactionRead.value;
  }

  public @Nullable Integer transitTime() {
    return this.transitTime.value;
  }

  public @Nullable Object updated_at() {
    return this.updated_at.value;
  }

  public @Nullable JSONObject wishSnapshot() {
    return this.wishSnapshot.value;
  }

  public @Nullable Object wish_id() {
    return this.wish_id.value;
  }

  /**
   * Returns a new marshaller on each call. Through the Transactions_insert_input.this qualifier it
   * reads this object's fields when marshal runs, not when the marshaller is created.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every block follows the same rule: skip the field unless its wrapper is defined, then
        // pick the writer by type. The writers are writeBoolean, writeString, writeInt,
        // writeCustom with a scalar tag, and writeObject for nested inputs. Fields are written in
        // declaration order. A new field needs its own block here as well as entries in equals,
        // hashCode, the constructor and the Builder.
        if (Transactions_insert_input.this.allowCancel.defined) {
          // The cast only narrows the generic value to the type the writeBoolean overload expects.
          // A null value passes through it unchanged.
          writer.writeBoolean("allowCancel", (Boolean)Transactions_insert_input.this.allowCancel.value);
        }
        // For a nested input the child's marshaller is passed, not the child itself, so the writer
        // drives the nested fields. A defined null instead yields writeObject with a null
        // marshaller.
        if (Transactions_insert_input.this.cancelRequest.defined) {
          writer.writeObject("cancelRequest", Transactions_insert_input.this.cancelRequest.value != null ? Transactions_insert_input.this.cancelRequest.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.charge.defined) {
          writer.writeCustom("charge", CustomType.NUMERIC, Transactions_insert_input.this.charge.value);
        }
        if (Transactions_insert_input.this.chargeSDK.defined) {
          // Both branches of the conditional hand over the same reference. A defined null
          // therefore reaches writeCustom as null.
          writer.writeCustom("chargeSDK", CustomType.JSONB, Transactions_insert_input.this.chargeSDK.value != null ? Transactions_insert_input.this.chargeSDK.value : null);
        }
        if (Transactions_insert_input.this.country.defined) {
          writer.writeString("country", (String)Transactions_insert_input.this.country.value);
        }
        if (Transactions_insert_input.this.created_at.defined) {
          // The TIMESTAMPTZ-tagged fields are created_at, estDeliveredDate, estShipDate and
          // updated_at, and each is passed to the writer as the raw Object.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, Transactions_insert_input.this.created_at.value != null ? Transactions_insert_input.this.created_at.value : null);
        }
        if (Transactions_insert_input.this.currency.defined) {
          writer.writeString("currency", (String)Transactions_insert_input.this.currency.value);
        }
        if (Transactions_insert_input.this.estDeliveredDate.defined) {
          writer.writeCustom("estDeliveredDate", CustomType.TIMESTAMPTZ, Transactions_insert_input.this.estDeliveredDate.value != null ? Transactions_insert_input.this.estDeliveredDate.value : null);
        }
        if (Transactions_insert_input.this.estShipDate.defined) {
          writer.writeCustom("estShipDate", CustomType.TIMESTAMPTZ, Transactions_insert_input.this.estShipDate.value != null ? Transactions_insert_input.this.estShipDate.value : null);
        }
        if (Transactions_insert_input.this.fromLocation.defined) {
          writer.writeString("fromLocation", (String)Transactions_insert_input.this.fromLocation.value);
        }
        if (Transactions_insert_input.this.giver.defined) {
          writer.writeObject("giver", Transactions_insert_input.this.giver.value != null ? Transactions_insert_input.this.giver.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.giver_id.defined) {
          writer.writeString("giver_id", (String)Transactions_insert_input.this.giver_id.value);
        }
        if (Transactions_insert_input.this.history.defined) {
          writer.writeCustom("history", CustomType.JSONB, Transactions_insert_input.this.history.value != null ? Transactions_insert_input.this.history.value : null);
        }
        // UUID-tagged fields follow the same pattern: the writer receives the stored Object
        // together with the scalar tag, with no conversion in this class.
        if (Transactions_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, Transactions_insert_input.this.id.value != null ? Transactions_insert_input.this.id.value : null);
        }
        if (Transactions_insert_input.this.logistic.defined) {
          writer.writeObject("logistic", Transactions_insert_input.this.logistic.value != null ? Transactions_insert_input.this.logistic.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.logistic_id.defined) {
          writer.writeCustom("logistic_id", CustomType.UUID, Transactions_insert_input.this.logistic_id.value != null ? Transactions_insert_input.this.logistic_id.value : null);
        }
        if (Transactions_insert_input.this.longDescription.defined) {
          writer.writeObject("longDescription", Transactions_insert_input.this.longDescription.value != null ? Transactions_insert_input.this.longDescription.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.long_description_id.defined) {
          writer.writeCustom("long_description_id", CustomType.UUID, Transactions_insert_input.this.long_description_id.value != null ? Transactions_insert_input.this.long_description_id.value : null);
        }
        if (Transactions_insert_input.this.method.defined) {
          writer.writeString("method", (String)Transactions_insert_input.this.method.value);
        }
        if (Transactions_insert_input.this.numeric_id.defined) {
          writer.writeString("numeric_id", (String)Transactions_insert_input.this.numeric_id.value);
        }
        if (Transactions_insert_input.this.paid.defined) {
          writer.writeBoolean("paid", (Boolean)Transactions_insert_input.this.paid.value);
        }
        if (Transactions_insert_input.this.payer_id.defined) {
          writer.writeString("payer_id", (String)Transactions_insert_input.this.payer_id.value);
        }
        if (Transactions_insert_input.this.post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, Transactions_insert_input.this.post_id.value != null ? Transactions_insert_input.this.post_id.value : null);
        }
        if (Transactions_insert_input.this.quantity.defined) {
          // Example: Builder().quantity(2) stores a defined wrapper holding 2, so this block calls
          // writeInt("quantity", 2). If quantity is never set, the wrapper stays absent, the block
          // is skipped, and the key does not appear in the output.
          writer.writeInt("quantity", (Integer)Transactions_insert_input.this.quantity.value);
        }
        if (Transactions_insert_input.this.ratings.defined) {
          // ratings is an array relation but still goes through writeObject, like the single
          // relations, because its value supplies its own marshaller.
          writer.writeObject("ratings", Transactions_insert_input.this.ratings.value != null ? Transactions_insert_input.this.ratings.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.s_tmp_long_des_id.defined) {
          writer.writeCustom("s_tmp_long_des_id", CustomType.UUID, Transactions_insert_input.this.s_tmp_long_des_id.value != null ? Transactions_insert_input.this.s_tmp_long_des_id.value : null);
        }
        if (Transactions_insert_input.this.shippingStatusInfo.defined) {
          writer.writeCustom("shippingStatusInfo", CustomType.JSONB, Transactions_insert_input.this.shippingStatusInfo.value != null ? Transactions_insert_input.this.shippingStatusInfo.value : null);
        }
        if (Transactions_insert_input.this.snapshot.defined) {
          writer.writeCustom("snapshot", CustomType.JSONB, Transactions_insert_input.this.snapshot.value != null ? Transactions_insert_input.this.snapshot.value : null);
        }
        if (Transactions_insert_input.this.status.defined) {
          writer.writeString("status", (String)Transactions_insert_input.this.status.value);
        }
        if (Transactions_insert_input.this.taker.defined) {
          writer.writeObject("taker", Transactions_insert_input.this.taker.value != null ? Transactions_insert_input.this.taker.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.taker_id.defined) {
          writer.writeString("taker_id", (String)Transactions_insert_input.this.taker_id.value);
        }
        if (Transactions_insert_input.this.toLocation.defined) {
          writer.writeString("toLocation", (String)Transactions_insert_input.this.toLocation.value);
        }
        if (Transactions_insert_input.this.tracking_number.defined) {
          writer.writeString("tracking_number", (String)Transactions_insert_input.this.tracking_number.value);
        }
        if (Transactions_insert_input.this.transactionRead.defined) {
          writer.writeObject("transactionRead", Transactions_insert_input.this.transactionRead.value != null ? Transactions_insert_input.this.transactionRead.value.marshaller() : null);
        }
        if (Transactions_insert_input.this.transitTime.defined) {
          writer.writeInt("transitTime", (Integer)Transactions_insert_input.this.transitTime.value);
        }
        if (Transactions_insert_input.this.updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, Transactions_insert_input.this.updated_at.value != null ? Transactions_insert_input.this.updated_at.value : null);
        }
        if (Transactions_insert_input.this.wishSnapshot.defined) {
          writer.writeCustom("wishSnapshot", CustomType.JSONB, Transactions_insert_input.this.wishSnapshot.value != null ? Transactions_insert_input.this.wishSnapshot.value : null);
        }
        // This is the last block, and marshal returns right after it. A field without a block
        // above never reaches the writer, even when it is defined.
        if (Transactions_insert_input.this.wish_id.defined) {
          writer.writeCustom("wish_id", CustomType.UUID, Transactions_insert_input.this.wish_id.value != null ? Transactions_insert_input.this.wish_id.value : null);
        }
      }
    };
  }

  /**
   * Starts with an identity shortcut, then checks the type with instanceof, which is false for
   * null, so equals(null) returns false. It then compares all 38 wrapper pairs joined by &&,
   * stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Transactions_insert_input) {
      Transactions_insert_input that = (Transactions_insert_input) o;
      // Pairs are compared in declaration order through each Input's own equals. That means Input,
      // not this class, decides how an absent wrapper compares with an explicit null, and nested
      // inputs are compared through their own equals.
      return this.allowCancel.equals(that.allowCancel)
       && this.cancelRequest.equals(that.cancelRequest)
       && this.charge.equals(that.charge)
       && this.chargeSDK.equals(that.chargeSDK)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.currency.equals(that.currency)
       && this.estDeliveredDate.equals(that.estDeliveredDate)
       && this.estShipDate.equals(that.estShipDate)
       && this.fromLocation.equals(that.fromLocation)
       && this.giver.equals(that.giver)
       && this.giver_id.equals(that.giver_id)
       && this.history.equals(that.history)
       && this.id.equals(that.id)
       && this.logistic.equals(that.logistic)
       && this.logistic_id.equals(that.logistic_id)
       && this.longDescription.equals(that.longDescription)
       && this.long_description_id.equals(that.long_description_id)
       && this.method.equals(that.method)
       && this.numeric_id.equals(that.numeric_id)
       && this.paid.equals(that.paid)
       && this.payer_id.equals(that.payer_id)
       && this.post_id.equals(that.post_id)
       && this.quantity.equals(that.quantity)
       && this.ratings.equals(that.ratings)
       && this.s_tmp_long_des_id.equals(that.s_tmp_long_des_id)
       && this.shippingStatusInfo.equals(that.shippingStatusInfo)
       && this.snapshot.equals(that.snapshot)
       && this.status.equals(that.status)
       && this.taker.equals(that.taker)
       && this.taker_id.equals(that.taker_id)
       && this.toLocation.equals(that.toLocation)
       && this.tracking_number.equals(that.tracking_number)
       && this.transactionRead.equals(that.transactionRead)
       && this.transitTime.equals(that.transitTime)
       && this.updated_at.equals(that.updated_at)
       && this.wishSnapshot.equals(that.wishSnapshot)
       && this.wish_id.equals(that.wish_id);
    }
    // Reached for null and for any object of another class.
    return false;
  }

  /**
   * Computes the hash once and afterwards serves it from $hashCode.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts from 1, then for each field multiplies by 1000003 and XORs in that wrapper's hash.
      // The fields follow the same order as equals, so equal objects get equal hashes.
      int h = 1;
      // Worked example: after this line h is 1000003. If allowCancel hashed to 0, the next
      // multiply gives 1000003 × 1000003 = 1000006000009, which wraps in 32-bit int arithmetic to
      // -721379959. This overflow is silent and expected, since only the mixed bits matter.
      h *= 1000003;
      h ^= allowCancel.hashCode();
      h *= 1000003;
      h ^= cancelRequest.hashCode();
      h *= 1000003;
      h ^= charge.hashCode();
      h *= 1000003;
      h ^= chargeSDK.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= currency.hashCode();
      h *= 1000003;
      h ^= estDeliveredDate.hashCode();
      h *= 1000003;
      h ^= estShipDate.hashCode();
      h *= 1000003;
      h ^= fromLocation.hashCode();
      h *= 1000003;
      h ^= giver.hashCode();
      h *= 1000003;
      h ^= giver_id.hashCode();
      h *= 1000003;
      h ^= history.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= logistic.hashCode();
      h *= 1000003;
      h ^= logistic_id.hashCode();
      h *= 1000003;
      h ^= longDescription.hashCode();
      h *= 1000003;
      h ^= long_description_id.hashCode();
      h *= 1000003;
      h ^= method.hashCode();
      h *= 1000003;
      h ^= numeric_id.hashCode();
      h *= 1000003;
      h ^= paid.hashCode();
      h *= 1000003;
      h ^= payer_id.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= quantity.hashCode();
      h *= 1000003;
      h ^= ratings.hashCode();
      h *= 1000003;
      h ^= s_tmp_long_des_id.hashCode();
      h *= 1000003;
      h ^= shippingStatusInfo.hashCode();
      h *= 1000003;
      h ^= snapshot.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= taker.hashCode();
      h *= 1000003;
      h ^= taker_id.hashCode();
      h *= 1000003;
      h ^= toLocation.hashCode();
      h *= 1000003;
      h ^= tracking_number.hashCode();
      h *= 1000003;
      h ^= transactionRead.hashCode();
      h *= 1000003;
      h ^= transitTime.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= wishSnapshot.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // The hash is stored before the flag is raised. A reader that sees $hashCodeMemoized true
      // through the volatile read is then guaranteed to see this value. Two threads may both
      // compute it, but they arrive at the same number because the wrapper fields are final.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // The memo reflects the wrappers' hashes at the first call. If a wrapped value such as a
    // JSONObject changes afterwards, this number is not recomputed.
    return $hashCode;
  }

  /**
   * Returns a fresh Builder on every call. All its wrappers start absent, so an untouched builder
   * builds an input that marshals to no fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects wrappers field by field, and every setter returns this so calls can be chained.
   * build() can be called repeatedly, each time creating a new input that shares the builder's
   * current wrappers.
   */
  public static final class Builder {
    /**
     * Defaults are Input.absent() rather than null. This way build() never passes a null wrapper,
     * and fields the caller never sets are left out of marshal.
     */
    public @NotNull Input<Boolean> allowCancel = Input.absent();

    public @NotNull Input<CancelRequests_obj_rel_insert_input> cancelRequest = Input.absent();

    public @NotNull Input<Double> charge = Input.absent();

    public @NotNull Input<JSONObject> chargeSDK = Input.absent();

    public @NotNull Input<String> country = Input.absent();

    public @NotNull Input<Object> created_at = Input.absent();

    public @NotNull Input<String> currency = Input.absent();

    public @NotNull Input<Object> estDeliveredDate = Input.absent();

    public @NotNull Input<Object> estShipDate = Input.absent();

    public @NotNull Input<String> fromLocation = Input.absent();

    public @NotNull Input<Users_obj_rel_insert_input> giver = Input.absent();

    public @NotNull Input<String> giver_id = Input.absent();

    public @NotNull Input<JSONObject> history = Input.absent();

    public @NotNull Input<Object> id = Input.absent();

    public @NotNull Input<Logistics_obj_rel_insert_input> logistic = Input.absent();

    public @NotNull Input<Object> logistic_id = Input.absent();

    public @NotNull Input<LocalizedText_obj_rel_insert_input> longDescription = Input.absent();

    public @NotNull Input<Object> long_description_id = Input.absent();

    public @NotNull Input<String> method = Input.absent();

    public @NotNull Input<String> numeric_id = Input.absent();

    public @NotNull Input<Boolean> paid = Input.absent();

    public @NotNull Input<String> payer_id = Input.absent();

    public @NotNull Input<Object> post_id = Input.absent();

    public @NotNull Input<Integer> quantity = Input.absent();

    public @NotNull Input<Ratings_arr_rel_insert_input> ratings = Input.absent();

    public @NotNull Input<Object> s_tmp_long_des_id = Input.absent();

    public @NotNull Input<JSONObject> shippingStatusInfo = Input.absent();

    public @NotNull Input<JSONObject> snapshot = Input.absent();

    public @NotNull Input<String> status = Input.absent();

    public @NotNull Input<Users_obj_rel_insert_input> taker = Input.absent();

    public @NotNull Input<String> taker_id = Input.absent();

    public @NotNull Input<String> toLocation = Input.absent();

    public @NotNull Input<String> tracking_number = Input.absent();

    public @NotNull Input<TransactionRead_obj_rel_insert_input> transactionRead = Input.absent();

    public @NotNull Input<Integer> transitTime = Input.absent();

    public @NotNull Input<Object> updated_at = Input.absent();

    public @NotNull Input<JSONObject> wishSnapshot = Input.absent();

    public @NotNull Input<Object> wish_id = Input.absent();

    public Builder() {
    }

    /**
     * Plain setter: wraps the value through Input.fromNullable, which in the Apollo runtime marks
     * the wrapper defined even for null. So allowCancel(null) sends an explicit null instead of
     * omitting the field. Calling it again replaces the earlier wrapper.
     */
    public Builder allowCancel(@Nullable Boolean allowCancel) {
      this.allowCancel = Input.fromNullable(allowCancel);
      return this;
    }

    /**
     * Input-taking setter: accepts a ready wrapper, so a caller can pass Input.absent() to unset a
     * field again or reuse an existing wrapper. A null wrapper is rejected immediately by
     * Utils.checkNotNull with the message shown, instead of surfacing later in marshal or
     * hashCode.
     */
    public Builder allowCancelInput(@NotNull Input<Boolean> allowCancel) {
      this.allowCancel = Utils.checkNotNull(allowCancel, "allowCancel == null");
      return this;
    }

    /**
     * Follows the same two-setter pattern. The nested value's own marshaller is invoked only when
     * the outer marshaller runs.
     */
    public Builder cancelRequest(@Nullable CancelRequests_obj_rel_insert_input cancelRequest) {
      this.cancelRequest = Input.fromNullable(cancelRequest);
      return this;
    }

    public Builder cancelRequestInput(@NotNull Input<CancelRequests_obj_rel_insert_input> cancelRequest) {
      this.cancelRequest = Utils.checkNotNull(cancelRequest, "cancelRequest == null");
      return this;
    }

    public Builder charge(@Nullable Double charge) {
      this.charge = Input.fromNullable(charge);
      return this;
    }

    public Builder chargeInput(@NotNull Input<Double> charge) {
      this.charge = Utils.checkNotNull(charge, "charge == null");
      return this;
    }

    public Builder chargeSDK(@Nullable JSONObject chargeSDK) {
      this.chargeSDK = Input.fromNullable(chargeSDK);
      return this;
    }

    public Builder chargeSDKInput(@NotNull Input<JSONObject> chargeSDK) {
      this.chargeSDK = Utils.checkNotNull(chargeSDK, "chargeSDK == null");
      return this;
    }

    public Builder country(@Nullable String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * created_at accepts any Object. Nothing checks that it suits the TIMESTAMPTZ tag it will be
     * written under.
     */
    public Builder created_at(@Nullable Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(@NotNull Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder currency(@Nullable String currency) {
      this.currency = Input.fromNullable(currency);
      return this;
    }

    public Builder currencyInput(@NotNull Input<String> currency) {
      this.currency = Utils.checkNotNull(currency, "currency == null");
      return this;
    }

    public Builder estDeliveredDate(@Nullable Object estDeliveredDate) {
      this.estDeliveredDate = Input.fromNullable(estDeliveredDate);
      return this;
    }

    public Builder estDeliveredDateInput(@NotNull Input<Object> estDeliveredDate) {
      this.estDeliveredDate = Utils.checkNotNull(estDeliveredDate, "estDeliveredDate == null");
      return this;
    }

    public Builder estShipDate(@Nullable Object estShipDate) {
      this.estShipDate = Input.fromNullable(estShipDate);
      return this;
    }

    public Builder estShipDateInput(@NotNull Input<Object> estShipDate) {
      this.estShipDate = Utils.checkNotNull(estShipDate, "estShipDate == null");
      return this;
    }

    public Builder fromLocation(@Nullable String fromLocation) {
      this.fromLocation = Input.fromNullable(fromLocation);
      return this;
    }

    public Builder fromLocationInput(@NotNull Input<String> fromLocation) {
      this.fromLocation = Utils.checkNotNull(fromLocation, "fromLocation == null");
      return this;
    }

    public Builder giver(@Nullable Users_obj_rel_insert_input giver) {
      this.giver = Input.fromNullable(giver);
      return this;
    }

    public Builder giverInput(@NotNull Input<Users_obj_rel_insert_input> giver) {
      this.giver = Utils.checkNotNull(giver, "giver == null");
      return this;
    }

    public Builder giver_id(@Nullable String giver_id) {
      this.giver_id = Input.fromNullable(giver_id);
      return this;
    }

    public Builder giver_idInput(@NotNull Input<String> giver_id) {
      this.giver_id = Utils.checkNotNull(giver_id, "giver_id == null");
      return this;
    }

    public Builder history(@Nullable JSONObject history) {
      this.history = Input.fromNullable(history);
      return this;
    }

    public Builder historyInput(@NotNull Input<JSONObject> history) {
      this.history = Utils.checkNotNull(history, "history == null");
      return this;
    }

    /**
     * id is likewise an untyped Object that marshal later tags as UUID.
     */
    public Builder id(@Nullable Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder logistic(@Nullable Logistics_obj_rel_insert_input logistic) {
      this.logistic = Input.fromNullable(logistic);
      return this;
    }

    public Builder logisticInput(@NotNull Input<Logistics_obj_rel_insert_input> logistic) {
      this.logistic = Utils.checkNotNull(logistic, "logistic == null");
      return this;
    }

    public Builder logistic_id(@Nullable Object logistic_id) {
      this.logistic_id = Input.fromNullable(logistic_id);
      return this;
    }

    public Builder logistic_idInput(@NotNull Input<Object> logistic_id) {
      this.logistic_id = Utils.checkNotNull(logistic_id, "logistic_id == null");
      return this;
    }

    public Builder longDescription(@Nullable LocalizedText_obj_rel_insert_input longDescription) {
      this.longDescription = Input.fromNullable(longDescription);
      return this;
    }

    public Builder longDescriptionInput(@NotNull Input<LocalizedText_obj_rel_insert_input> longDescription) {
      this.longDescription = Utils.checkNotNull(longDescription, "longDescription == null");
      return this;
    }

    public Builder long_description_id(@Nullable Object long_description_id) {
      this.long_description_id = Input.fromNullable(long_description_id);
      return this;
    }

    public Builder long_description_idInput(@NotNull Input<Object> long_description_id) {
      this.long_description_id = Utils.checkNotNull(long_description_id, "long_description_id == null");
      return this;
    }

    public Builder method(@Nullable String method) {
      this.method = Input.fromNullable(method);
      return this;
    }

    public Builder methodInput(@NotNull Input<String> method) {
      this.method = Utils.checkNotNull(method, "method == null");
      return this;
    }

    public Builder numeric_id(@Nullable String numeric_id) {
      this.numeric_id = Input.fromNullable(numeric_id);
      return this;
    }

    public Builder numeric_idInput(@NotNull Input<String> numeric_id) {
      this.numeric_id = Utils.checkNotNull(numeric_id, "numeric_id == null");
      return this;
    }

    public Builder paid(@Nullable Boolean paid) {
      this.paid = Input.fromNullable(paid);
      return this;
    }

    public Builder paidInput(@NotNull Input<Boolean> paid) {
      this.paid = Utils.checkNotNull(paid, "paid == null");
      return this;
    }

    public Builder payer_id(@Nullable String payer_id) {
      this.payer_id = Input.fromNullable(payer_id);
      return this;
    }

    public Builder payer_idInput(@NotNull Input<String> payer_id) {
      this.payer_id = Utils.checkNotNull(payer_id, "payer_id == null");
      return this;
    }

    public Builder post_id(@Nullable Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(@NotNull Input<Object> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    /**
     * quantity(null) produces a defined null, which writeInt then writes as null. To leave
     * quantity out, skip the call or pass Input.absent() to quantityInput.
     */
    public Builder quantity(@Nullable Integer quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public Builder quantityInput(@NotNull Input<Integer> quantity) {
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      return this;
    }

    public Builder ratings(@Nullable Ratings_arr_rel_insert_input ratings) {
      this.ratings = Input.fromNullable(ratings);
      return this;
    }

    public Builder ratingsInput(@NotNull Input<Ratings_arr_rel_insert_input> ratings) {
      this.ratings = Utils.checkNotNull(ratings, "ratings == null");
      return this;
    }

    public Builder s_tmp_long_des_id(@Nullable Object s_tmp_long_des_id) {
      this.s_tmp_long_des_id = Input.fromNullable(s_tmp_long_des_id);
      return this;
    }

    public Builder s_tmp_long_des_idInput(@NotNull Input<Object> s_tmp_long_des_id) {
      this.s_tmp_long_des_id = Utils.checkNotNull(s_tmp_long_des_id, "s_tmp_long_des_id == null");
      return this;
    }

    public Builder shippingStatusInfo(@Nullable JSONObject shippingStatusInfo) {
      this.shippingStatusInfo = Input.fromNullable(shippingStatusInfo);
      return this;
    }

    public Builder shippingStatusInfoInput(@NotNull Input<JSONObject> shippingStatusInfo) {
      this.shippingStatusInfo = Utils.checkNotNull(shippingStatusInfo, "shippingStatusInfo == null");
      return this;
    }

    public Builder snapshot(@Nullable JSONObject snapshot) {
      this.snapshot = Input.fromNullable(snapshot);
      return this;
    }

    public Builder snapshotInput(@NotNull Input<JSONObject> snapshot) {
      this.snapshot = Utils.checkNotNull(snapshot, "snapshot == null");
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(@NotNull Input<String> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder taker(@Nullable Users_obj_rel_insert_input taker) {
      this.taker = Input.fromNullable(taker);
      return this;
    }

    public Builder takerInput(@NotNull Input<Users_obj_rel_insert_input> taker) {
      this.taker = Utils.checkNotNull(taker, "taker == null");
      return this;
    }

    public Builder taker_id(@Nullable String taker_id) {
      this.taker_id = Input.fromNullable(taker_id);
      return this;
    }

    public Builder taker_idInput(@NotNull Input<String> taker_id) {
      this.taker_id = Utils.checkNotNull(taker_id, "taker_id == null");
      return this;
    }

    public Builder toLocation(@Nullable String toLocation) {
      this.toLocation = Input.fromNullable(toLocation);
      return this;
    }

    public Builder toLocationInput(@NotNull Input<String> toLocation) {
      this.toLocation = Utils.checkNotNull(toLocation, "toLocation == null");
      return this;
    }

    public Builder tracking_number(@Nullable String tracking_number) {
      this.tracking_number = Input.fromNullable(tracking_number);
      return this;
    }

    public Builder tracking_numberInput(@NotNull Input<String> tracking_number) {
      this.tracking_number = Utils.checkNotNull(tracking_number, "tracking_number == null");
      return this;
    }

    public Builder transactionRead(@Nullable TransactionRead_obj_rel_insert_input transactionRead) {
      this.transactionRead = Input.fromNullable(transactionRead);
      return this;
    }

    public Builder transactionReadInput(@NotNull Input<TransactionRead_obj_rel_insert_input> transactionRead) {
      this.transactionRead = Utils.checkNotNull(transactionRead, "transactionRead == null");
      return this;
    }

    public Builder transitTime(@Nullable Integer transitTime) {
      this.transitTime = Input.fromNullable(transitTime);
      return this;
    }

    public Builder transitTimeInput(@NotNull Input<Integer> transitTime) {
      this.transitTime = Utils.checkNotNull(transitTime, "transitTime == null");
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(@NotNull Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder wishSnapshot(@Nullable JSONObject wishSnapshot) {
      this.wishSnapshot = Input.fromNullable(wishSnapshot);
      return this;
    }

    public Builder wishSnapshotInput(@NotNull Input<JSONObject> wishSnapshot) {
      this.wishSnapshot = Utils.checkNotNull(wishSnapshot, "wishSnapshot == null");
      return this;
    }

    public Builder wish_id(@Nullable Object wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    /**
     * This is the last Input-taking setter. Like the others, it is one way to put an absent
     * wrapper back after the plain setter has been used.
     */
    public Builder wish_idInput(@NotNull Input<Object> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Does not reset the builder. A second build() with no changes in between yields an instance
     * equal to the first, and later setter calls affect only builds made after them.
     */
    public Transactions_insert_input build() {
      // The argument order mirrors the constructor's parameter list from allowCancel through
      // wish_id, and must stay aligned with it whenever fields are added or moved.
      return new Transactions_insert_input(allowCancel, cancelRequest, charge, chargeSDK, country, created_at, currency, estDeliveredDate, estShipDate, fromLocation, giver, giver_id, history, id, logistic, logistic_id, longDescription, long_description_id, method, numeric_id, paid, payer_id, post_id, quantity, ratings, s_tmp_long_des_id, shippingStatusInfo, snapshot, status, taker, taker_id, toLocation, tracking_number, transactionRead, transitTime, updated_at, wishSnapshot, wish_id);
    }
  }
}
