package app.paymentui

import callback.CardInputCallback

/**
 * Wraps openPlusPointsInfo as a no-arg function value bound to one receiver.
 */
class OpenPlusPointsInfoRef(private val receiver: CardInputCallback) : () -> Unit {
    override fun invoke() {
        receiver.openPlusPointsInfo()
    }
}
