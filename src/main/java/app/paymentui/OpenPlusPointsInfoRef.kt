package app.paymentui

import app.paymentactions.CardListener

/**
 * Wraps the plus points' info link (the listener's openAgreement without an annotation) as a
 * no-arg function value bound to one receiver.
 */
class OpenPlusPointsInfoRef(private val receiver: CardListener) : () -> Unit {
    override fun invoke() {
        receiver.openAgreement()
    }
}
