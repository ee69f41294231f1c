package animation;

import geometry.Offset;
import kotlin.jvm.functions.Function1;
import pointer.PointerChange;

/**
 * Stand-in for Compose foundation's per-axis position change of a pointer change (Compose is not
 * a dependency).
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
