package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Logistics"
 */
public enum Logistics_constraint {
  /**
   * unique or primary key constraint
   */
  LOGISTICS_ID_KEY("Logistics_id_key"),
  /**
   * unique or primary key constraint
   */
  LOGISTICS_PKEY("Logistics_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Logistics_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Raw values differ in case from the constant names, so "Logistics_pkey" maps to LOGISTICS_PKEY
   * only through this scan. An unmatched or null value gives $UNKNOWN.
   */
  public static Logistics_constraint safeValueOf(String rawValue) {
    for (Logistics_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
