package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "Users"
 */
public enum Users_constraint {
  /**
   * unique or primary key constraint
   */
  USERS_APPLE_ID_KEY("Users_apple_id_key"),
  /**
   * unique or primary key constraint
   */
  USERS_ID_KEY("Users_id_key"),
  /**
   * unique or primary key constraint
   */
  USERS_INVITECODE_KEY("Users_inviteCode_key"),
  /**
   * unique or primary key constraint
   */
  USERS_PHONE_KEY("Users_phone_key"),
  /**
   * unique or primary key constraint
   */
  USERS_PKEY("Users_pkey"),
  /**
   * unique or primary key constraint
   */
  USERS_UNIQUEID_KEY("Users_uniqueID_key"),
  /**
   * unique or primary key constraint
   */
  USERS_WX_ID_KEY("Users_wx_id_key"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * The name sent to the server. It differs in case from the constant name, so compare rawValue,
   * not name().
   */
  public final String rawValue;

  Users_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match, so "users_pkey" maps to $UNKNOWN rather than USERS_PKEY. Null
   * also yields $UNKNOWN.
   */
  public static Users_constraint safeValueOf(String rawValue) {
    for (Users_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
