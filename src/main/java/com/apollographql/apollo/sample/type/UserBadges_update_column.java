/*
 * Lists the UserBadges columns that a conflicting insert may update, each mapped to its raw
 * GraphQL name, with $UNKNOWN for any name not listed.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "UserBadges"
 */
public enum UserBadges_update_column {
  /**
   * column name
   */
  BADGE_CODE("badge_code"),
  /**
   * column name
   */
  ID("id"),
  /**
   * column name
   */
  USER_ID("user_id"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserBadges_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values in declaration order; no match, including a null input, returns $UNKNOWN.
   */
  public static UserBadges_update_column safeValueOf(String rawValue) {
    for (UserBadges_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
