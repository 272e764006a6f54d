package com.apollographql.apollo.sample.type;

/**
 * update columns of table "PackageWeight"
 */
public enum PackageWeight_update_column {
  /**
   * column name
   */
  ID("id"),
  /**
   * column name
   */
  UNIT("unit"),
  /**
   * column name
   */
  VALUE("value"),
  // Fallback for unrecognised values
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PackageWeight_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Maps a raw column name back to a constant. Unknown names, and null, yield $UNKNOWN rather than
   * an exception.
   */
  public static PackageWeight_update_column safeValueOf(String rawValue) {
    for (PackageWeight_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
