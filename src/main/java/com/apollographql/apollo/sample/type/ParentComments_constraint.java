/*
 * Maps a constraint name string to an enum constant; safeValueOf scans values() comparing rawValue
 * and returns $UNKNOWN for any unmatched or null string.
 */
package com.apollographql.apollo.sample.type;

public enum ParentComments_constraint {
  PARENTCOMMENTS_PKEY("ParentComments_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  ParentComments_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ParentComments_constraint safeValueOf(String rawValue) {
    for (ParentComments_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
