/*
 * Zero-argument click handler that casts its receiver to TokenCheckoutViewModel. With kind 0 it
 * opens the split info graph on the view model's router. With any other kind it launches the
 * payment-sheet collector on that view model.
 */
package app.items

import app.flow2.PaymentSheetCollector
import app.flow2.TokenCheckoutViewModel
import io.lorlavex.acrostretch.R
import navigation.GraphNavigator
import app.image2.launchCollect

class AddCardForwarder(
    private val receiver: Any,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        dispatchClick()
    }

    fun dispatchClick() {
        val viewModel = receiver as TokenCheckoutViewModel

        when (kind) {
            0 -> {
                GraphNavigator.openGraph(viewModel.router, R.id.ypay_split_info_graph)
            }
            else -> {
                launchCollect(viewModel, PaymentSheetCollector(viewModel))
            }
        }
    }
}
