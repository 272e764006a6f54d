package com.apollographql.apollo.sample.type;

/**
 * unique or primary key constraints on table "TakePoints"
 */
public enum TakePoints_constraint {
    /**
     *
     * unique or primary key constraint
     */
    TAKEPOINTS_ID_KEY("TakePoints_id_key"),

    /**
     *
     * unique or primary key constraint
     */
    TAKEPOINTS_PKEY("TakePoints_pkey"),
    // Constant for unknown enum values
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    TakePoints_constraint(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Linear scan over values(). A null or unmatched string returns $UNKNOWN instead of throwing.
     */
    public static TakePoints_constraint safeValueOf(String rawValue) {
        for (TakePoints_constraint enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
