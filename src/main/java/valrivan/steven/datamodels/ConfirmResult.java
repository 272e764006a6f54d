package valrivan.steven.datamodels;

/**
 * The reply to a take request: the transaction it opened.
 */
public class ConfirmResult {
    public String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
