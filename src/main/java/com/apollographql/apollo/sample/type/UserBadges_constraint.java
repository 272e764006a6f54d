package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "UserBadges"
 */
public enum UserBadges_constraint {
  /**
   * unique or primary key constraint
   */
  USERBADGES_PKEY("UserBadges_pkey"),
  /**
   * unique or primary key constraint
   */
  USERBADGES_USER_ID_BADGE_CODE_KEY("UserBadges_user_id_badge_code_key"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserBadges_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). A null or unlisted raw value falls back to $UNKNOWN rather than
   * throwing the way valueOf does.
   */
  public static UserBadges_constraint safeValueOf(String rawValue) {
    for (UserBadges_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
