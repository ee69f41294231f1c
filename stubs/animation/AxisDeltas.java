package animation;

import geometry.Offset;
import kotlin.jvm.functions.Function1;
import pointer.PointerChange;

/**
 * Stand-in for the per-axis position change Compose foundation's drag detector takes of a pointer
 * change (a lambda, not Compose API).
 */
public final class AxisDeltas {
    public static final Function1<Object, Object> horizontal = change -> delta((PointerChange) change, true);
    public static final Function1<Object, Object> vertical = change -> delta((PointerChange) change, false);

    private AxisDeltas() {
    }

    private static Float delta(PointerChange change, boolean x) {
        long delta = Offset.minus(change.position, change.previousPosition);
        return x ? Offset.x(delta) : Offset.y(delta);
    }
}
