// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): MANService.
package com.alibaba.sdk.android.man;

public interface MANService {
    MANAnalytics getMANAnalytics();
}
