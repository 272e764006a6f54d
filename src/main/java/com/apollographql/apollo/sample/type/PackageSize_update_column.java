/*
 * Lists the PackageSize columns an on-conflict update may overwrite, each paired with its column
 * name as the raw value.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "PackageSize"
 */
public enum PackageSize_update_column {
  HEIGHT("height"),
  ID("id"),
  LENGTH("length"),
  TOTAL("total"),
  UNIT("unit"),
  WIDTH("width"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PackageSize_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear match on rawValue. Any unmatched string, or null, yields $UNKNOWN: "width" gives WIDTH,
   * while "depth" gives $UNKNOWN.
   */
  public static PackageSize_update_column safeValueOf(String rawValue) {
    for (PackageSize_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
