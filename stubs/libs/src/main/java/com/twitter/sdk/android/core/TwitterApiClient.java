// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): TwitterApiClient. No session
// exists here, so no service can be made.
package com.twitter.sdk.android.core;

public class TwitterApiClient {
    public TwitterApiClient(TwitterSession session) {
    }

    protected <T> T getService(Class<T> cls) {
        throw new UnsupportedOperationException("no Twitter session");
    }
}
