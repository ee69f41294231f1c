package insets

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import state.IdleState

internal suspend fun ActivityInsetsController.emitState() {
    // This suspends while h.emit does, so call it only from a coroutine.
    h.emit(IdleState)
}
