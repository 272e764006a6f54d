/*
 * Pairs a recipient user id with an integer amount, held in public fields with plain accessors;
 * amount defaults to 0.
 */
package valrivan.steven.datamodels;

public class ToUsersDataModel {
    public int amount;

    public int getAmount() {
        return amount;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String toUserId;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
