/*
 * Maps a fixed set of constants to raw strings. safeValueOf scans values() in declaration order
 * and returns the first constant whose rawValue matches; any other input, including null, falls
 * back to $UNKNOWN.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "Badges"
 */
public enum Badges_update_column {
  CODE("code"),
  DESCRIPTION_ID("description_id"),
  IMAGEURL("imageUrl"),
  TITLE_ID("title_id"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Badges_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Badges_update_column safeValueOf(String rawValue) {
    for (Badges_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
