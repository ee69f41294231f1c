package app.flow7

import app.detail.ProcessingCollector
import app.flow3.StoreContextHolder

/**
 * Collects the card binding interactor's events and hands each of them to a
 * [ProcessingCollector] bound to the given store context.
 */
internal class CollectSuspendLambda(
    private val vm: CardBindingViewModel,
) {
    suspend fun invoke(storeContext: StoreContextHolder) {
        val sharedFlow = vm.cardBindingInteractor.events
        // collect suspends the caller while the flow keeps emitting, and this one
        // ProcessingCollector receives every event of the call.
        sharedFlow.collect(
            ProcessingCollector(
                techId = 7,
                vm = vm,
                storeContext = storeContext,
            ),
        )
    }
}
