/*
 * Lists the columns that a conflict clause may update, each paired with its raw GraphQL name, plus
 * $UNKNOWN as a fallback for names that no constant matches.
 */
package com.apollographql.apollo.sample.type;

public enum TakePoints_update_column {
  CREATED_AT("created_at"),

  ID("id"),

  LEVEL("level"),

  SOURCE("source"),

  STATE("state"),

  TRANSACTION_ID("transaction_id"),

  UPDATED_AT("updated_at"),

  USER_ID("user_id"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TakePoints_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares against each constant's raw value, case-sensitively: "level" gives LEVEL, while
   * "LEVEL" or null matches nothing and gives $UNKNOWN.
   */
  public static TakePoints_update_column safeValueOf(String rawValue) {
    for (TakePoints_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
