/*
 * Answers whether the device has a network connection by asking CommonUtils.isNetworkConnected.
 */
package tech.velreto.tpdirect.utils;

import android.content.Context;

import app.util.CommonUtils;

public class TPDUtil {
    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }
}
