/*
 * Routes a click argument to a callback on the stored view, cast by type. Type 0 uses the card
 * click action of a BasePaymentView, type 1 the payment-selected callback of a
 * CarouselPaymentMethodsView, and any other type that view's card-selected callback with an
 * AltaRaId. A callback left null is skipped.
 */
package app.ui.diff

import com.yandex.pay.core.widgets.payments.BasePaymentView
import com.yandex.pay.core.widgets.payments.CarouselPaymentMethodsView
import altara.AltaRaId
import app.cards.CardId

class CardClickAdapter(
    private val plugin: Any,
    private val type: Int
) : (Any?) -> Unit {

    // Types 0 and 1 forward card clicks, any other type forwards plus item clicks
    override fun invoke(arg: Any?) {
        if (type in 0..1) {
            val cardId = arg as CardId
            return notifyCallback(cardId)
        } else {
            val altaRaId = arg as AltaRaId
            val carouselView = plugin as CarouselPaymentMethodsView
            carouselView.onCardSelected?.invoke(altaRaId)
            return
        }
    }

    fun notifyCallback(cardId: CardId) {
        when (type) {
            0 -> (plugin as BasePaymentView).onCardClickAction?.invoke(cardId)
            else -> (plugin as CarouselPaymentMethodsView).onPaymentSelected?.invoke(cardId)
        }
    }

}
