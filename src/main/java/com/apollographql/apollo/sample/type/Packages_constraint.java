/*
 * Maps a raw constraint name to a constant; safeValueOf scans every constant and returns $UNKNOWN
 * for any unmatched or null string.
 */
package com.apollographql.apollo.sample.type;

public enum Packages_constraint {
  PACKAGES_PKEY("Packages_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Packages_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Packages_constraint safeValueOf(String rawValue) {
    for (Packages_constraint enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) return  enumValue;
    }
    return $UNKNOWN;
  }
}
