/*
 * Holds one cancel request as public fields with getters and setters, filled from a
 * GLCancelRequests GraphQL fragment. Callers create an empty instance and call fromFragment, which
 * overwrites all five fields and returns the same instance so the call can be chained.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLCancelRequests;

public class CancelRequests {
    public String transactionId;
    public String requesterId;
    public String responsorId;
    public int code;
    public String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public int getCode() {
        return code;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public String getResponsorId() {
        return responsorId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public void setResponsorId(String responsorId) {
        this.responsorId = responsorId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Copies only when the argument is a GLCancelRequests; any other object, including null,
     * leaves every field as it was and still returns this.
     */
    public CancelRequests fromFragment(Object obj){

        if(obj instanceof GLCancelRequests){
            GLCancelRequests glCancelRequests = (GLCancelRequests) obj;
            // transactionId() is stored through toString(), so a null transaction id raises
            // NullPointerException here instead of storing null.
            transactionId = glCancelRequests.transactionId().toString();
            requesterId = glCancelRequests.requesterId();
            responsorId = glCancelRequests.responsorId();
            code = glCancelRequests.code();
            cancelReason = glCancelRequests.cancelReason();
        }

        return this;
    }
}
