package app.checks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for the Kotlin runtime's outlined steps under a renamed class: the non-null check of an
 * enum that R8 unboxed to an int (0 stands for null), and a data-class toString step.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Intrinsics.checkNotNullParameter on the unboxed enum: 0 is its null. */
    public static void checkNotUnset(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** Appends the list and the closing char, and returns the whole text. */
    public static String appendListAndChar(StringBuilder builder, List list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }
}
