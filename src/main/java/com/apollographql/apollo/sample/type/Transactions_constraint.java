package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Transactions"
 */
public enum Transactions_constraint {
  /**
   * The only known constraint; any other name from the server reads back as $UNKNOWN.
   */
  TRANSACTIONS_PKEY("Transactions_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Transactions_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Null or unmatched input yields $UNKNOWN, never an exception.
   */
  public static Transactions_constraint safeValueOf(String rawValue) {
    for (Transactions_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
