package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "CancelRequests"
 */
public enum CancelRequests_constraint {
  CANCELREQUESTS_PKEY("CancelRequests_pkey"),
  CANCELREQUESTS_TRANSACTIONID_KEY("CancelRequests_transactionId_key"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  CancelRequests_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * This is a linear scan over values(). Any raw value that matches no constant, or null, maps to
   * $UNKNOWN rather than throwing.
   */
  public static CancelRequests_constraint safeValueOf(String rawValue) {
    for (CancelRequests_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
