package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "PackageSize"
 */
public enum PackageSize_constraint {
  PACKAGESIZE_PKEY("PackageSize_pkey"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PackageSize_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unrecognised raw strings map to $UNKNOWN instead of throwing.
   */
  public static PackageSize_constraint safeValueOf(String rawValue) {
    for (PackageSize_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
