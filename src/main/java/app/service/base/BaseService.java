/*
 * Forwards a bound service's connect, notifyStatus and disconnect calls to a replaceable bridge
 * that starts as a NoopServiceBridge, and leaves the ServiceBridge send and cancel methods to
 * subclasses. Binding returns the binder of a Messenger built around a MessengerHandler that is
 * given this service, so bound clients reach the service through messages. Start commands are
 * logged when LogFlag.D is enabled and then handed to BaseBridge.dispatchStartCommand, whose
 * result is returned to Android.
 */
package app.service.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.io.Serializable;
import java.util.Map;

import app.service.log.Logger;

/**
 * Base service that forwards connection calls to its bridge and hands start commands to the bridge's dispatcher.
 * Messages arriving through the bound messenger are handled by {@link MessengerHandler}.
 */
public abstract class BaseService extends Service implements ServiceBridge {

    /**
     * Connection details. Neither constructor sets connected, so it defaults to false, and the
     * three-argument form leaves errorCode at 0 and errorDetail null.
     */
    public static class ConnectInfo implements Serializable {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        public static final long serialVersionUID = 8974674111758240362L;

        public String host;
        public boolean inApp;
        public boolean centerHost;
        public boolean connected;

        public int errorCode;
        public String errorDetail;

        public ConnectInfo(String host, boolean isInapp, boolean isCenterHost) {
            this.host = host;
            this.inApp = isInapp;
            this.centerHost = isCenterHost;

        }

        public ConnectInfo(String host, boolean isInapp, boolean isCenterHost, int errorCode, String errorDetail) {
            this.host = host;
            this.inApp = isInapp;
            this.centerHost = isCenterHost;
            this.errorCode = errorCode;
            this.errorDetail = errorDetail;
        }

        @Override
        public String toString() {
            return "ConnectInfo{" +
                    "host='" + host + '\'' +
                    ", isInapp=" + inApp +
                    ", isCenterHost=" + centerHost +
                    ", connected=" + connected +
                    ", errorCode=" + errorCode +
                    ", errorDetail='" + errorDetail + '\'' +
                    '}';
        }
    }

    /**
     * Message type
     */
    public enum MessageType {
        TYPE_BUSINESS,
        TYPE_SID,
        TYPE_USERID,
        TYPE_COOKIE,
        TYPE_TAG,
        TYPE_STATUS,
        TYPE_DELAY,
        TYPE_EXPIRE,
        TYPE_LOCATION,
        TYPE_UNIT,
        TYPE_NEED_BUSINESS_ACK;

        /**
         * To get the message type by type value.
         *
         * @param ordinal type value
         * @return message type, or null for an unknown value
         */
        public static MessageType valueOf(int ordinal) {
            // The explicit cases follow declaration order, so 5 gives TYPE_STATUS, matching
            // TYPE_STATUS.ordinal(). A constant that is added or moved needs a matching case here.
            // This overloads the generated valueOf(String) and does not replace it.
            switch (ordinal) {
                case 0:
                    return TYPE_BUSINESS;
                case 1:
                    return TYPE_SID;
                case 2:
                    return TYPE_USERID;
                case 3:
                    return TYPE_COOKIE;
                case 4:
                    return TYPE_TAG;
                case 5:
                    return TYPE_STATUS;
                case 6:
                    return TYPE_DELAY;
                case 7:
                    return TYPE_EXPIRE;
                case 8:
                    return TYPE_LOCATION;
                case 9:
                    return TYPE_UNIT;
                case 10:
                    return TYPE_NEED_BUSINESS_ACK;
                // Any value below 0 or above 10 yields null instead of throwing, so callers must
                // check the result.
                default:
                    return null;
            }
        }

    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure and any
     * change to the fields alters it.
     */
    public static class MessageData implements Serializable {
        public String business;
        public int type;
        public String userId;
        public Map<Integer, String> extras;

    }

    public Messenger messenger;
    /**
     * This field is public and not final, so other code can swap in another bridge. Until then,
     * connection calls reach the NoopServiceBridge.
     */
    public BaseBridge bridge = new NoopServiceBridge(BaseService.this);

    public BaseService() {
        // The messenger is built in the constructor, so it exists before onCreate and onBind run.
        messenger = new Messenger(new MessengerHandler(BaseService.this));
    }


    @Override
    public void connect(ConnectInfo connectInfo) {
        bridge.connect(connectInfo);
    }

    @Override
    public void notifyStatus(boolean connected, MessageData messageData) {
        bridge.notifyStatus(connected, messageData);
    }


    @Override
    public void disconnect(ConnectInfo connectInfo) {
        bridge.disconnect(connectInfo);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Logger.isEnabled(Logger.LogFlag.D)) {
            Logger.info("TaoBaseService", "onStartCommand", "className", getClass().getSimpleName());
        }
        // The dispatcher's value becomes the start mode, which decides how Android treats the
        // service after its process is killed.
        return BaseBridge.dispatchStartCommand(this, intent, BaseService.this);
    }

}
