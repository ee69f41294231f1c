package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for a merged runtime class (minified name). Kind 18, the only one thrown by the code,
 * is kotlin.NoWhenBranchMatchedException: a {@code when} met a value it has no branch for.
 */
public final class z_2 extends NoWhenBranchMatchedException {
    public z_2(int kind, int unused) {
        super();
    }
}
