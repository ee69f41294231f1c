package app.paymentui

import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(private val fragment: BaseCardInputFragment) {
    suspend fun run() {
        // delay is cancellable, so if the scope is cancelled within 500 ms, j() never runs.
        delay(500)
        fragment.binding9.ypayPaymentPopupNfchint.j()
    }
}
