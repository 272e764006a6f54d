/*
 * Four statuses, each pairing the taker or giver side with an ongoing or completed state.
 */
package app.enums

enum class TransactionStatus {
    TAKER_ONGOING, GIVER_ONGOING, TAKER_COMPLETED, GIVER_COMPLETED
}
