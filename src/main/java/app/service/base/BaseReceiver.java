/*
 * Hands every received broadcast to a ReceiverContract, creating a ReceiverImpl on the first
 * broadcast and reusing it for later ones. Any exception from creation or dispatch is logged and
 * swallowed, so onReceive returns normally.
 */
package app.service.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.service.impl.ReceiverImpl;
import app.service.log.Logger;

/**
 * Forwards received broadcasts to a lazily created receiver implementation.
 */
public class BaseReceiver extends BroadcastReceiver {

    public static final String TAG = BaseReceiver.class.getSimpleName();

    /**
     * Null until the first onReceive on this receiver instance.
     */
    public ReceiverContract baseReceiver = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (baseReceiver == null) {
                baseReceiver = new ReceiverImpl();
            }

            baseReceiver.dispatch(context, intent);
        } catch (Exception e) {
            Logger.error(TAG, "build ReceiverImpl error", e.getMessage());
        }
    }
}
