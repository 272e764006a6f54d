package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "UserNotificationSettings"
 */
public enum UserNotificationSettings_constraint {
  /**
   * unique or primary key constraint
   */
  USERNOTIFICATIONSETTINGS_ID_KEY("UserNotificationSettings_id_key"),
  /**
   * unique or primary key constraint
   */
  USERNOTIFICATIONSETTINGS_PKEY("UserNotificationSettings_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * This is the constraint name as spelled in the schema, which differs from the Java constant
   * name.
   */
  public final String rawValue;

  UserNotificationSettings_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any unrecognized string, including null, maps to $UNKNOWN instead of throwing.
   */
  public static UserNotificationSettings_constraint safeValueOf(String rawValue) {
    for (UserNotificationSettings_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
