/*
 * Collects the default card flow and passes each card through the token payment details use case
 * to a ResultFlowCollector with argument 1; a failed mapping result throws out of the collection.
 */
package app.flow2

import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2

class PaymentStoreCollector(
    private val plugin: TokenCheckoutViewModel
) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(store: StoreContextHolder) {
        b_2.invokeWithUnit(plugin.getDefaultCardUseCase)
            .collect(
                MappingFlowCollector(
                    ResultFlowCollector(store, plugin, 1),
                    plugin.getTokenPaymentDetailsUseCase,
                    0
                )
            )
    }

}
