package app.util2;

import android.util.Log;

/**
 * The chat UI's log switch: messages go to logcat under one tag while logging is enabled.
 */
public final class AtlasLog {
    private static final String TAG = "Atlas";
    private static boolean enabled;

    private AtlasLog() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isLoggable(int level) {
        return enabled && Log.isLoggable(TAG, level);
    }

    public static boolean isPerfLoggable() {
        return isLoggable(Log.VERBOSE);
    }

    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logErrorWithThrowable(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** An error the caller chose not to act on: kept in the log only while logging is on. */
    public static void ignoreError(String tag, Throwable error) {
        if (enabled) {
            Log.w(tag, error);
        }
    }
}
