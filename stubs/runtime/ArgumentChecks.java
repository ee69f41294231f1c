package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for the Kotlin runtime's outlined data-class toString step and its null check on an
 * R8-unboxed enum (an enum held as its 1-based int, 0 for null) under a renamed class.
 */
public abstract class ArgumentChecks {
    /** Intrinsics.checkNotNullParameter on an unboxed enum: 0 is null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
