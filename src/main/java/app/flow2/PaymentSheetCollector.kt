/*
 * Applies a PaymentStateReducer with argument 0 to the store's latest state each time it is
 * invoked.
 */
package app.flow2

import app.image2.collectLatestState
import app.flow3.StoreContextHolder

internal class PaymentSheetCollector(
    private val plugin: TokenCheckoutViewModel
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(store: StoreContextHolder) {
        store.collectLatestState(PaymentStateReducer(plugin, 0))
    }

}
