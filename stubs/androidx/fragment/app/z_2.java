package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for a merged library Throwable (minified name). Kind 18 is thrown where an exhaustive
 * {@code when} meets a value it has no branch for: Kotlin's NoWhenBranchMatchedException.
 */
public final class z_2 extends NoWhenBranchMatchedException {
    public z_2(int kind, int unused) {
        super();
    }
}
