package app.flow2

import app.image2.launchCollect
import kotlinx.coroutines.CoroutineScope

class PaymentEffectCollector(
    private val plugin: TokenCheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the interactor's events flow keeps emitting. Each event is handled
     * in its own launched job, so collecting does not wait for it.
     */
    override suspend fun invoke(label: CoroutineScope) {
        plugin.tokenCheckoutInteractor.events
            .collect { event -> launchCollect(plugin, PaymentResultCollector(event, plugin)) }
    }
}
