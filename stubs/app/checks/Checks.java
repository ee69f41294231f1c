package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin runtime's intrinsics (renamed); each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
