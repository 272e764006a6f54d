/*
 * Maps the column names an upsert may update to enum constants, with $UNKNOWN for any name not
 * listed.
 */
package com.apollographql.apollo.sample.type;

public enum Logistics_update_column {
  ANDROIDSUPPORTVERSION("androidSupportVersion"),

  CARRIERINFOURL("carrierInfoUrl"),

  CODE("code"),

  COUNTRY("country"),

  CREATED_AT("created_at"),

  ENABLED("enabled"),

  FINDSITEURL("findSiteUrl"),

  FIXEDPRICE("fixedPrice"),

  ID("id"),

  IOSSUPPORTVERSION("iosSupportVersion"),

  LOGOURL("logoUrl"),

  NAME_ID("name_id"),

  PACKAGEDESCRIPTION("packageDescription"),

  PAYMENTFLOW("paymentFlow"),

  PAYMENTPROVIDER("paymentProvider"),

  PAYMENTSUPPORT("paymentSupport"),

  PREFIX("prefix"),

  TRACKURL("trackUrl"),

  UPDATED_AT("updated_at"),

  // Auto generated constant for unknown enum values
  $UNKNOWN("$UNKNOWN");

  /**
   * The exact string sent to the server and matched by safeValueOf.
   */
  public final String rawValue;

  Logistics_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Logistics_update_column safeValueOf(String rawValue) {
    // Runs a linear, case-sensitive scan over all constants. For example, "created_at" gives
    // CREATED_AT, while "CREATED_AT" or null falls through to $UNKNOWN.
    for (Logistics_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
