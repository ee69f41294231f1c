package app.paymentui

import kotlinx.coroutines.delay

internal class DelayedRefreshCoroutine(private val fragment: BaseCardInputFragment) {
    suspend fun run() {
        // delay is cancellable, so if the scope is cancelled within 500 ms, the hint never shows.
        delay(500)
        fragment.binding.ypayPaymentPopupNfchint.show()
    }
}
