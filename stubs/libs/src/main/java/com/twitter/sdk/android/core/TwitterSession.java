// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): TwitterSession.
package com.twitter.sdk.android.core;

public class TwitterSession extends Session {
}
