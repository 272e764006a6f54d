// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): GraphResponse.
package com.facebook;

public class GraphResponse {
}
