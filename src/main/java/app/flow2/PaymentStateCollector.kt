package app.flow2

import app.detail.FlowCollectorLambda
import app.flowutil.collectCombined
import app.store.StateFlowCollector
import app.flow3.StoreContextHolder
import com.facebook.imagepipeline.nativecode.b_2

class PaymentStateCollector(private val viewModel: TokenCheckoutViewModel) {

    // Combines the cards flow with the default card flow and feeds the result to the store
    internal suspend fun collect(store: StoreContextHolder) {
        // Only the cards flow is wrapped in StateFlowCollector. The default card flow goes in as is.
        val cardsFlow = StateFlowCollector(b_2.invokeWithUnit(viewModel.getCardsUseCase), 10)
        val defaultCardFlow = b_2.invokeWithUnit(viewModel.getDefaultCardUseCase)
        val combiner = SplitInfoStateCombiner(null)
        // This store uses collector type 0; PaymentStoreCollector uses type 1.
        val collector = ResultFlowCollector(store, viewModel, 0)
        collectCombined(
            FlowCollectorLambda(combiner, null, 3),
            collector,
            arrayOf(cardsFlow, defaultCardFlow)
        )
    }

}
