// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served): Session.
package com.twitter.sdk.android.core;

public class Session {
}
