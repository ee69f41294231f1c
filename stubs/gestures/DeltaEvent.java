package gestures;

/** Stand-in for Compose foundation's DragEvent.DragDelta (Compose is not a dependency). */
public final class DeltaEvent {
    /** The delta, a packed geometry.Offset. */
    public final long delta;

    public DeltaEvent(long delta) {
        this.delta = delta;
    }
}
