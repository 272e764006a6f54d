// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): MANAnalytics, only the members the app calls.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private final MANTracker defaultTracker = new MANTracker();

    public void init(Application application, Context context) {
    }

    public void setAppVersion(String appVersion) {
    }

    public void userRegister(String userNick) {
    }

    public MANTracker getDefaultTracker() {
        return defaultTracker;
    }
}
