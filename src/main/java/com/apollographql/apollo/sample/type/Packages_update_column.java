package com.apollographql.apollo.sample.type;


/**
 * update columns of table "Packages"
 */
public enum Packages_update_column {
  /**
   * column name
   */
  ID("id"),

  /**
   * column name
   */
  PACKAGECODE("packageCode"),

  /**
   * column name
   */
  SIZE_ID("size_id"),

  /**
   * column name
   */
  WEIGHT_ID("weight_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Packages_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Packages_update_column safeValueOf(String rawValue) {
    for (Packages_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Packages_update_column.$UNKNOWN;
  }
}
