// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): TwitterException.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
