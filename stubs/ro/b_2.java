package ro;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for a merged library helper class (minified name); each member hands on to the library
 * call it stands for.
 */
public abstract class b_2 {
    /** A log warning. */
    public static void w0(String tag, String message) {
        Log.w(tag, message);
    }

    /** kotlin.jvm.internal.Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
