package com.apollographql.apollo.sample.type;

/**
 * update columns of table "SubComments"
 */
public enum SubComments_update_column {
  /**
   * column name
   */
  COMMENTTYPE("commentType"),

  /**
   * column name
   */
  CONTENT("content"),

  /**
   * column name
   */
  CONTENTCHECK("contentCheck"),

  /**
   * column name
   */
  CREATED_AT("created_at"),

  /**
   * column name
   */
  EDITTED("editted"),

  /**
   * column name
   */
  ENABLED("enabled"),

  /**
   * column name
   */
  ID("id"),

  /**
   * column name
   */
  LIKEMAP("likeMap"),

  /**
   * column name
   */
  MEDIAURL("mediaUrl"),

  /**
   * column name
   */
  ORIGINALCONTENT("originalContent"),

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
  POSTER_ID("poster_id"),

  /**
   * column name
   */
  RATIO("ratio"),

  /**
   * column name
   */
  UPDATED_AT("updated_at"),

  /**
   * column name
   */
  WISH_ID("wish_id"),

  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Raw column name sent to the server. Marshallers write this, not the constant name.
   */
  public final String rawValue;

  SubComments_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over values(). Unrecognised input, including null, returns $UNKNOWN instead of
   * throwing as valueOf would, and the string "$UNKNOWN" itself also maps to $UNKNOWN.
   */
  public static SubComments_update_column safeValueOf(String rawValue) {
    for (SubComments_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
