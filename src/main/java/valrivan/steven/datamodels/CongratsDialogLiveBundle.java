/*
 * Holds a message and a transaction id. An explicit no-argument constructor and @Keep let
 * reflective code create it and find its fields after shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class CongratsDialogLiveBundle {

    public String msg;
    public String transactionId;
    public CongratsDialogLiveBundle(){}

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
