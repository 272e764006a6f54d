/*
 * Stores and reads single values in the private SharedPreferences file foreverPreference, choosing
 * the typed put or get from the runtime class name of the value or the default. setAppContext must
 * run before putPref, which dereferences appContext; getPref instead returns null while appContext
 * is unset.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * this Sharepreference is for storing forever preference data
 */
public class ForeverPrefs {
    public static Context appContext;

    public static void setAppContext(Context mAppContext) {
        appContext = mAppContext;
    }

    /**
     * Only the exact classes String, Integer, Boolean, Float, Long and HashSet are written. Any
     * other type, including other Set classes, writes nothing but still commits, and a null value
     * throws at getClass.
     */
    public static void putPref(String key, Object value) {
        String classType = value.getClass().getSimpleName();
        SharedPreferences.Editor preferences = appContext
                .getSharedPreferences("foreverPreference", Context.MODE_PRIVATE).edit();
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
        // commit writes to disk synchronously on the calling thread and returns only when the
        // write is done.
        preferences.commit();
    }

    /**
     * The default's class decides which getter runs, e.g. getPref(k, 0) reads an int and
     * getPref(k, false) reads a boolean; a default of any other type returns null.
     */
    public static Object getPref(String key, Object defValue) {
        String classType = defValue.getClass().getSimpleName();
        if (appContext != null) {
            SharedPreferences preferences = appContext
                    .getSharedPreferences("foreverPreference", Context.MODE_PRIVATE);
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

}
