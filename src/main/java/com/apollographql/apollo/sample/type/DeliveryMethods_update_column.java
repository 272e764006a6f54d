/*
 * Pairs each constant with its exact wire string; rawValue returns that string and safeValueOf
 * maps a string back to a constant, with $UNKNOWN as the fallback.
 */
package com.apollographql.apollo.sample.type;

public enum DeliveryMethods_update_column {
  CODE("code"),

  FROMADDRESS_ID("fromAddress_id"),

  FROMSERVICELOCATION_ID("fromServiceLocation_id"),

  ID("id"),

  LOGISTIC_ID("logistic_id"),

  MEETUPINFO("meetupInfo"),

  PACKAGE_ID("package_id"),

  POST_ID("post_id"),

  ROUTE("route"),

  SERVICETYPE("serviceType"),

  TOADDRESS_ID("toAddress_id"),

  TOSERVICELOCATION_ID("toServiceLocation_id"),

  USER_ID("user_id"),

  WISH_ID("wish_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  DeliveryMethods_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive linear scan. "id" gives ID, while "ID" or null gives $UNKNOWN because equals
   * never matches them.
   */
  public static DeliveryMethods_update_column safeValueOf(String rawValue) {
    for (DeliveryMethods_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
