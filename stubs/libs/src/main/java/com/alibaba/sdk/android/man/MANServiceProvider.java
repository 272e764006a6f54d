// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): MANServiceProvider.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANAnalytics ANALYTICS = new MANAnalytics();
    private static final MANService SERVICE = () -> ANALYTICS;

    public static MANService getService() {
        return SERVICE;
    }
}
