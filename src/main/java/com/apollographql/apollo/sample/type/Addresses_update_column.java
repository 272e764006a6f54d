/*
 * Pairs each updatable column with the raw string sent over the wire; Addresses_on_conflict writes
 * rawValue() of each listed column, and safeValueOf maps a raw string back to a constant.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table &quot;Addresses&quot;
 */
public enum Addresses_update_column {
  ADDRESS_1("address_1"),
  ADDRESS_2("address_2"),
  ALIAS("alias"),
  CITY("city"),
  CONTACTNAME("contactName"),
  CONTACTPHONE("contactPhone"),
  COUNTRY("country"),
  CREATED_AT("created_at"),
  /**
   * The raw value is "default" without the trailing underscore, so safeValueOf("default") returns
   * DEFAULT_.
   */
  DEFAULT_("default"),
  FULLADDRESS("fullAddress"),
  ID("id"),
  LOCALITY("locality"),
  POSTCODE("postCode"),
  PROVINCE("province"),
  STATE("state"),
  UPDATED_AT("updated_at"),
  USER_ID("user_id"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Addresses_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is exact and case-sensitive, so "City" or null falls through to $UNKNOWN.
   */
  public static Addresses_update_column safeValueOf(String rawValue) {
    for (Addresses_update_column enumValue : Addresses_update_column.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
