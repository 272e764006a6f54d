// Stand-in for the Facebook SDK (com.facebook.android:facebook-core, needs unserved support libs): AccessToken;
// there is no Facebook login here, so the current token is null.
package com.facebook;

public class AccessToken {
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
