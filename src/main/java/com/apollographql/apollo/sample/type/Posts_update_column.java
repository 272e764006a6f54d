/*
 * Lists the posts columns that an upsert may overwrite, each constant carrying the name the server
 * uses in rawValue, which marshallers write out. safeValueOf maps a server string back to a
 * constant and falls back to $UNKNOWN when nothing matches.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "posts"
 */
public enum Posts_update_column {
  CATEGORY("category"),

  CONDITION("condition"),

  CONTENTCHECK("contentCheck"),

  COUNTRY("country"),

  CREATED_AT("created_at"),

  ESTPRICE("estPrice"),

  FILTER("filter"),

  HASHTAGS("hashtags"),

  ID("id"),

  IMAGEURLS("imageURLs"),

  IMAGEURL("imageUrl"),

  IP("ip"),

  ISVISIBLE("isVisible"),

  METHODS("methods"),

  ORIGINALCONTENT("originalContent"),

  PAYER("payer"),

  PLURALTAKE("pluralTake"),

  POSTDESCRIPTION("postDescription"),

  POSTER_ID("poster_id"),

  QUANTITY("quantity"),

  REDIRECTURL("redirectUrl"),

  SPONSOR("sponsor"),

  STATE("state"),

  STATUS("status"),

  SUBCATEGORY("subcategory"),

  TAKENCOUNT("takenCount"),

  TAKENUSER("takenUser"),

  TITLE("title"),

  UPDATED_AT("updated_at"),

  ZONES("zones"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Posts_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in declaration order and matches rawValue case-sensitively: "estPrice" yields
   * ESTPRICE, while "ESTPRICE" or null yields $UNKNOWN.
   */
  public static Posts_update_column safeValueOf(String rawValue) {
    for (Posts_update_column enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
