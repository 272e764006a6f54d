package app.enums

/**
 * TradeRole enum used to indicate the role in each transaction
 */
enum class TradeRole {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal() results.
     */
    giver, taker
}
