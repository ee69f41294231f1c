package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's RecomposeScopeImpl, which is internal in runtime 1.7.7 (and the
 * code reads its internal state): its composition, its slot-table anchor, and the block that
 * recomposes it.
 */
public final class RecomposeScopeImpl implements RecomposeScope {
    public Object composition;
    public Anchor anchor;
    public Function2<Object, Object, Object> block;

    /** A position in the slot table; Integer.MIN_VALUE once its group is gone. */
    public static final class Anchor {
        public int location;

        public Anchor(int location) {
            this.location = location;
        }
    }
}
