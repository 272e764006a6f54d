/*
 * Builds and serializes a GraphQL input object that combines per-field comparison expressions with
 * _and, _or and _not links to further instances of its own type. Callers fill a Builder, whose
 * fields all start absent, and build() hands those Input wrappers unchanged to the constructor.
 * marshaller() later writes only the fields whose Input is defined into an InputFieldWriter,
 * recursing into nested filters through their own marshallers. equals and hashCode cover every
 * field, and the hash is computed once and then cached in two volatile fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Instances cannot be changed once built because every field is final. Each field holds an Input,
 * which carries both a value and a defined flag, so "not set" and "set to null" stay distinct
 * until marshalling.
 */
final public class Transactions_bool_exp implements InputType {
  /**
   * List of sub-filters written under "_and". Each element is marshalled through its own
   * marshaller, and a null element is written as a null list item rather than skipped.
   */
  public final Input<java.util.List<Transactions_bool_exp>> _and;

  /**
   * Single nested filter of this same type, written as an object under "_not". Marshalling
   * recurses once per level, so depth is bounded only by how deep the caller builds the tree.
   */
  public final Input<Transactions_bool_exp> _not;

  /**
   * Handled exactly like _and, under the key "_or", item by item in list order.
   */
  public final Input<java.util.List<Transactions_bool_exp>> _or;

  /**
   * The field name is repeated as a literal key string in marshaller(). Renaming a field without
   * changing that string, or the reverse, changes what is sent.
   */
  public final Input<Boolean_comparison_exp> allowCancel;

  public final Input<CancelRequests_bool_exp> cancelRequest;

  public final Input<Numeric_comparison_exp> charge;

  public final Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> chargeSDK;

  public final Input<String_comparison_exp> country;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<String_comparison_exp> currency;

  public final Input<Timestamptz_comparison_exp> estDeliveredDate;

  public final Input<Timestamptz_comparison_exp> estShipDate;

  public final Input<String_comparison_exp> fromLocation;

  public final Input<Users_bool_exp> giver;

  public final Input<String_comparison_exp> giver_id;

  public final Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> history;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Logistics_bool_exp> logistic;

  public final Input<Uuid_comparison_exp> logistic_id;

  public final Input<LocalizedText_bool_exp> longDescription;

  public final Input<Uuid_comparison_exp> long_description_id;

  public final Input<String_comparison_exp> method;

  public final Input<String_comparison_exp> numeric_id;

  public final Input<Boolean_comparison_exp> paid;

  public final Input<String_comparison_exp> payer_id;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<Int_comparison_exp> quantity;

  public final Input<Ratings_bool_exp> ratings;

  public final Input<Uuid_comparison_exp> s_tmp_long_des_id;

  public final Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> shippingStatusInfo;

  public final Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> snapshot;

  public final Input<String_comparison_exp> status;

  public final Input<Users_bool_exp> taker;

  public final Input<String_comparison_exp> taker_id;

  public final Input<String_comparison_exp> toLocation;

  public final Input<String_comparison_exp> tracking_number;

  public final Input<TransactionRead_bool_exp> transactionRead;

  public final Input<Int_comparison_exp> transitTime;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> wishSnapshot;

  public final Input<Uuid_comparison_exp> wish_id;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true. It is volatile so
   * a value written by one thread is seen by others. It is transient, so Java serialization would
   * skip it and a deserialized copy would start unmemoized and recompute.
   */
  public volatile transient int $hashCode;

