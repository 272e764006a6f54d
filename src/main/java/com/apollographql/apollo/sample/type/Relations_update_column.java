/*
 * Lists the Relations columns that an on-conflict update may overwrite, each paired with its raw
 * string form.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "Relations"
 */
public enum Relations_update_column {
  ACTIONUSERID("actionUserId"),

  CREATED_AT("created_at"),

  RELATEDUSERID("relatedUserId"),

  TYPE("type"),

  UPDATED_AT("updated_at"),

  USERID("userId"),

  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Relations_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive linear match on rawValue: "type" gives TYPE, while "Type" or null gives
   * $UNKNOWN.
   */
  public static Relations_update_column safeValueOf(String rawValue) {
    for (Relations_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
