package app.flow2

import app.statereducer.StateCollector
import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2

class PaymentActionCollector(
    private val plugin: TokenCheckoutViewModel
) {

    internal suspend fun collect(store: StoreContextHolder) {
        // Suspends while user details keep emitting, and hands each value to the store through
        // StateCollector type 3.
        b_2.invokeWithUnit(plugin.getUserDetailsUseCase)
            .collect(StateCollector(store, 3))
    }

}
