package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Badges"
 */
public enum Badges_constraint {
  /**
   * unique or primary key constraint on columns "code"
   */
  BADGES_CODE_KEY("Badges_code_key"),
  BADGES_PKEY("Badges_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Badges_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Maps a raw name back to its constant. A null or unrecognised name yields $UNKNOWN instead of
   * throwing.
   */
  public static Badges_constraint safeValueOf(String rawValue) {
    for (Badges_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
