package app.state

class StateCollectSuspend(private val store: TokenScreenViewModel) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes. Collector kind 1 handles each value.
        store.tokenCheckoutInteractor.stateFlow.collect(TokenEffectCollector(store, 1))
    }
}
