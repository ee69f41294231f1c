package tracking;

import pointer.PointerChange;
import velocity.VelocityTracker;

/** Stand-in for Compose UI's addPointerInputChange (Compose is not a dependency). */
public final class VelocityTracking {
    private VelocityTracking() {
    }

    public static void addPointerChange(VelocityTracker tracker, PointerChange change) {
        tracker.addPosition(change.uptimeMillis, change.position);
    }
}
