package com.apollographql.apollo.sample.type;

/**
 * update columns of table &quot;PostLikes&quot;
 */
public enum PostLikes_update_column {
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
  POST_ID("post_id"),
  /**
   * column name
   */
  USER_ID("user_id"),
  /**
   *  Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PostLikes_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unmatched input, including null, returns $UNKNOWN rather than throwing. The scan is linear
   * over values().
   */
  public static PostLikes_update_column safeValueOf(String rawValue) {
    for (PostLikes_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
