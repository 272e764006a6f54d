/*
 * Declares the single hook that BaseReceiver forwards each broadcast's context and intent to.
 */
package app.service.base;

import android.content.Context;
import android.content.Intent;

public interface ReceiverContract {
    void dispatch(Context context, Intent intent);
}
