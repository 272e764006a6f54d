package app.service.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.service.log.Logger;

/**
 * BaseService's counterpart of {@link MessageHandler}: passes the intent a bound client sends in a
 * message on to the service's onStartCommand.
 */
public class MessengerHandler extends Handler {

    public final BaseService service;

    public MessengerHandler(BaseService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = msg.getData().getParcelable("intent");
        if (intent != null) {
            Logger.debug("TaoBaseService", "handleMessage", "intent", intent.toString());
            service.onStartCommand(intent, 0, 0);
        }
    }
}
