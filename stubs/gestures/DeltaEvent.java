package gestures;

/**
 * Stand-in for Compose foundation's DragEvent.DragDelta (DragEvent is internal in foundation
 * 1.7.7).
 */
public final class DeltaEvent {
    /** The delta, a packed geometry.Offset. */
    public final long delta;

    public DeltaEvent(long delta) {
        this.delta = delta;
    }
}
