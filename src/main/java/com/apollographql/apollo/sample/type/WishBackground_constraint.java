package com.apollographql.apollo.sample.type;

public enum WishBackground_constraint {
  /**
   * unique or primary key constraint
   */
  WISHBACKGROUND_ID_KEY("WishBackground_id_key"),

  /**
   * unique or primary key constraint
   */
  WISHBACKGROUND_PKEY("WishBackground_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  WishBackground_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). Any string that matches no constant, including null, returns
   * $UNKNOWN instead of throwing.
   */
  public static WishBackground_constraint safeValueOf(String rawValue) {
    for (WishBackground_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
