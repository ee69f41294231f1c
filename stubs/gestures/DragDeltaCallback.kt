package gestures

import channels.EventChannel
import geometry.Offset
import pointer.PointerChange
import tracking.VelocityTracking
import velocity.VelocityTracker

/**
 * Stand-in for a Compose foundation lambda merged with others (a compiler-made class, not Compose
 * API). Kind 0, on each drag move: tracks the change, consumes it and sends its delta (negated when
 * reversed).
 */
class DragDeltaCallback(
    private val kind: Int,
    private val velocityTracker: VelocityTracker,
    private val channel: EventChannel,
    private val reverse: Boolean,
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        VelocityTracking.addPointerChange(velocityTracker, change)
        val delta = Offset.minus(change.position, change.previousPosition)
        change.consume()
        channel.trySend(DeltaEvent(if (reverse) Offset.times(delta, -1.0f) else delta))
    }
}
