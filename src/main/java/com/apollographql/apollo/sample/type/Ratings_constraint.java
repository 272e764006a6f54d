package com.apollographql.apollo.sample.type;

import javax.annotation.Generated;

/**
 * unique or primary key constraints on table "Ratings"
 */
@Generated("Apollo GraphQL")
public enum Ratings_constraint {
  RATINGS_PKEY("Ratings_pkey"),

  RATINGS_RATER_ID_TRANSACTION_ID_RATEE_ID_KEY("Ratings_rater_id_transaction_id_ratee_id_key"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Ratings_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Ratings_constraint safeValueOf(String rawValue) {
    for (Ratings_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
