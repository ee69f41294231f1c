/*
 * Forwards a no-argument click to the carousel view's first click action, if one is set.
 */
package app.ui.diff

import com.yandex.pay.core.widgets.payments.CarouselPaymentMethodsView

class NewCardClickAdapter(
    private val plugin: Any
) : () -> Unit {

    override fun invoke() {
        (plugin as CarouselPaymentMethodsView).onFirstClickAction?.invoke()
    }
}
