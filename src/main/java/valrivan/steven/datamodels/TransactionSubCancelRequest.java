/*
 * Holds a numeric cancel state and an allowCancel flag; @Keep stops code shrinking from removing
 * or renaming the class.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class TransactionSubCancelRequest {

    public long state;

    public long getState() {
        return state;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    /**
     * Starts true, so a new instance allows cancelling until setAllowCancel(false) is called.
     */
    public boolean allowCancel = true;

    public void setState(long _state) {
        state = _state;
    }

    public void setAllowCancel(boolean _allow_cancel) {
        allowCancel = _allow_cancel;
    }
}
