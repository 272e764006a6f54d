package com.apollographql.apollo.sample.type;

/**
 * update columns of table "ParentComments"
 */
public enum ParentComments_update_column {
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
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Column name exactly as it is sent in update_columns.
   */
  public final String rawValue;

  ParentComments_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. Null or unmatched input returns $UNKNOWN instead of
   * throwing. The search is a linear scan over all constants, including $UNKNOWN itself.
   */
  public static ParentComments_update_column safeValueOf(String rawValue) {
    for (ParentComments_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
