package insets

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import keyboard.ImeHidden

internal suspend fun ActivityInsetsController.emitState() {
    // This suspends while emit does, so call it only from a coroutine.
    _keyboardFlow.emit(ImeHidden)
}
