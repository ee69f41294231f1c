package gestures;

import pointer.PointerChange;
import pointer.PointerScope;

/**
 * Stand-in for Compose foundation's drag gesture helpers (its direction configs, mouse slop and
 * isPointerUp are private or internal in foundation 1.7.7).
 */
public final class DragUtils {
    public static final Axis horizontal = new Axis(0);
    public static final Axis vertical = new Axis(1);
    /** Mouse slop (0.125 dp) over the default touch slop (18 dp). */
    public static final float mouseSlopFactor = 0.125f / 18f;

    private DragUtils() {
    }

    /** True unless the event has a pressed change for the pointer. */
    public static boolean isPointerUp(PointerScope.Event event, long pointerId) {
        for (PointerChange change : event.getChanges()) {
            if (change.id == pointerId) {
                return !change.pressed;
            }
        }
        return true;
    }
}
