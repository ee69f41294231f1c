package gestures;

/**
 * Stand-in for Compose foundation's DragEvent.DragStarted (DragEvent is internal in foundation
 * 1.7.7).
 */
public final class StartEvent {
    /** The start point, a packed geometry.Offset. */
    public final long startPoint;

    public StartEvent(long startPoint) {
        this.startPoint = startPoint;
    }
}
