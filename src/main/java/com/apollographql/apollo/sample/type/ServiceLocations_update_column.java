package com.apollographql.apollo.sample.type;

/**
 * update columns of table "ServiceLocations"
 */
public enum ServiceLocations_update_column {
  /**
   * column name
   */
  CODE("code"),

  /**
   * column name
   */
  CONTACTNAME("contactName"),

  /**
   * column name
   */
  CONTACTPHONE("contactPhone"),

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
  NAME("name"),

  /**
   * column name
   */
  UPDATED_AT("updated_at"),

  /**
   * column name
   */
  USER_ID("user_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  ServiceLocations_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over all constants. Unmatched strings, including null, return $UNKNOWN instead of
   * throwing as valueOf would.
   */
  public static ServiceLocations_update_column safeValueOf(String rawValue) {
    for (ServiceLocations_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
