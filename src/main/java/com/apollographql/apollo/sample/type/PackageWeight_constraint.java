package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "PackageWeight"
 */
public enum PackageWeight_constraint {
  /**
   * unique or primary key constraint
   */
  PACKAGEWEIGHT_PKEY("PackageWeight_pkey"),
  // Fallback for unrecognised values
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PackageWeight_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over the constants. An unrecognised or null rawValue returns $UNKNOWN instead of
   * throwing as valueOf does.
   */
  public static PackageWeight_constraint safeValueOf(String rawValue) {
    for (PackageWeight_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
