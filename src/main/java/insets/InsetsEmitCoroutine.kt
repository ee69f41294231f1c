package insets

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import keyboard.ImeVisible

internal suspend fun ActivityInsetsController.emitInsets() {
    // This suspends while emit does, so call it only from a coroutine.
    _keyboardFlow.emit(ImeVisible)
}
