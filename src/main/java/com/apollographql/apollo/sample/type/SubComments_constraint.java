/*
 * Maps each constraint constant to its raw string, falling back to $UNKNOWN for unmatched strings.
 */
package com.apollographql.apollo.sample.type;

public enum SubComments_constraint {
  SUBCOMMENTS_PKEY("SubComments_pkey"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  private SubComments_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in order; a null or unrecognized string yields $UNKNOWN rather than an
   * exception.
   */
  public static SubComments_constraint safeValueOf(String rawValue) {
    for (SubComments_constraint e: values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
