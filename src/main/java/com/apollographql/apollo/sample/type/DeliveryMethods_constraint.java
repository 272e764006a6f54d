package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints
 */
public enum DeliveryMethods_constraint {
  /**
   * unique or primary key constraint
   */
  DELIVERYMETHODS_LOGISTIC_ID_POST_ID_KEY("DeliveryMethods_logistic_id_post_id_key"),
  /**
   * unique or primary key constraint
   */
  DELIVERYMETHODS_LOGISTIC_ID_WISH_ID_KEY("DeliveryMethods_logistic_id_wish_id_key"),
  /**
   * unique or primary key constraint
   */
  DELIVERYMETHODS_PKEY("DeliveryMethods_pkey"),
  /**
   * unique or primary key constraint
   */
  DELIVERYMETHODS_POST_ID_CODE_KEY("DeliveryMethods_post_id_code_key"),
  /**
   * unique or primary key constraint
   */
  DELIVERYMETHODS_WISH_ID_CODE_KEY("DeliveryMethods_wish_id_code_key"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Server-side constraint name. It must match the schema exactly, since lookups compare it
   * case-sensitively.
   */
  public final String rawValue;

  DeliveryMethods_constraint(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Unrecognized names and null both map to $UNKNOWN instead of throwing, unlike valueOf.
   */
  public static DeliveryMethods_constraint safeValueOf(String rawValue) {
    for (DeliveryMethods_constraint enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
