package tracking

import androidx.compose.ui.geometry.Offset
import pointer.PointerChange
import velocity.VelocityTracker

/**
 * Compose UI's addPointerInputChange for the code's pointer changes (pointer.PointerChange, whose
 * position is a packed geometry.Offset): hands the change's time and position to the tracker.
 */
object VelocityTracking {
    @JvmStatic
    fun addPointerChange(tracker: VelocityTracker, change: PointerChange) {
        tracker.addPosition(change.uptimeMillis, Offset(geometry.Offset.x(change.position), geometry.Offset.y(change.position)))
    }
}
