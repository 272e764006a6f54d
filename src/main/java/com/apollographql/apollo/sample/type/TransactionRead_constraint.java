package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table &quot;TransactionRead&quot;
 */
public enum TransactionRead_constraint {
  /**
   *  unique or primary key constraint
   */
  TRANSACTIONREAD_PKEY("TransactionRead_pkey"),

  TRANSACTIONREAD_TRANSACTIONID_KEY("TransactionRead_transactionId_key"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TransactionRead_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. An unknown or null string returns $UNKNOWN instead of
   * throwing, unlike valueOf.
   */
  public static TransactionRead_constraint safeValueOf(String rawValue) {
    for (TransactionRead_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
