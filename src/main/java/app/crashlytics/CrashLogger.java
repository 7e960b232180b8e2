package app.crashlytics;

import android.util.Log;

/**
 * Logger for a single tag. The shared instance uses the "FirebaseCrashlytics" tag.
 */
public class CrashLogger {

    static final CrashLogger instance;
    private final String tag;
    private int level;

    public CrashLogger(String tag) {
        this.tag = tag;
        level = Log.INFO;
    }

    /**
     * A message passes if its priority is at or above level, or if Android enables the tag. With
     * level INFO (4), DEBUG (3) fails the first test, so debug output relies on Log.isLoggable.
     */
    private boolean isLoggable(int i) {
        return level <= i || Log.isLoggable(tag, i);
    }

    static {
        // Built once when the class loads. getInstance always returns this object.
        instance = new CrashLogger("FirebaseCrashlytics");
    }

    public static CrashLogger getInstance() {
        return instance;
    }



    public void debug(String message) {
        debugWith(message, null);
    }

    public void debugWith(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }
    public void error(String message) {
        errorWith(message, null);
    }

    public void errorWith(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message,throwable);
        }
    }

    public void info(String message) {
        infoWith(message,null);
    }

    public void infoWith(String message, Throwable throwable) {
        if(isLoggable(Log.INFO)) {
            Log.i(tag,message,throwable);
        }
    }

    public void verbose(String message) {
        verboseWith(message, null);
    }

    public void verboseWith(String message, Throwable throwable) {
        if(isLoggable(Log.VERBOSE)) {
            Log.v(tag,message,throwable);
        }
    }

    public void warn(String message) {
        warnWith(message, null);
    }

    public void warnWith(String message, Throwable throwable) {
        if(isLoggable(Log.WARN)) {
            Log.w(tag,message,throwable);
        }
    }
}
