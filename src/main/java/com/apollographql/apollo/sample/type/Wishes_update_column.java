package com.apollographql.apollo.sample.type;

/**
 * update columns of table "wishes"
 */
public enum Wishes_update_column {
  /**
   * column name
   */
  BACKGROUNDID("backgroundId"),

  /**
   * column name
   */
  CONDITION("condition"),

  /**
   * column name
   */
  CONTENTCHECK("contentCheck"),

  /**
   * column name
   */
  COUNTRY("country"),

  /**
   * column name
   */
  CREATED_AT("created_at"),

  /**
   * column name
   */
  FILTER("filter"),

  /**
   * column name
   */
  HASHTAGS("hashtags"),

  /**
   * column name
   */
  ID("id"),

  /**
   * column name
   */
  IMAGEURLS("imageURLs"),

  /**
   * column name
   */
  ISVISIBLE("isVisible"),

  /**
   * column name
   */
  METHODS("methods"),

  /**
   * column name
   */
  NPO("npo"),

  /**
   * column name
   */
  ORIGINALCONTENT("originalContent"),

  /**
   * column name
   */
  PAYER("payer"),

  /**
   * column name
   */
  POSTER_ID("poster_id"),

  /**
   * column name
   */
  QUANTITY("quantity"),

  /**
   * column name
   */
  STATE("state"),

  /**
   * column name
   */
  STATUS("status"),

  /**
   * column name
   */
  TAKENCOUNT("takenCount"),

  /**
   * column name
   */
  TAKENUSER("takenUser"),

  /**
   * column name
   */
  TITLE("title"),

  /**
   * column name
   */
  UPDATED_AT("updated_at"),

  /**
   * column name
   */
  WISHDESCRIPTION("wishDescription"),

  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Exact name written to the wire by rawValue(). It differs in case and form from the constant's
   * name.
   */
  public final String rawValue;

  Wishes_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Maps a wire name back to a constant by linear scan. Any unmatched string, null included, gives
   * $UNKNOWN instead of an exception.
   */
  public static Wishes_update_column safeValueOf(String rawValue) {
    for (Wishes_update_column enumValue : values()) {
      // Case-sensitive: "Title" does not match TITLE, whose raw value is "title".
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
