/*
 * Maps the raw constraint names used in GraphQL to enum constants, with $UNKNOWN as the fallback
 * for names this enum does not list.
 */
package com.apollographql.apollo.sample.type;

/**
 * Constraints on LocalizedText.
 */
public enum LocalizedText_constraint {
  /**
   * primary key constraint
   */
  LOCALIZEDTEXT_PKEY("LocalizedText_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  LocalizedText_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static LocalizedText_constraint safeValueOf(String rawValue) {
    for (LocalizedText_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Reached for null or any string matching no raw value.
    return $UNKNOWN;
  }
}
