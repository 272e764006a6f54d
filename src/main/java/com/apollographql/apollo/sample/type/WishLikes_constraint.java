package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "WishLikes"
 */
public enum WishLikes_constraint {
  /**
   *  unique or primary key constraint
   */
  WISHLIKES_PKEY("WishLikes_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  WishLikes_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any raw value that matches no constant, including null, returns $UNKNOWN rather than throwing
   * as valueOf would.
   */
  public static WishLikes_constraint safeValueOf(String rawValue) {
    for (WishLikes_constraint enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
