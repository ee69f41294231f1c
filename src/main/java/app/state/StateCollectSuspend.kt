package app.state

import kotlinx.coroutines.CoroutineScope

class StateCollectSuspend(private val store: TokenScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the event flow completes. Collector kind 1 handles each value.
        store.tokenCheckoutInteractor.events.collect(TokenEffectCollector(store, 1))
    }
}
