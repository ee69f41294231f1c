/*
 * Collects the view model's screenState and hands each value to a kind-1 PaymentStateCollector,
 * which casts it to StateReducer.
 */
package app.ui3

import app.flow3.StoreContextHolder

internal class StateFlowCollector(private val viewModel: PaymentViewModel) : suspend (StoreContextHolder) -> Unit {

    override suspend fun invoke(collector: StoreContextHolder) {
        viewModel.screenState.collect(PaymentStateCollector(collector = collector, owner = viewModel, kind = 1))
    }
}
