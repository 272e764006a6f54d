package app.service.impl;

import android.content.Context;
import android.content.Intent;

import app.service.base.ReceiverContract;
import app.service.log.Logger;

/**
 * The implementation BaseReceiver creates on its first broadcast and forwards every broadcast to.
 */
public class ReceiverImpl implements ReceiverContract {

    public static final String TAG = "ReceiverImpl";

    @Override
    public void dispatch(Context context, Intent intent) {
        Logger.info(TAG, "dispatch", "action", intent == null ? null : intent.getAction());
    }
}
