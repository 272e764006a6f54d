package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "UserPreference"
 */
public enum UserPreference_constraint {
  USERPREFERENCE_PKEY("UserPreference_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  public final String rawValue;

  UserPreference_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns an instance of the enum associated with the given value, or {@link #$UNKNOWN} if the
   * enum is unrecognized
   */
  public static UserPreference_constraint safeValueOf(String rawValue) {
    // Linear scan over the constants. A null or unrecognized raw value, including the literal
    // "$UNKNOWN", yields $UNKNOWN instead of throwing.
    for (UserPreference_constraint value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
