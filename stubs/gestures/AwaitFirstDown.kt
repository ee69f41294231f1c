package gestures

import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope

/**
 * Stand-in for Compose foundation's awaitFirstDown on the code's pointer scope
 * (pointer.PointerScope, not Compose's): waits for an event in which every pointer went down (and,
 * if asked, none was consumed).
 */
suspend fun PointerScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerPass = PointerPass.Main,
): PointerChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }) {
            return changes[0]
        }
    }
}
