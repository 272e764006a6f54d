package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table &quot;Addresses&quot;
 */
public enum Addresses_constraint {
  ADDRESSES_ID_KEY("Addresses_id_key"),
  ADDRESSES_PKEY("Addresses_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * This is the exact string sent to the server; constant names only approximate it.
   */
  public final String rawValue;

  Addresses_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unmatched raw values return $UNKNOWN instead of throwing, unlike valueOf.
   */
  public static Addresses_constraint safeValueOf(String rawValue) {
    for (Addresses_constraint enumValue : Addresses_constraint.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
