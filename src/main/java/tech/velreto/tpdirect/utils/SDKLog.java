/*
 * Forwards tag and message unchanged to Android Log at debug or error level.
 */
package tech.velreto.tpdirect.utils;

import android.util.Log;

public class SDKLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
