package com.apollographql.apollo.sample.type;

/**
 * update columns of table "ratings"
 */
public enum Ratings_update_column {
  /**
   * column name
   */
  CONTENT("content"),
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
  ITEMTITLE("itemTitle"),
  /**
   * column name
   */
  ORIGINALCONTENT("originalContent"),
  /**
   * column name
   */
  RATECOMPLETE("rateComplete"),
  /**
   * column name
   */
  RATEE_ID("ratee_id"),
  /**
   * column name
   */
  RATER_ID("rater_id"),
  /**
   * column name
   */
  SHOWTOUSER("showToUser"),
  /**
   * column name
   */
  STAR("star"),
  /**
   * column name
   */
  TRANSACTION_ID("transaction_id"),
  /**
   * Fallback for raw values that match none of the other constants
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Ratings_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Safely parses a String value into an enum constant. If the rawValue does not match any of the
   * enum constants then the {@code $UNKNOWN} value will be returned.
   */
  public static Ratings_update_column safeValueOf(String rawValue) {
    // Matching is exact and case-sensitive on the raw column name, so "itemTitle" matches but
    // "itemtitle" does not. A null rawValue never matches and also yields $UNKNOWN.
    for (Ratings_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
