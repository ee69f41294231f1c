package ro;

import android.util.Log;

/**
 * Stand-in for a merged library helper class (minified name); each member hands on to the library
 * call it stands for.
 */
public abstract class b_2 {
    /** A log warning. */
    public static void w0(String tag, String message) {
        Log.w(tag, message);
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean e(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
