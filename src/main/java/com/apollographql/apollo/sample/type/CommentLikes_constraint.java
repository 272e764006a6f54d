package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "CommentLikes"
 */
public enum CommentLikes_constraint {
  /**
   * unique or primary key constraint
   */
  COMMENTLIKES_PKEY("CommentLikes_pkey"),

  /**
   * unique or primary key constraint
   */
  COMMENTLIKES_USER_ID_PARENT_COMMENT_ID_KEY("CommentLikes_user_id_parent_comment_id_key"),

  /**
   * unique or primary key constraint
   */
  COMMENTLIKES_USER_ID_SUB_COMMENT_ID_KEY("CommentLikes_user_id_sub_comment_id_key"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  CommentLikes_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Maps a server string to a constant by exact, case-sensitive match. Any unmatched string,
   * including null, yields $UNKNOWN instead of the exception Enum.valueOf would throw.
   */
  public static CommentLikes_constraint safeValueOf(String rawValue) {
    for (CommentLikes_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
