package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "ServiceLocations"
 */
public enum ServiceLocations_constraint {
  SERVICELOCATIONS_PKEY("ServiceLocations_pkey"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  ServiceLocations_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN for any raw value not listed, including null, instead of throwing as valueOf
   * would.
   */
  public static ServiceLocations_constraint safeValueOf(String rawValue) {
    for (ServiceLocations_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
