package checks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for the Kotlin runtime's outlined checks on R8-unboxed enums (an enum held as its 1-based
 * int, 0 for null) and the outlined hash/toString steps of data classes.
 */
public abstract class ArgumentChecks {
    /** Intrinsics.checkNotNullParameter on an unboxed enum: 0 is null. */
    public static void checkNotNullEnum(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** The same null check, outlined under a second name. */
    public static void checkReason(int value, String paramName) {
        checkNotNullEnum(value, paramName);
    }

    /** The same null check on the payment step of the one-button screen. */
    public static void checkPaymentStep(int value, String paramName) {
        checkNotNullEnum(value, paramName);
    }

    /** One hashCode step for an unboxed enum field: (hash + result) * factor. */
    public static int hashEnum(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    /** Appends the list and the closing char, and returns the whole text. */
    public static String appendList(StringBuilder builder, List list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }
}
