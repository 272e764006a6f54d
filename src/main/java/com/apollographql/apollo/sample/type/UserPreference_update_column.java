package com.apollographql.apollo.sample.type;

/**
 * update columns of table "UserPreference"
 */
public enum UserPreference_update_column {
  /**
   * column name
   */
  CREATED_AT("created_at"),
  /**
   * column name
   */
  FAMILYMARTINFO("familyMartInfo"),
  /**
   * column name
   */
  ID("id"),
  /**
   * column name
   */
  MEETUPINFO("meetupInfo"),
  /**
   * column name
   */
  METHODPREF("methodPref"),
  /**
   * column name
   */
  PALMBOXINFO("palmBoxInfo"),
  /**
   * column name
   */
  SHOWRATING("showRating"),
  /**
   * column name
   */
  UPDATED_AT("updated_at"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserPreference_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. Null or any unrecognised name yields $UNKNOWN instead
   * of throwing, unlike valueOf.
   */
  public static UserPreference_update_column safeValueOf(String rawValue) {
    for (UserPreference_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
