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

    /** Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
