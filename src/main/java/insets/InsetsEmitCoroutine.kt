package insets

import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController

internal suspend fun ActivityInsetsController.emitInsets() {
    // This suspends while h.emit does, so call it only from a coroutine.
    h.emit(ContactFieldErrorState)
}
