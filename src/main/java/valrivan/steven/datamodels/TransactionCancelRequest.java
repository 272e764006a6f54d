/*
 * Mutable record of a request to cancel a transaction: designator, requesting user, responder,
 * reason, a numeric state and a creation time, both of the last two held as long. The accessors
 * only read and write the public fields, so no state transition or time unit is enforced here.
 * Unset longs read as 0 and unset strings as null.
 */
package valrivan.steven.datamodels;

public class TransactionCancelRequest {

    public String getDesignator() {
        return designator;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getReason() {
        return reason;
    }

    public String getResponder() {
        return responder;
    }

    public long getState() {
        return state;
    }

    public long createdAt;

    public void setDesignator(String designator) {
        this.designator = designator;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResponder(String responder) {
        this.responder = responder;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String designator;
    public String fromUser;
    public String responder;
    public long state;
    public String reason;
}
