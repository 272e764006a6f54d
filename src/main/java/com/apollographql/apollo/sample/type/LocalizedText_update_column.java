package com.apollographql.apollo.sample.type;

/**
 * update columns of table "LocalizedText"
 */
public enum LocalizedText_update_column {
  /**
   * column name
   */
  CREATED_AT("created_at"),
  /**
   * column name
   */
  EN("en"),
  /**
   * column name
   */
  ID("id"),
  /**
   * column name
   */
  KEY("key"),
  /**
   * column name
   */
  NOTICE("notice"),
  /**
   * column name
   */
  ZH_CN("zh_CN"),
  /**
   * column name
   */
  ZH_TW("zh_TW"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  LocalizedText_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches on the server's raw names, not the constant names. An unknown or null raw value gives
   * $UNKNOWN instead of throwing as valueOf would.
   */
  public static LocalizedText_update_column safeValueOf(String rawValue) {
    for (LocalizedText_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
