/*
 * Reads and writes single values in the private SharedPreferences file normal_preference, choosing
 * the typed put or get from the runtime class name of the value or the default, and can wipe the
 * file with clearPrefs. setAppContext must run first, because putPref and clearPrefs dereference
 * appContext, while getPref returns null without it.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * for general Prefs without Expiry
 */

public class NormalPrefs {
    public static Context appContext;

    public static void setAppContext(Context mAppContext) {
        appContext = mAppContext;
    }

    /**
     * Only the exact classes String, Integer, Boolean, Float, Long and HashSet are stored. Any
     * other class writes nothing yet still commits, and a null value throws at getClass.
     */
    public static void putPref(String key, Object value) {
        String classType = value.getClass().getSimpleName();
        SharedPreferences.Editor preferences = appContext
                .getSharedPreferences("normal_preference", Context.MODE_PRIVATE).edit();
        if ("String".equals(classType)) {
            preferences.putString(key, (String) value);
        } else if ("Integer".equals(classType)) {
            preferences.putInt(key, (Integer) value);
        } else if ("Boolean".equals(classType)) {
            preferences.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(classType)) {
            preferences.putFloat(key, (Float) value);
        } else if ("Long".equals(classType)) {
            preferences.putLong(key, (Long) value);
        } else if ("HashSet".equals(classType)) {
            preferences.putStringSet(key, (Set<String>) value);
        }
        preferences.commit();
    }

    /**
     * The default's class selects the getter, so getPref(k, 0L) reads a long. A default of an
     * unsupported class gives null, and a null default throws.
     */
    public static Object getPref(String key, Object defValue) {
        String classType = defValue.getClass().getSimpleName();
        if (appContext != null) {
            SharedPreferences preferences = appContext
                    .getSharedPreferences("normal_preference", Context.MODE_PRIVATE);
            if ("String".equals(classType)) {
                return preferences.getString(key, (String) defValue);
            } else if ("Integer".equals(classType)) {
                return preferences.getInt(key, (Integer) defValue);
            } else if ("Boolean".equals(classType)) {
                return preferences.getBoolean(key, (Boolean) defValue);
            } else if ("Float".equals(classType)) {
                return preferences.getFloat(key, (Float) defValue);
            } else if ("Long".equals(classType)) {
                return preferences.getLong(key, (Long) defValue);
            } else if ("HashSet".equals(classType)) {
                return preferences.getStringSet(key, (Set<String>) defValue);
            }

        }
        return null;
    }

    /**
     * Removes every key in this file only and commits synchronously; values in other preference
     * files are untouched.
     */
    public static void clearPrefs() {
        appContext.getSharedPreferences("normal_preference", Context.MODE_PRIVATE).edit().clear()
                .commit();
    }

}
