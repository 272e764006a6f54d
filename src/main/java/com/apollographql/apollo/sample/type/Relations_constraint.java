package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Relations"
 */
public enum Relations_constraint {
  RELATIONS_PKEY("Relations_pkey"),

  RELATIONS_USERID_RELATEDUSERID_KEY("Relations_userId_relatedUserId_key"),

  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Relations_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches on rawValue, not the constant name. Any unmatched string, null included, yields
   * $UNKNOWN instead of throwing.
   */
  public static Relations_constraint safeValueOf(String rawValue) {
    for (Relations_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
