package app.gesture

import android.view.MotionEvent
import android.view.View

/**
 * Stand-in for react-native-gesture-handler's GestureHandler base (the library is not a
 * dependency): its state machine (undetermined 0, failed 1, began 2, cancelled 3, active 4, end 5),
 * the pointers it tracks and the hooks its handlers override; each change of state goes to the
 * handler's listener, as the library's orchestrator passes it on to the module that tells
 * JavaScript.
 */
abstract class GestureHandler {
    fun interface OnStateChangeListener {
        fun onStateChange(handler: GestureHandler, newState: Int, oldState: Int)
    }

    @JvmField var state = STATE_UNDETERMINED
    @JvmField var shouldCancelWhenOutside = false
    var view: View? = null
        private set
    var orchestrator: Any? = null
        private set
    var isEnabled = true
    var isAwaiting = false
    var trackedPointersCount = 0
        private set
    val trackedPointers = IntArray(MAX_POINTERS) { -1 }
    var listener: OnStateChangeListener? = null

    val isActive: Boolean
        get() = state == STATE_ACTIVE

    fun prepare(view: View?, orchestrator: Any?) {
        this.view = view
        this.orchestrator = orchestrator
    }

    /** Hands an event to the handler while its gesture is not over. */
    fun handle(transformedEvent: MotionEvent, sourceEvent: MotionEvent) {
        if (!isEnabled || state == STATE_CANCELLED || state == STATE_FAILED || state == STATE_END) return
        trackPointers(sourceEvent)
        try {
            onHandle(transformedEvent, sourceEvent)
        } catch (e: IllegalArgumentException) {
            throw GestureHandlerException(this, transformedEvent, e)
        }
    }

    private fun trackPointers(event: MotionEvent) {
        trackedPointers.fill(-1)
        val up = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_POINTER_UP
        var count = 0
        for (i in 0 until minOf(event.pointerCount, MAX_POINTERS)) {
            if (up && i == event.actionIndex) continue
            trackedPointers[count++] = event.getPointerId(i)
        }
        trackedPointersCount = count
    }

    private fun moveToState(newState: Int) {
        if (state == newState) return
        val oldState = state
        state = newState
        listener?.onStateChange(this, newState, oldState)
    }

    fun begin() {
        if (state == STATE_UNDETERMINED) moveToState(STATE_BEGAN)
    }

    fun fail() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) moveToState(STATE_FAILED)
    }

    fun cancel() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            onCancel()
            moveToState(STATE_CANCELLED)
        }
    }

    open fun activate(force: Boolean) {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) moveToState(STATE_ACTIVE)
    }

    fun end() {
        if (state == STATE_BEGAN || state == STATE_ACTIVE) moveToState(STATE_END)
    }

    /** Readies the handler for the next gesture, as the orchestrator does once one is over. */
    fun reset() {
        trackedPointers.fill(-1)
        trackedPointersCount = 0
        isAwaiting = false
        onReset()
        state = STATE_UNDETERMINED
    }

    protected abstract fun onHandle(event: MotionEvent, sourceEvent: MotionEvent)
    protected open fun onCancel() {}
    protected open fun onReset() {}
    open fun resetConfig() {
        shouldCancelWhenOutside = false
        isEnabled = true
    }

    companion object {
        const val STATE_UNDETERMINED = 0
        const val STATE_FAILED = 1
        const val STATE_BEGAN = 2
        const val STATE_CANCELLED = 3
        const val STATE_ACTIVE = 4
        const val STATE_END = 5
        private const val MAX_POINTERS = 12
    }
}