  /**
   * Checked by hashCode() before $hashCode is read. If two threads make the first call at the same
   * time, both compute the same value from the same final fields, so whichever write lands last
   * still leaves the correct result.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores each Input as given, without checks. Every argument must be a non-null Input because
   * marshaller, equals and hashCode read each one directly. Use Input.absent() rather than null
   * for a field that should not be sent. Builder.build() passes its fields in this same positional
   * order, so adding a field means changing both places together.
   */
  public Transactions_bool_exp(Input<java.util.List<Transactions_bool_exp>> _and,
      Input<Transactions_bool_exp> _not, Input<java.util.List<Transactions_bool_exp>> _or,
      Input<Boolean_comparison_exp> allowCancel,
      Input<CancelRequests_bool_exp> cancelRequest, Input<Numeric_comparison_exp> charge,
      Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> chargeSDK,
      Input<String_comparison_exp> country, Input<Timestamptz_comparison_exp> created_at,
      Input<String_comparison_exp> currency,
      Input<Timestamptz_comparison_exp> estDeliveredDate,
      Input<Timestamptz_comparison_exp> estShipDate, Input<String_comparison_exp> fromLocation,
      Input<Users_bool_exp> giver, Input<String_comparison_exp> giver_id,
      Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> history,
      Input<Uuid_comparison_exp> id, Input<Logistics_bool_exp> logistic,
      Input<Uuid_comparison_exp> logistic_id,
      Input<LocalizedText_bool_exp> longDescription,
      Input<Uuid_comparison_exp> long_description_id,
      Input<String_comparison_exp> method, Input<String_comparison_exp> numeric_id,
      Input<Boolean_comparison_exp> paid, Input<String_comparison_exp> payer_id,
      Input<Uuid_comparison_exp> post_id, Input<Int_comparison_exp> quantity,
      Input<Ratings_bool_exp> ratings, Input<Uuid_comparison_exp> s_tmp_long_des_id,
      Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> shippingStatusInfo,
      Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> snapshot,
      Input<String_comparison_exp> status, Input<Users_bool_exp> taker,
      Input<String_comparison_exp> taker_id, Input<String_comparison_exp> toLocation,
      Input<String_comparison_exp> tracking_number,
      Input<TransactionRead_bool_exp> transactionRead, Input<Int_comparison_exp> transitTime,
      Input<Timestamptz_comparison_exp> updated_at,
      Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> wishSnapshot,
      Input<Uuid_comparison_exp> wish_id) {
    // Assignment only. Later Builder setter calls assign new Input objects to the builder's own
    // fields, so they do not alter an instance that has already been built.
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Returns the wrapped list. The result is null both when the field was never set and when it was
   * set to null; read the _and field's defined flag to tell these two cases apart.
   */
  public java.util.List<Transactions_bool_exp> _and() {
    return this._and.value;
  }

  /**
   * Has the same ambiguity as _and(): the result is the nested filter, or null if the field is
   * absent or explicitly null.
   */
  public Transactions_bool_exp _not() {
    return this._not.value;
  }

  /**
   * Returns the same list object that marshal iterates, so a caller that modifies the returned
   * list also changes what a later marshal call writes under "_or".
   */
  public java.util.List<Transactions_bool_exp> _or() {
    return this._or.value;
  }

  /**
   * Like every accessor in this class, returns only the unwrapped value, so it cannot distinguish
   * an unset comparison from one explicitly set to null.
   */
  public Boolean_comparison_exp allowCancel() {
    return this.allowCancel.value;
  }

  public CancelRequests_bool_exp cancelRequest() {
    return this.cancelRequest.value;
  }

  public Numeric_comparison_exp charge() {
    return this.charge.value;
  }

  public com.apollographql.apollo.sample.type.Jsonb_comparison_exp chargeSDK() {
    return this.chargeSDK.value;
  }

  public String_comparison_exp country() {
    return this.country.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public String_comparison_exp currency() {
    return this.currency.value;
  }

  public Timestamptz_comparison_exp estDeliveredDate() {
    return this.estDeliveredDate.value;
  }

  public Timestamptz_comparison_exp estShipDate() {
    return this.estShipDate.value;
  }

  public String_comparison_exp fromLocation() {
    return this.fromLocation.value;
  }

  public Users_bool_exp giver() {
    return this.giver.value;
  }

  public String_comparison_exp giver_id() {
    return this.giver_id.value;
  }

  public com.apollographql.apollo.sample.type.Jsonb_comparison_exp history() {
    return this.history.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Logistics_bool_exp logistic() {
    return this.logistic.value;
  }

  public Uuid_comparison_exp logistic_id() {
    return this.logistic_id.value;
  }

  public LocalizedText_bool_exp longDescription() {
    return this.longDescription.value;
  }

  public Uuid_comparison_exp long_description_id() {
    return this.long_description_id.value;
  }

  public String_comparison_exp method() {
    return this.method.value;
  }

  public String_comparison_exp numeric_id() {
    return this.numeric_id.value;
  }

  public Boolean_comparison_exp paid() {
    return this.paid.value;
  }

  public String_comparison_exp payer_id() {
    return this.payer_id.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public Int_comparison_exp quantity() {
    return this.quantity.value;
  }

  public Ratings_bool_exp ratings() {
    return this.ratings.value;
  }

  public Uuid_comparison_exp s_tmp_long_des_id() {
    return this.s_tmp_long_des_id.value;
  }

  public com.apollographql.apollo.sample.type.Jsonb_comparison_exp shippingStatusInfo() {
    return this.shippingStatusInfo.value;
  }

  public com.apollographql.apollo.sample.type.Jsonb_comparison_exp snapshot() {
    return this.snapshot.value;
  }

  public String_comparison_exp status() {
    return this.status.value;
  }

  public Users_bool_exp taker() {
    return this.taker.value;
  }

  public String_comparison_exp taker_id() {
    return this.taker_id.value;
  }

  public String_comparison_exp toLocation() {
    return this.toLocation.value;
  }

  public String_comparison_exp tracking_number() {
    return this.tracking_number.value;
  }

  public TransactionRead_bool_exp transactionRead() {
    return this.transactionRead.value;
  }

  public Int_comparison_exp transitTime() {
    return this.transitTime.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public com.apollographql.apollo.sample.type.Jsonb_comparison_exp wishSnapshot() {
    return this.wishSnapshot.value;
  }

  /**
   * Accessors compute nothing. marshaller, equals and hashCode read the Input fields directly
   * rather than going through these methods, so they also see the defined flags.
   */
  public Uuid_comparison_exp wish_id() {
    return this.wish_id.value;
  }

  /**
   * Returns a new anonymous marshaller on each call. It keeps a reference to this instance and
   * reads the fields only when marshal runs. Output order is fixed by the order of the if blocks
   * below, which follows the field declarations. An IOException from the writer propagates out of
   * marshal and stops the remaining fields from being written.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input skips the key entirely, while a defined Input holding null still writes
        // the key. Calling Builder._and(null) therefore leads to writeList("_and", null), but
        // never calling it writes nothing for "_and".
        if (Transactions_bool_exp.this._and.defined) {
          // When the list itself is null, null is passed in place of a ListWriter. Otherwise the
          // writer calls back into this ListWriter to emit the items.
          writer.writeList("_and", Transactions_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items go out in the list's iteration order. An empty list still reaches writeList
              // with no items, so the key is written with an empty list rather than omitted.
              for (Transactions_bool_exp $item : Transactions_bool_exp.this._and.value) {
                // Each item delegates to its own marshaller, so a filter tree of depth n produces
                // n levels of nested marshal calls. For example, an _and holding [A, null] writes
                // A's object followed by a null entry.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // _not follows the single-object pattern used by every field after it: check defined, then
        // write either the value's marshaller or null.
        if (Transactions_bool_exp.this._not.defined) {
          // The null test comes before marshaller() is called, because calling it on a defined but
          // null value would throw a NullPointerException.
          writer.writeObject("_not", Transactions_bool_exp.this._not.value != null ? Transactions_bool_exp.this._not.value.marshaller() : null);
        }
        // Same handling as _and, using the "_or" list.
        if (Transactions_bool_exp.this._or.defined) {
          writer.writeList("_or", Transactions_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Transactions_bool_exp $item : Transactions_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // From here on each field is one nested object written with writeObject. Comparison types
        // such as Boolean_comparison_exp supply their own marshaller, so each comparison's format
        // is decided in that type, not here.
        if (Transactions_bool_exp.this.allowCancel.defined) {
          writer.writeObject("allowCancel", Transactions_bool_exp.this.allowCancel.value != null ? Transactions_bool_exp.this.allowCancel.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.cancelRequest.defined) {
          writer.writeObject("cancelRequest", Transactions_bool_exp.this.cancelRequest.value != null ? Transactions_bool_exp.this.cancelRequest.value.marshaller() : null);
        }
        // For example, a Builder with only charge(x) set produces just the "charge" object. Every
        // other block sees defined == false and writes nothing, so the output has a single key.
        if (Transactions_bool_exp.this.charge.defined) {
          writer.writeObject("charge", Transactions_bool_exp.this.charge.value != null ? Transactions_bool_exp.this.charge.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.chargeSDK.defined) {
          writer.writeObject("chargeSDK", Transactions_bool_exp.this.chargeSDK.value != null ? Transactions_bool_exp.this.chargeSDK.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.country.defined) {
          writer.writeObject("country", Transactions_bool_exp.this.country.value != null ? Transactions_bool_exp.this.country.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", Transactions_bool_exp.this.created_at.value != null ? Transactions_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.currency.defined) {
          writer.writeObject("currency", Transactions_bool_exp.this.currency.value != null ? Transactions_bool_exp.this.currency.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.estDeliveredDate.defined) {
          writer.writeObject("estDeliveredDate", Transactions_bool_exp.this.estDeliveredDate.value != null ? Transactions_bool_exp.this.estDeliveredDate.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.estShipDate.defined) {
          writer.writeObject("estShipDate", Transactions_bool_exp.this.estShipDate.value != null ? Transactions_bool_exp.this.estShipDate.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.fromLocation.defined) {
          writer.writeObject("fromLocation", Transactions_bool_exp.this.fromLocation.value != null ? Transactions_bool_exp.this.fromLocation.value.marshaller() : null);
        }
        // giver and taker both hold Users_bool_exp filters under different keys. Each is
        // marshalled independently, even when both hold the same object.
        if (Transactions_bool_exp.this.giver.defined) {
          writer.writeObject("giver", Transactions_bool_exp.this.giver.value != null ? Transactions_bool_exp.this.giver.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.giver_id.defined) {
          writer.writeObject("giver_id", Transactions_bool_exp.this.giver_id.value != null ? Transactions_bool_exp.this.giver_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.history.defined) {
          writer.writeObject("history", Transactions_bool_exp.this.history.value != null ? Transactions_bool_exp.this.history.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.id.defined) {
          writer.writeObject("id", Transactions_bool_exp.this.id.value != null ? Transactions_bool_exp.this.id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.logistic.defined) {
          writer.writeObject("logistic", Transactions_bool_exp.this.logistic.value != null ? Transactions_bool_exp.this.logistic.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.logistic_id.defined) {
          writer.writeObject("logistic_id", Transactions_bool_exp.this.logistic_id.value != null ? Transactions_bool_exp.this.logistic_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.longDescription.defined) {
          writer.writeObject("longDescription", Transactions_bool_exp.this.longDescription.value != null ? Transactions_bool_exp.this.longDescription.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.long_description_id.defined) {
          writer.writeObject("long_description_id", Transactions_bool_exp.this.long_description_id.value != null ? Transactions_bool_exp.this.long_description_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.method.defined) {
          writer.writeObject("method", Transactions_bool_exp.this.method.value != null ? Transactions_bool_exp.this.method.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.numeric_id.defined) {
          writer.writeObject("numeric_id", Transactions_bool_exp.this.numeric_id.value != null ? Transactions_bool_exp.this.numeric_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.paid.defined) {
          writer.writeObject("paid", Transactions_bool_exp.this.paid.value != null ? Transactions_bool_exp.this.paid.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.payer_id.defined) {
          writer.writeObject("payer_id", Transactions_bool_exp.this.payer_id.value != null ? Transactions_bool_exp.this.payer_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.post_id.defined) {
          writer.writeObject("post_id", Transactions_bool_exp.this.post_id.value != null ? Transactions_bool_exp.this.post_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.quantity.defined) {
          writer.writeObject("quantity", Transactions_bool_exp.this.quantity.value != null ? Transactions_bool_exp.this.quantity.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.ratings.defined) {
          writer.writeObject("ratings", Transactions_bool_exp.this.ratings.value != null ? Transactions_bool_exp.this.ratings.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.s_tmp_long_des_id.defined) {
          writer.writeObject("s_tmp_long_des_id", Transactions_bool_exp.this.s_tmp_long_des_id.value != null ? Transactions_bool_exp.this.s_tmp_long_des_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.shippingStatusInfo.defined) {
          writer.writeObject("shippingStatusInfo", Transactions_bool_exp.this.shippingStatusInfo.value != null ? Transactions_bool_exp.this.shippingStatusInfo.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.snapshot.defined) {
          writer.writeObject("snapshot", Transactions_bool_exp.this.snapshot.value != null ? Transactions_bool_exp.this.snapshot.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.status.defined) {
          writer.writeObject("status", Transactions_bool_exp.this.status.value != null ? Transactions_bool_exp.this.status.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.taker.defined) {
          writer.writeObject("taker", Transactions_bool_exp.this.taker.value != null ? Transactions_bool_exp.this.taker.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.taker_id.defined) {
          writer.writeObject("taker_id", Transactions_bool_exp.this.taker_id.value != null ? Transactions_bool_exp.this.taker_id.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.toLocation.defined) {
          writer.writeObject("toLocation", Transactions_bool_exp.this.toLocation.value != null ? Transactions_bool_exp.this.toLocation.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.tracking_number.defined) {
          writer.writeObject("tracking_number", Transactions_bool_exp.this.tracking_number.value != null ? Transactions_bool_exp.this.tracking_number.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.transactionRead.defined) {
          writer.writeObject("transactionRead", Transactions_bool_exp.this.transactionRead.value != null ? Transactions_bool_exp.this.transactionRead.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.transitTime.defined) {
          writer.writeObject("transitTime", Transactions_bool_exp.this.transitTime.value != null ? Transactions_bool_exp.this.transitTime.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", Transactions_bool_exp.this.updated_at.value != null ? Transactions_bool_exp.this.updated_at.value.marshaller() : null);
        }
        if (Transactions_bool_exp.this.wishSnapshot.defined) {
          writer.writeObject("wishSnapshot", Transactions_bool_exp.this.wishSnapshot.value != null ? Transactions_bool_exp.this.wishSnapshot.value.marshaller() : null);
        }
        // Last key written. A field added to the class needs its own block here, or it will never
        // be sent even when set.
        if (Transactions_bool_exp.this.wish_id.defined) {
          writer.writeObject("wish_id", Transactions_bool_exp.this.wish_id.value != null ? Transactions_bool_exp.this.wish_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * A fresh Builder has every field absent, so calling build() on it right away gives a filter
   * that marshals to an object with no keys.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no synchronization, so concurrent setter calls on one Builder are not coordinated. Every
   * field has a value setter and an Input setter, and each returns this so calls can be chained.
   */
  public static final class Builder {
    /**
     * Every builder field starts as Input.absent(), the state that makes marshaller() omit the
     * key. The fields are public, so code can also assign an Input directly and bypass the null
     * check done by the Input setters.
     */
    public Input<java.util.List<Transactions_bool_exp>> _and = Input.absent();

    public Input<Transactions_bool_exp> _not = Input.absent();

    public Input<java.util.List<Transactions_bool_exp>> _or = Input.absent();

    public Input<Boolean_comparison_exp> allowCancel = Input.absent();

    public Input<CancelRequests_bool_exp> cancelRequest = Input.absent();

    public Input<Numeric_comparison_exp> charge = Input.absent();

    public Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> chargeSDK = Input.absent();

    public Input<String_comparison_exp> country = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<String_comparison_exp> currency = Input.absent();

    public Input<Timestamptz_comparison_exp> estDeliveredDate = Input.absent();

    public Input<Timestamptz_comparison_exp> estShipDate = Input.absent();

    public Input<String_comparison_exp> fromLocation = Input.absent();

    public Input<Users_bool_exp> giver = Input.absent();

    public Input<String_comparison_exp> giver_id = Input.absent();

    public Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> history = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Logistics_bool_exp> logistic = Input.absent();

    public Input<Uuid_comparison_exp> logistic_id = Input.absent();

    public Input<LocalizedText_bool_exp> longDescription = Input.absent();

    public Input<Uuid_comparison_exp> long_description_id = Input.absent();

    public Input<String_comparison_exp> method = Input.absent();

    public Input<String_comparison_exp> numeric_id = Input.absent();

    public Input<Boolean_comparison_exp> paid = Input.absent();

    public Input<String_comparison_exp> payer_id = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<Int_comparison_exp> quantity = Input.absent();

    public Input<Ratings_bool_exp> ratings = Input.absent();

    public Input<Uuid_comparison_exp> s_tmp_long_des_id = Input.absent();

    public Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> shippingStatusInfo = Input.absent();

    public Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> snapshot = Input.absent();

    public Input<String_comparison_exp> status = Input.absent();

    public Input<Users_bool_exp> taker = Input.absent();

    public Input<String_comparison_exp> taker_id = Input.absent();

    public Input<String_comparison_exp> toLocation = Input.absent();

    public Input<String_comparison_exp> tracking_number = Input.absent();

    public Input<TransactionRead_bool_exp> transactionRead = Input.absent();

    public Input<Int_comparison_exp> transitTime = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> wishSnapshot = Input.absent();

    public Input<Uuid_comparison_exp> wish_id = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, which marks the field defined even when the
     * argument is null. Passing null therefore requests an explicit null rather than leaving the
     * field unset. A later call for the same field replaces the earlier one.
     */
    public Builder _and(java.util.List<Transactions_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes a ready-made Input. This is the only setter form that can put a field back to absent,
     * by passing Input.absent(). A null Input is rejected by checkNotNull with the message "_and
     * == null", which keeps the constructor's non-null requirement.
     */
    public Builder _andInput(Input<java.util.List<Transactions_bool_exp>> _and) {
      // The explicit <Input> type argument makes checkNotNull return a raw Input, which is then
      // assigned to the typed field as an unchecked conversion; no element type is checked here.
      this._and = Utils.<Input>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Transactions_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Transactions_bool_exp> _not) {
      this._not = Utils.<Input>checkNotNull(_not, "_not == null");
      return this;
    }

    /**
     * Accepts the list as given. An empty list still counts as defined and marshals as an empty
     * list under "_or".
     */
    public Builder _or(java.util.List<Transactions_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<java.util.List<Transactions_bool_exp>> _or) {
      this._or = Utils.<Input>checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder allowCancel(Boolean_comparison_exp allowCancel) {
      this.allowCancel = Input.fromNullable(allowCancel);
      return this;
    }

    /**
     * Every field after this has the same value-and-Input setter pair. The value form always makes
     * the field defined, while the Input form keeps whatever defined flag the caller's Input
     * carries.
     */
    public Builder allowCancelInput(Input<Boolean_comparison_exp> allowCancel) {
      this.allowCancel = Utils.<Input>checkNotNull(allowCancel, "allowCancel == null");
      return this;
    }

    public Builder cancelRequest(CancelRequests_bool_exp cancelRequest) {
      this.cancelRequest = Input.fromNullable(cancelRequest);
      return this;
    }

    public Builder cancelRequestInput(Input<CancelRequests_bool_exp> cancelRequest) {
      this.cancelRequest = Utils.<Input>checkNotNull(cancelRequest, "cancelRequest == null");
      return this;
    }

    public Builder charge(Numeric_comparison_exp charge) {
      this.charge = Input.fromNullable(charge);
      return this;
    }

    public Builder chargeInput(Input<Numeric_comparison_exp> charge) {
      this.charge = Utils.<Input>checkNotNull(charge, "charge == null");
      return this;
    }

    public Builder chargeSDK(
        com.apollographql.apollo.sample.type.Jsonb_comparison_exp chargeSDK) {
      this.chargeSDK = Input.fromNullable(chargeSDK);
      return this;
    }

    public Builder chargeSDKInput(
        Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> chargeSDK) {
      this.chargeSDK = Utils.<Input>checkNotNull(chargeSDK, "chargeSDK == null");
      return this;
    }

    public Builder country(String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String_comparison_exp> country) {
      this.country = Utils.<Input>checkNotNull(country, "country == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.<Input>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder currency(String_comparison_exp currency) {
      this.currency = Input.fromNullable(currency);
      return this;
    }

    public Builder currencyInput(Input<String_comparison_exp> currency) {
      this.currency = Utils.<Input>checkNotNull(currency, "currency == null");
      return this;
    }

    public Builder estDeliveredDate(Timestamptz_comparison_exp estDeliveredDate) {
      this.estDeliveredDate = Input.fromNullable(estDeliveredDate);
      return this;
    }

    public Builder estDeliveredDateInput(Input<Timestamptz_comparison_exp> estDeliveredDate) {
      this.estDeliveredDate = Utils.<Input>checkNotNull(estDeliveredDate, "estDeliveredDate == null");
      return this;
    }

    public Builder estShipDate(Timestamptz_comparison_exp estShipDate) {
      this.estShipDate = Input.fromNullable(estShipDate);
      return this;
    }

    public Builder estShipDateInput(Input<Timestamptz_comparison_exp> estShipDate) {
      this.estShipDate = Utils.<Input>checkNotNull(estShipDate, "estShipDate == null");
      return this;
    }

    public Builder fromLocation(String_comparison_exp fromLocation) {
      this.fromLocation = Input.fromNullable(fromLocation);
      return this;
    }

    public Builder fromLocationInput(Input<String_comparison_exp> fromLocation) {
      this.fromLocation = Utils.<Input>checkNotNull(fromLocation, "fromLocation == null");
      return this;
    }

    /**
     * Setting giver does not touch giver_id. They are independent keys, and both are written if
     * both are set.
     */
    public Builder giver(Users_bool_exp giver) {
      this.giver = Input.fromNullable(giver);
      return this;
    }

    public Builder giverInput(Input<Users_bool_exp> giver) {
      this.giver = Utils.<Input>checkNotNull(giver, "giver == null");
      return this;
    }

    public Builder giver_id(String_comparison_exp giver_id) {
      this.giver_id = Input.fromNullable(giver_id);
      return this;
    }

    public Builder giver_idInput(Input<String_comparison_exp> giver_id) {
      this.giver_id = Utils.<Input>checkNotNull(giver_id, "giver_id == null");
      return this;
    }

    public Builder history(
        com.apollographql.apollo.sample.type.Jsonb_comparison_exp history) {
      this.history = Input.fromNullable(history);
      return this;
    }

    public Builder historyInput(
        Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> history) {
      this.history = Utils.<Input>checkNotNull(history, "history == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.<Input>checkNotNull(id, "id == null");
      return this;
    }

    public Builder logistic(Logistics_bool_exp logistic) {
      this.logistic = Input.fromNullable(logistic);
      return this;
    }

    public Builder logisticInput(Input<Logistics_bool_exp> logistic) {
      this.logistic = Utils.<Input>checkNotNull(logistic, "logistic == null");
      return this;
    }

    public Builder logistic_id(Uuid_comparison_exp logistic_id) {
      this.logistic_id = Input.fromNullable(logistic_id);
      return this;
    }

    public Builder logistic_idInput(Input<Uuid_comparison_exp> logistic_id) {
      this.logistic_id = Utils.<Input>checkNotNull(logistic_id, "logistic_id == null");
      return this;
    }

    public Builder longDescription(LocalizedText_bool_exp longDescription) {
      this.longDescription = Input.fromNullable(longDescription);
      return this;
    }

    public Builder longDescriptionInput(Input<LocalizedText_bool_exp> longDescription) {
      this.longDescription = Utils.<Input>checkNotNull(longDescription, "longDescription == null");
      return this;
    }

    public Builder long_description_id(Uuid_comparison_exp long_description_id) {
      this.long_description_id = Input.fromNullable(long_description_id);
      return this;
    }

    public Builder long_description_idInput(Input<Uuid_comparison_exp> long_description_id) {
      this.long_description_id = Utils.<Input>checkNotNull(long_description_id, "long_description_id == null");
      return this;
    }

    public Builder method(String_comparison_exp method) {
      this.method = Input.fromNullable(method);
      return this;
    }

    public Builder methodInput(Input<String_comparison_exp> method) {
      this.method = Utils.<Input>checkNotNull(method, "method == null");
      return this;
    }

    public Builder numeric_id(String_comparison_exp numeric_id) {
      this.numeric_id = Input.fromNullable(numeric_id);
      return this;
    }

    public Builder numeric_idInput(Input<String_comparison_exp> numeric_id) {
      this.numeric_id = Utils.<Input>checkNotNull(numeric_id, "numeric_id == null");
      return this;
    }

    public Builder paid(Boolean_comparison_exp paid) {
      this.paid = Input.fromNullable(paid);
      return this;
    }

    public Builder paidInput(Input<Boolean_comparison_exp> paid) {
      this.paid = Utils.<Input>checkNotNull(paid, "paid == null");
      return this;
    }

    public Builder payer_id(String_comparison_exp payer_id) {
      this.payer_id = Input.fromNullable(payer_id);
      return this;
    }

    public Builder payer_idInput(Input<String_comparison_exp> payer_id) {
      this.payer_id = Utils.<Input>checkNotNull(payer_id, "payer_id == null");
      return this;
    }

    public Builder post_id(Uuid_comparison_exp post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Uuid_comparison_exp> post_id) {
      this.post_id = Utils.<Input>checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder quantity(Int_comparison_exp quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public Builder quantityInput(Input<Int_comparison_exp> quantity) {
      this.quantity = Utils.<Input>checkNotNull(quantity, "quantity == null");
      return this;
    }

    public Builder ratings(Ratings_bool_exp ratings) {
      this.ratings = Input.fromNullable(ratings);
      return this;
    }

    public Builder ratingsInput(Input<Ratings_bool_exp> ratings) {
      this.ratings = Utils.<Input>checkNotNull(ratings, "ratings == null");
      return this;
    }

    public Builder s_tmp_long_des_id(Uuid_comparison_exp s_tmp_long_des_id) {
      this.s_tmp_long_des_id = Input.fromNullable(s_tmp_long_des_id);
      return this;
    }

    public Builder s_tmp_long_des_idInput(Input<Uuid_comparison_exp> s_tmp_long_des_id) {
      this.s_tmp_long_des_id = Utils.<Input>checkNotNull(s_tmp_long_des_id, "s_tmp_long_des_id == null");
      return this;
    }

    public Builder shippingStatusInfo(
        com.apollographql.apollo.sample.type.Jsonb_comparison_exp shippingStatusInfo) {
      this.shippingStatusInfo = Input.fromNullable(shippingStatusInfo);
      return this;
    }

    public Builder shippingStatusInfoInput(
        Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> shippingStatusInfo) {
      this.shippingStatusInfo = Utils.<Input>checkNotNull(shippingStatusInfo, "shippingStatusInfo == null");
      return this;
    }

    public Builder snapshot(
        com.apollographql.apollo.sample.type.Jsonb_comparison_exp snapshot) {
      this.snapshot = Input.fromNullable(snapshot);
      return this;
    }

    public Builder snapshotInput(
        Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> snapshot) {
      this.snapshot = Utils.<Input>checkNotNull(snapshot, "snapshot == null");
      return this;
    }

    public Builder status(String_comparison_exp status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<String_comparison_exp> status) {
      this.status = Utils.<Input>checkNotNull(status, "status == null");
      return this;
    }

    /**
     * Has the same independence as giver: taker and taker_id are separate fields and separate
     * output keys.
     */
    public Builder taker(Users_bool_exp taker) {
      this.taker = Input.fromNullable(taker);
      return this;
    }

    public Builder takerInput(Input<Users_bool_exp> taker) {
      this.taker = Utils.<Input>checkNotNull(taker, "taker == null");
      return this;
    }

    public Builder taker_id(String_comparison_exp taker_id) {
      this.taker_id = Input.fromNullable(taker_id);
      return this;
    }

    public Builder taker_idInput(Input<String_comparison_exp> taker_id) {
      this.taker_id = Utils.<Input>checkNotNull(taker_id, "taker_id == null");
      return this;
    }

    public Builder toLocation(String_comparison_exp toLocation) {
      this.toLocation = Input.fromNullable(toLocation);
      return this;
    }

    public Builder toLocationInput(Input<String_comparison_exp> toLocation) {
      this.toLocation = Utils.<Input>checkNotNull(toLocation, "toLocation == null");
      return this;
    }

    public Builder tracking_number(String_comparison_exp tracking_number) {
      this.tracking_number = Input.fromNullable(tracking_number);
      return this;
    }

    public Builder tracking_numberInput(Input<String_comparison_exp> tracking_number) {
      this.tracking_number = Utils.<Input>checkNotNull(tracking_number, "tracking_number == null");
      return this;
    }

    public Builder transactionRead(TransactionRead_bool_exp transactionRead) {
      this.transactionRead = Input.fromNullable(transactionRead);
      return this;
    }

    public Builder transactionReadInput(Input<TransactionRead_bool_exp> transactionRead) {
      this.transactionRead = Utils.<Input>checkNotNull(transactionRead, "transactionRead == null");
      return this;
    }

    public Builder transitTime(Int_comparison_exp transitTime) {
      this.transitTime = Input.fromNullable(transitTime);
      return this;
    }

    public Builder transitTimeInput(Input<Int_comparison_exp> transitTime) {
      this.transitTime = Utils.<Input>checkNotNull(transitTime, "transitTime == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.<Input>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder wishSnapshot(
        com.apollographql.apollo.sample.type.Jsonb_comparison_exp wishSnapshot) {
      this.wishSnapshot = Input.fromNullable(wishSnapshot);
      return this;
    }

    public Builder wishSnapshotInput(
        Input<com.apollographql.apollo.sample.type.Jsonb_comparison_exp> wishSnapshot) {
      this.wishSnapshot = Utils.<Input>checkNotNull(wishSnapshot, "wishSnapshot == null");
      return this;
    }

    public Builder wish_id(Uuid_comparison_exp wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    /**
     * Last setter pair. Like the others, it only replaces this Builder's field and has no effect
     * until build() is called.
     */
    public Builder wish_idInput(Input<Uuid_comparison_exp> wish_id) {
      this.wish_id = Utils.<Input>checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Passes the current Input of every field in the constructor's positional order. The Builder
     * keeps its state, so build() can be called again, and each call yields a new, separate
     * instance.
     */
    public Transactions_bool_exp build() {
      // The argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share a type, such as taker_id, toLocation and tracking_number, so a swap would
      // still compile but would send values under the wrong keys.
      return new Transactions_bool_exp(_and, _not, _or, allowCancel, cancelRequest, charge, chargeSDK, country, created_at, currency, estDeliveredDate, estShipDate, fromLocation, giver, giver_id, history, id, logistic, logistic_id, longDescription, long_description_id, method, numeric_id, paid, payer_id, post_id, quantity, ratings, s_tmp_long_des_id, shippingStatusInfo, snapshot, status, taker, taker_id, toLocation, tracking_number, transactionRead, transitTime, updated_at, wishSnapshot, wish_id);
    }
  }

  /**
   * Compares field by field through Input.equals, so two filters with the same settings are equal
   * even when built by different Builders.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check first skips walking the whole tree when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for any other class, so those cases fall through to return
    // false.
    if (o instanceof Transactions_bool_exp) {
      Transactions_bool_exp that = (Transactions_bool_exp) o;
      // Stops at the first differing field, in declaration order. Nested filters and lists compare
      // through their own equals, so comparing two deep trees walks them recursively.
      return this._and.equals(that._and) && this._not.equals(that._not) && this._or.equals(that._or) && this.allowCancel.equals(that.allowCancel) && this.cancelRequest.equals(that.cancelRequest) && this.charge.equals(that.charge) && this.chargeSDK.equals(that.chargeSDK) && this.country.equals(that.country) && this.created_at.equals(that.created_at) && this.currency.equals(that.currency) && this.estDeliveredDate.equals(that.estDeliveredDate) && this.estShipDate.equals(that.estShipDate) && this.fromLocation.equals(that.fromLocation) && this.giver.equals(that.giver) && this.giver_id.equals(that.giver_id) && this.history.equals(that.history) && this.id.equals(that.id) && this.logistic.equals(that.logistic) && this.logistic_id.equals(that.logistic_id) && this.longDescription.equals(that.longDescription) && this.long_description_id.equals(that.long_description_id) && this.method.equals(that.method) && this.numeric_id.equals(that.numeric_id) && this.paid.equals(that.paid) && this.payer_id.equals(that.payer_id) && this.post_id.equals(that.post_id) && this.quantity.equals(that.quantity) && this.ratings.equals(that.ratings) && this.s_tmp_long_des_id.equals(that.s_tmp_long_des_id) && this.shippingStatusInfo.equals(that.shippingStatusInfo) && this.snapshot.equals(that.snapshot) && this.status.equals(that.status) && this.taker.equals(that.taker) && this.taker_id.equals(that.taker_id) && this.toLocation.equals(that.toLocation) && this.tracking_number.equals(that.tracking_number) && this.transactionRead.equals(that.transactionRead) && this.transitTime.equals(that.transitTime) && this.updated_at.equals(that.updated_at) && this.wishSnapshot.equals(that.wishSnapshot) && this.wish_id.equals(that.wish_id);
    }
    // Reached for null, for other types, and never after a successful instanceof test.
    return false;
  }

  /**
   * Computes the hash once and afterwards returns the cached value.
   */
  @Override
  public int hashCode() {
    // Reads the volatile flag first. When it is false, the hash is rebuilt from all fields, which
    // also triggers the hash computation of any nested filters.
    if (!$hashCodeMemoized) {
      // Seed of 1, so the first multiply gives 1000003 rather than 0.
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so the order of
      // the fields affects the result, and int overflow simply wraps. For example, if _and's hash
      // were 0, h stays 1000003 after the XOR. The next multiply gives 1000006000009, which wraps
      // to -721379959 in a 32-bit int before _not's hash is mixed in.
      h *= 1000003;
      // Uses Input.hashCode, so the result depends on how Input combines its value and defined
      // flag.
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // Last field mixed in. A field added to the class and to equals should also be mixed in
      // here. Leaving it out would keep hashes consistent with equals, but filters that differ
      // only in that field would collide.
      h ^= wish_id.hashCode();
      // Stored before the flag is raised, so no thread can see $hashCodeMemoized as true while
      // $hashCode still holds its default 0.
      $hashCode = h;
      // Once true, it is never reset. The fields are final, so later calls return the cached value
      // without visiting the nested filters again.
      $hashCodeMemoized = true;
    }
    // When the flag was already true, this read is the only work the method does.
    return $hashCode;
  }
}
