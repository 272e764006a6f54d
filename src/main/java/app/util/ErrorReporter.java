/*
 * Collects details of an exception, or of a parameter found recycled, into a key-value map. The
 * map holds the class name, a timestamp, the app version code, the API level, the device model and
 * an OS tag. Both methods build the map the same way and do nothing when their first argument is
 * null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

public class ErrorReporter {

    public static void reportException(Exception exception, Context mContext, String className) {
        if (exception != null) {
            HashMap<String, Object> obj = new HashMap<>();
            obj.put("exception", exception.getClass().toString());
            obj.put("msg", exception.getMessage());
            obj.put("className", className);
            obj.put("type","exception");
            obj.put("localizedMsg", exception.getLocalizedMessage());
            // createdAt is milliseconds since the Unix epoch, taken from the device clock.
            obj.put("createdAt", System.currentTimeMillis());
            try {
                // versionCode is stored as a String; if the package lookup fails, the stack trace
                // is printed and the map has no version entry.
                obj.put("version", String.valueOf(mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            obj.put("api", Build.VERSION.SDK_INT);
            obj.put("model", Build.MODEL);
            obj.put("os", "android");
        }
    }

    public static void reportRecycledParam(String paramName, Context mContext, String className) {
        if (paramName != null) {
            HashMap<String, Object> obj = new HashMap<>();
            obj.put("paramNamel", paramName);
            obj.put("className", className);
            obj.put("createdAt", System.currentTimeMillis());
            obj.put("type","paramUnexpectedRecycled");
            try {
                obj.put("version", String.valueOf(mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            obj.put("api", Build.VERSION.SDK_INT);
            obj.put("model", Build.MODEL);
            obj.put("os", "android");
        }
    }
}
