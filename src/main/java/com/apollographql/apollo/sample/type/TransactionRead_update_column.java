/*
 * Maps each TransactionRead column that an upsert may overwrite to its raw GraphQL name, with
 * $UNKNOWN as the fallback.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "TransactionRead"
 */
public enum TransactionRead_update_column {
  CREATED_AT("created_at"),

  GIVERID("giverId"),

  GIVERREAD("giverRead"),

  TAKERID("takerId"),

  TAKERREAD("takerRead"),

  TRANSACTIONID("transactionId"),

  UPDATED_AT("updated_at"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TransactionRead_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every constant with a case-sensitive match, so "giverId" gives GIVERID, while "giverid"
   * or null gives $UNKNOWN.
   */
  public static TransactionRead_update_column safeValueOf(String rawValue) {
    for (TransactionRead_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
