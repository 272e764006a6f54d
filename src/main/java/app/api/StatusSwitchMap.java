/*
 * Maps each TransactionStatus ordinal to a fixed case number, filled once at class load, so code
 * can switch on an int.
 */
package app.api;

import app.enums.TransactionStatus;

public final class StatusSwitchMap {

    // Case index for each status ordinal, used by switches over TransactionStatus.
    public static final int[] TRANSACTION_STATUS_CASES = new int[TransactionStatus.values().length];

    static {
        // Statuses not set here keep the array's default 0, matching no numbered case.
        TRANSACTION_STATUS_CASES[TransactionStatus.TAKER_ONGOING.ordinal()] = 1;
        TRANSACTION_STATUS_CASES[TransactionStatus.GIVER_ONGOING.ordinal()] = 2;
        TRANSACTION_STATUS_CASES[TransactionStatus.TAKER_COMPLETED.ordinal()] = 3;
        TRANSACTION_STATUS_CASES[TransactionStatus.GIVER_COMPLETED.ordinal()] = 4;
    }
}
