package com.apollographql.apollo.sample.type;

/**
 * update columns of table "CancelRequests"
 */
public enum CancelRequests_update_column {
  /**
   * column name
   */
  CANCELREASON("cancelReason"),
  /**
   * column name
   */
  CODE("code"),
  /**
   * column name
   */
  CREATED_AT("created_at"),
  /**
   * column name
   */
  REQUESTERID("requesterId"),
  /**
   * column name
   */
  RESPONSORID("responsorId"),
  /**
   * column name
   */
  TRANSACTIONID("transactionId"),
  /**
   * column name
   */
  UPDATED_AT("updated_at"),
  /**
   * Fallback for raw values that match no other constant
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  CancelRequests_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * This scans the constants and compares raw values exactly, case included. A null or unmatched
   * string returns $UNKNOWN instead of throwing, and the literal "$UNKNOWN" also maps to $UNKNOWN.
   */
  public static CancelRequests_update_column safeValueOf(String rawValue) {
    for (CancelRequests_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
