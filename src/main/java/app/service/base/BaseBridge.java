package app.service.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.service.log.Logger;

/**
 * The bridge BaseService hands connection calls to. connect, disconnect and notifyStatus only log
 * here; subclasses supply the send and cancel calls.
 */
public abstract class BaseBridge implements ServiceBridge {

    public static final String TAG = "BaseBridge";

    /**
     * Handles a start command for the service: it is logged, and the service is not restarted
     * when killed.
     *
     * @return the start mode for the system
     */
    public static int dispatchStartCommand(Context context, Intent intent, ServiceBridge service) {
        Logger.info(TAG, "dispatchStartCommand", "intent", intent);
        return Service.START_NOT_STICKY;
    }

    @Override
    public void connect(BaseService.ConnectInfo connectInfo) {
        Logger.info(TAG, "connect", "info", connectInfo);
    }

    @Override
    public void notifyStatus(boolean connected, BaseService.MessageData data) {
        Logger.info(TAG, "notifyStatus", "connected", connected);
    }

    @Override
    public void disconnect(BaseService.ConnectInfo connectInfo) {
        Logger.info(TAG, "disconnect", "info", connectInfo);
    }
}
