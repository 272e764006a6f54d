// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): MANServiceProvider.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService SERVICE = new MANService() {
        private final MANAnalytics analytics = new MANAnalytics();

        @Override
        public MANAnalytics getMANAnalytics() {
            return analytics;
        }
    };

    public static MANService getService() {
        return SERVICE;
    }
}
