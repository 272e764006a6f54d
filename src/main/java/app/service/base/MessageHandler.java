/*
 * Turns messages into start commands. Each message whose data bundle holds a parcelable under
 * "intent" is replayed through service.onStartCommand.
 */
package app.service.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.service.log.Logger;

/**
 * Passes the intent carried by a message on to the service's onStartCommand.
 */
public class MessageHandler extends Handler {

    public final HostService service;

    public MessageHandler(HostService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            Logger.debug("BaseService", "handleMessage on receive msg", "msg", msg.toString());
            Intent intent = msg.getData().getParcelable("intent");
            // A message with no intent extra is logged and then dropped.
            if (intent != null) {
                Logger.debug("BaseService", "handleMessage get intent success", "intent", intent.toString());
                // Flags and startId are passed as 0, so the call is not tied to a real start
                // request from Android.
                service.onStartCommand(intent, 0, 0);
            }
        }
    }
}
