package util;

import android.util.Log;

/** Stands for React Native's logging facade (FLog) as called here: a warning with its cause. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
