/*
 * Lists the WishLikes columns an upsert may overwrite and maps each constant to the column name
 * sent to the server.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "WishLikes"
 */
public enum WishLikes_update_column {
  /**
   * column name
   */
  CREATED_AT("created_at"),

  /**
   * column name
   */
  ID("id"),

  /**
   * column name
   */
  USER_ID("user_id"),

  /**
   * column name
   */
  WISH_ID("wish_id"),
  /**
   * Fallback that safeValueOf returns for any unmatched name.
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  WishLikes_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches the exact, case-sensitive raw name, for example "user_id" gives USER_ID, while
   * "USER_ID" or null gives $UNKNOWN, so unrecognized server values never throw.
   */
  public static WishLikes_update_column safeValueOf(String rawValue) {
    for (WishLikes_update_column enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
