package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table &quot;TakeBasket&quot;
 */
public enum TakeBasket_constraint {
  /**
   * unique or primary key constraint
   */
  TAKEBASKET_PKEY("TakeBasket_pkey"),
  /**
   * unique or primary key constraint
   */
  TAKEBASKET_POST_ID_USER_ID_KEY("TakeBasket_post_id_user_id_key"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TakeBasket_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns $UNKNOWN for any raw value with no match, including null, so an unexpected server
   * value never throws.
   */
  public static TakeBasket_constraint safeValueOf(String rawValue) {
    for (TakeBasket_constraint $v : values()) {
      if ($v.rawValue().equals(rawValue)) {
        return $v;
      }
    }
    return $UNKNOWN;
  }
}
