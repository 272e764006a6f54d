package app.api;

import app.enums.TransactionStatus;

/**
 * Statuses not listed keep slot value 0, which no case uses, so they fall to default. Sizing from
 * values() keeps every ordinal in range.
 */
public final class StatusSwitchMap {

    // Case index for each status ordinal, used by switches over TransactionStatus.
    public static final int[] $SwitchMap$app$enums$TransactionStatus = new int[TransactionStatus.values().length];

    static {
        $SwitchMap$app$enums$TransactionStatus[TransactionStatus.TAKER_ONGOING.ordinal()] = 1;
        $SwitchMap$app$enums$TransactionStatus[TransactionStatus.GIVER_ONGOING.ordinal()] = 2;
        $SwitchMap$app$enums$TransactionStatus[TransactionStatus.TAKER_COMPLETED.ordinal()] = 3;
        $SwitchMap$app$enums$TransactionStatus[TransactionStatus.GIVER_COMPLETED.ordinal()] = 4;
    }
}
