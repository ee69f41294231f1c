/*
 * Supplier whose result depends on kind, reading holder.value afresh on each call: 0 reports
 * whether the MotionLogic is busy, 1 wraps a function in DeltaState, and any other kind calls a
 * function and returns its GestureTarget.
 */
package state

import gestures.DeltaState
import gestures.GestureTarget
import values.ValueHolder

internal class LazyStateSupplier(
    private val holder: ValueHolder,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // Busy means the primary state is in progress, the flag is set, or a present effect is
        // running; a null effect counts as not running.
        0 -> (holder.value as MotionLogic).let {
            it.primaryState.isInProgress() ||
                    (it.inProgressFlag.value as Boolean) ||
                    (it.effect?.isRunning() == true)
        }
        1 -> DeltaState(holder.value as (Any?) -> Any?)
        else -> ((holder.value as () -> Any?).invoke() as GestureTarget)
    }
}
