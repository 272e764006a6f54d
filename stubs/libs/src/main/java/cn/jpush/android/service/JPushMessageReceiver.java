// Stand-in for JPush (cn.jiguang.sdk:jpush, not served): JPushMessageReceiver, only the callbacks the app overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
