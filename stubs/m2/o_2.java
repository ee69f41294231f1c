package m2;

import android.util.TypedValue;

/**
 * Stands for androidx.core's ResourcesCompat scratch TypedValue per thread (a private field of the
 * library, so this holds its own).
 */
public final class o_2 {
    private o_2() {
    }

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
