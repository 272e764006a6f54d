/*
 * Lists the columns that a CommentLikes conflict may update, each tied to the raw string that is
 * sent and received.
 */
package com.apollographql.apollo.sample.type;

public enum CommentLikes_update_column {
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
  PARENT_COMMENT_ID("parent_comment_id"),

  /**
   * column name
   */
  POST_ID("post_id"),

  /**
   * column name
   */
  SUB_COMMENT_ID("sub_comment_id"),

  /**
   * column name
   */
  USER_ID("user_id"),

  /**
   * column name
   */
  WISH_ID("wish_id"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  CommentLikes_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear search by raw string; any unmatched string, null included, maps to $UNKNOWN instead of
   * throwing.
   */
  public static CommentLikes_update_column safeValueOf(String rawValue) {
    for (CommentLikes_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
