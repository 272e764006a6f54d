package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table &quot;Posts&quot;
 */
public enum Posts_constraint {
  /**
   * unique or primary key constraint
   */
  POSTS_PKEY("Posts_pkey"),
  /**
   *  Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Posts_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any string other than a listed raw value, including null, yields $UNKNOWN.
   */
  public static Posts_constraint safeValueOf(String rawValue) {
    for (Posts_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
