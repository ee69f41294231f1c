package ro;

import android.util.Log;

/**
 * Stand-in for a merged library helper class (minified name); each member hands on to the library
 * call it stands for.
 */
public abstract class b_2 {
    /** Kotlin's Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** A log warning. */
    public static void w0(String tag, String message) {
        Log.w(tag, message);
    }
}
