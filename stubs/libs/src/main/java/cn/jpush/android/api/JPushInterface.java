// Stand-in for JPush (cn.jiguang.sdk:jpush, not served): JPushInterface, only the members the app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId;

    public static void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
        }
    }

    /** The id this device is registered under; empty until init has run. */
    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }
}
