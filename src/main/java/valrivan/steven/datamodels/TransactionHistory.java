package valrivan.steven.datamodels;

/**
 * One entry of a transaction's history; carries no fields of its own.
 */
public class TransactionHistory {
}
