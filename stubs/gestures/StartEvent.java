package gestures;

/** Stand-in for Compose foundation's DragEvent.DragStarted (Compose is not a dependency). */
public final class StartEvent {
    /** The start point, a packed geometry.Offset. */
    public final long startPoint;

    public StartEvent(long startPoint) {
        this.startPoint = startPoint;
    }
}
