/*
 * Maps each Transactions column that an upsert may overwrite to its raw GraphQL name, used when
 * the list of columns to update is written out. $UNKNOWN stands in for any name not listed here.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "Transactions"
 */
public enum Transactions_update_column {
  ALLOWCANCEL("allowCancel"),

  CHARGE("charge"),

  CHARGESDK("chargeSDK"),

  COUNTRY("country"),

  CREATED_AT("created_at"),

  CURRENCY("currency"),

  ESTDELIVEREDDATE("estDeliveredDate"),

  ESTSHIPDATE("estShipDate"),

  FROMLOCATION("fromLocation"),

  GIVER_ID("giver_id"),

  HISTORY("history"),

  ID("id"),

  LOGISTIC_ID("logistic_id"),

  LONG_DESCRIPTION_ID("long_description_id"),

  METHOD("method"),

  NUMERIC_ID("numeric_id"),

  PAID("paid"),

  PAYER_ID("payer_id"),

  POST_ID("post_id"),

  QUANTITY("quantity"),

  S_TMP_LONG_DES_ID("s_tmp_long_des_id"),

  SHIPPINGSTATUSINFO("shippingStatusInfo"),

  SNAPSHOT("snapshot"),

  STATUS("status"),

  TAKER_ID("taker_id"),

  TOLOCATION("toLocation"),

  TRACKING_NUMBER("tracking_number"),

  TRANSITTIME("transitTime"),

  UPDATED_AT("updated_at"),

  WISHSNAPSHOT("wishSnapshot"),

  WISH_ID("wish_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Transactions_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Walks all constants, $UNKNOWN included, comparing raw names exactly. "wish_id" returns
   * WISH_ID, while "WISH_ID" or null returns $UNKNOWN, so an unrecognised name never throws.
   */
  public static Transactions_update_column safeValueOf(String rawValue) {
    for (Transactions_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
