package app.service.log;

import android.util.Log;

/**
 * Logging for the push service classes: a tag, a message and any further values, written to
 * android.util.Log.
 */
public class Logger {

    public static final String TAG = "AppService";

    public enum LogFlag {
        D(Log.DEBUG), I(Log.INFO), E(Log.ERROR);

        public final int priority;

        LogFlag(int priority) {
            this.priority = priority;
        }
    }

    /**
     * Follows Log.isLoggable for {@link #TAG}: by default INFO and above are enabled.
     */
    public static boolean isEnabled(LogFlag flag) {
        return Log.isLoggable(TAG, flag.priority);
    }

    public static void debug(String tag, String msg, Object... values) {
        if (isEnabled(LogFlag.D)) {
            Log.d(tag, format(msg, values));
        }
    }

    public static void info(String tag, String msg, Object... values) {
        if (isEnabled(LogFlag.I)) {
            Log.i(tag, format(msg, values));
        }
    }

    public static void error(String tag, String msg, Object... values) {
        if (isEnabled(LogFlag.E)) {
            Log.e(tag, format(msg, values));
        }
    }

    private static String format(String msg, Object... values) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object value : values) {
            sb.append(' ').append(value);
        }
        return sb.toString();
    }
}
