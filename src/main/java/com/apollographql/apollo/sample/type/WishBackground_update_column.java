package com.apollographql.apollo.sample.type;

public enum WishBackground_update_column {
  /**
   * column name
   */
  BACKGROUNDIMAGEURL("backgroundImageUrl"),

  /**
   * column name
   */
  ID("id"),

  /**
   * column name
   */
  TEXTCOLOR("textColor"),

  /**
   * column name
   */
  WEIGHT("weight"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  WishBackground_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(). An unmatched or null string returns $UNKNOWN instead of throwing.
   */
  public static WishBackground_update_column safeValueOf(String rawValue) {
    for (WishBackground_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
