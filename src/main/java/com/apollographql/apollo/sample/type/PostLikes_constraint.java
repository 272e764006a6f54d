package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table &quot;PostLikes&quot;
 */
public enum PostLikes_constraint {
  /**
   * unique or primary key constraint
   */
  POSTLIKES_PKEY("PostLikes_pkey"),
  /**
   * unique or primary key constraint
   */
  POSTLIKES_POST_ID_USER_ID_KEY("PostLikes_post_id_user_id_key"),
  /**
   *  Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PostLikes_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). Any unmatched string, including null, returns $UNKNOWN instead of
   * throwing; the literal "$UNKNOWN" also maps to it.
   */
  public static PostLikes_constraint safeValueOf(String rawValue) {
    for (PostLikes_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
