package gestures;

import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import pointer.PointerChange;
import tracking.VelocityTracking;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

/**
 * Stand-in for a Compose foundation lambda merged with others (a compiler-made class, not Compose
 * API). Kind 0, on crossing the touch slop: tracks the change, consumes it and keeps the over-slop
 * offset.
 */
public final class SlopCallback implements Function2<Object, Object, Object> {
    private final int kind;
    private final VelocityTracker velocityTracker;
    private final Ref.LongRef overSlop;

    public SlopCallback(int kind, VelocityTracker velocityTracker, Ref.LongRef overSlop) {
        this.kind = kind;
        this.velocityTracker = velocityTracker;
        this.overSlop = overSlop;
    }

    @Override
    public Object invoke(Object change, Object offset) {
        PointerChange pointerChange = (PointerChange) change;
        VelocityTracking.addPointerChange(velocityTracker, pointerChange);
        pointerChange.consume();
        overSlop.element = ((Offset) offset).packedValue;
        return Unit.INSTANCE;
    }
}
