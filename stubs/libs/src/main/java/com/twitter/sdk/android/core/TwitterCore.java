// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): TwitterCore.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    /**
     * getActiveSession always gives null here, even after a login.
     */
    private final SessionManager<TwitterSession> sessionManager = () -> null;

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
