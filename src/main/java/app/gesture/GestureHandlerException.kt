/*
 * Wraps an IllegalArgumentException raised while a gesture handler processes a MotionEvent, with a
 * message listing the handler's class, state, view, orchestrator, flags and tracked pointers, plus
 * the event.
 */
package app.gesture

import android.view.MotionEvent

internal class GestureHandlerException(
    handler: GestureHandler,
    event: MotionEvent,
    cause: IllegalArgumentException
) : Exception(
    """
    handler: ${handler::class.simpleName}
    state: ${handler.state}
    view: ${handler.view}
    orchestrator: ${handler.orchestrator}
    isEnabled: ${handler.isEnabled}
    isActive: ${handler.isActive}
    isAwaiting: ${handler.isAwaiting}
    trackedPointersCount: ${handler.trackedPointersCount}
    trackedPointers: ${handler.trackedPointers.joinToString(separator = ", ")}
    while handling event: $event
    """.trimIndent(),
    cause
)
