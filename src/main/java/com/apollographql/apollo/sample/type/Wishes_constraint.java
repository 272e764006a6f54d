package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Wishes"
 */
public enum Wishes_constraint {
  /**
   *  unique or primary key constraint
   */
  WISHES_PKEY("Wishes_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Wishes_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any raw value other than the listed names, including null, returns $UNKNOWN instead of
   * throwing.
   */
  public static Wishes_constraint safeValueOf(String rawValue) {
    for (Wishes_constraint enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
