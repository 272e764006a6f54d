// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): the tracker that
// MANAnalytics.getDefaultTracker() returns; hits are dropped.
package com.alibaba.sdk.android.man;

import java.util.Map;

public class MANTracker {
    public void send(Map<String, String> hit) {
    }
}
