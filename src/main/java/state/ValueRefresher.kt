/*
 * Calls finish with repeatDelay on the MotionLogic currently held in holder.
 */
package state

import values.ValueHolder

internal suspend fun valueRefresher(
    holder: ValueHolder,
    repeatDelay: Long
) {
    (holder.value as MotionLogic).finish(repeatDelay)
}
