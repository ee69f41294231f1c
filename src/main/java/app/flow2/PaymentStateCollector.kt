package app.flow2

import app.store.StateFlowCollector
import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2
import kotlinx.coroutines.flow.combine

class PaymentStateCollector(private val viewModel: TokenCheckoutViewModel) : suspend (StoreContextHolder) -> Unit {

    // Combines the cards flow with the default card flow and feeds the result to the store
    override suspend fun invoke(store: StoreContextHolder) {
        // Only the cards flow is wrapped in StateFlowCollector, which passes on only the loaded
        // (non-null) card lists. The default card flow goes in as is.
        val cardsFlow = StateFlowCollector(b_2.invokeWithUnit(viewModel.getCardsUseCase), 12)
        val defaultCardFlow = b_2.invokeWithUnit(viewModel.getDefaultCardUseCase)
        val combiner = SplitInfoStateCombiner(null)
        // This store uses collector type 0; PaymentStoreCollector uses type 1.
        val collector = ResultFlowCollector(store, viewModel, 0)
        @Suppress("UNCHECKED_CAST")
        combine(cardsFlow, defaultCardFlow, combiner as suspend (Any?, Any?) -> Any?).collect(collector)
    }

}
