// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): SessionManager; no Twitter
// login exists here, so there is no active session.
package com.twitter.sdk.android.core;

public interface SessionManager<T extends Session> {
    T getActiveSession();
}
