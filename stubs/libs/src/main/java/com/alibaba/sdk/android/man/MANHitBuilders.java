// Stand-in for Alibaba Mobile Analytics (com.aliyun.ams:alicloud-android-man, not served): MANHitBuilders.MANCustomHitBuilder.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANHitBuilders {
    public static class MANCustomHitBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public MANCustomHitBuilder(String eventLabel) {
            hit.put("eventLabel", eventLabel);
        }

        public MANCustomHitBuilder setDurationOnEvent(long duration) {
            hit.put("duration", String.valueOf(duration));
            return this;
        }

        public MANCustomHitBuilder setProperty(String key, String value) {
            hit.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
