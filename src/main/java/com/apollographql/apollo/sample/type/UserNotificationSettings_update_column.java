/*
 * Lists the UserNotificationSettings columns that an on_conflict rule can name for update, each
 * mapped to its GraphQL raw string, plus a $UNKNOWN fallback. safeValueOf maps a raw string back
 * to a constant.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of UserNotificationSettings
 */
public enum UserNotificationSettings_update_column {
  ID("id"),

  NEWSEMAIL("newsEmail"),

  NEWSPUSH("newsPush"),

  SOCIALEMAIL("socialEmail"),

  SOCIALFRIENDREQUESTFROM("socialFriendRequestFrom"),

  SOCIALFRIENDREQUESTSENTAT("socialFriendRequestSentAt"),

  SOCIALLASTCHATSENTAT("socialLastChatSentAt"),

  SOCIALLASTCOMMENTSENTAT("socialLastCommentSentAt"),

  SOCIALPUSH("socialPush"),

  TRANSACTIONEMAIL("transactionEmail"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserNotificationSettings_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Performs a linear, case-sensitive scan; any string with no match, including null, yields
   * $UNKNOWN. For example, "newsPush" gives NEWSPUSH, while "newspush" gives $UNKNOWN.
   */
  public static UserNotificationSettings_update_column safeValueOf(String rawValue) {
    for (UserNotificationSettings_update_column enumValue : UserNotificationSettings_update_column.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
