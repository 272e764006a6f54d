/*
 * Maps each updatable TakeBasket column to the raw string that the on_conflict marshaller writes.
 * safeValueOf scans the constants in declaration order and falls back to $UNKNOWN for unmatched or
 * null input.
 */
package com.apollographql.apollo.sample.type;

/**
 * update columns of table &quot;TakeBasket&quot;
 */
public enum TakeBasket_update_column {
  /**
   * column name
   */
  CREATED_AT("created_at"),
  /**
   * column name
   */
  ID("id"),
  /**
   * column name
   */
  POST_ID("post_id"),
  /**
   * column name
   */
  USER_ID("user_id"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  TakeBasket_update_column(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static TakeBasket_update_column safeValueOf(String rawValue) {
    for (TakeBasket_update_column $v : values()) {
      if ($v.rawValue().equals(rawValue)) {
        return $v;
      }
    }
    return $UNKNOWN;
  }
}
