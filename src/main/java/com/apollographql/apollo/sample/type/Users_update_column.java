/*
 * Lists the "users" columns that a conflict rule may overwrite, with each constant carrying the
 * exact name sent over the wire, plus $UNKNOWN as the fallback for names the enum does not
 * contain.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table "users"
 */
public enum Users_update_column {
  ADID("adId"),

  APPLE_ID("apple_id"),

  BACKGROUNDIMAGEURL("backgroundImageURL"),

  BACKGROUNDURL("backgroundUrl"),

  BADGE_CODE("badge_code"),

  BIRTHDAY("birthday"),

  CONTENTCHECK("contentCheck"),

  COUNTRY("country"),

  CREATED_AT("created_at"),

  DISPLAYNAME("displayName"),

  EMAIL("email"),

  GENDER("gender"),

  ID("id"),

  IMAGEURL("imageUrl"),

  INVITECODE("inviteCode"),

  INVITER_ID("inviter_id"),

  IP("ip"),

  LANG("lang"),

  LONGDESCRIPTION("longDescription"),

  ORIGINALCONTENT("originalContent"),

  PHONE("phone"),

  REDIRECTURL("redirectUrl"),

  ROLE("role"),

  SHORTDESCRIPTION("shortDescription"),

  SHOWFULFILLEDWISH("showFulfilledWish"),

  SHOWTAKENPOST("showTakenPost"),

  UNIQUEID("uniqueID"),

  UPDATED_AT("updated_at"),

  USERPRIVACY("userPrivacy"),

  WX_ID("wx_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  /**
   * The wire name is case-sensitive and usually differs from name(); for example, EMAIL is "email"
   * and INVITER_ID is "inviter_id".
   */
  public final String rawValue;

  Users_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in declaration order; "email" gives EMAIL, while "Email", null and any unlisted
   * name fall through to $UNKNOWN.
   */
  public static Users_update_column safeValueOf(String rawValue) {
    for (Users_update_column enumValue : Users_update_column.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
