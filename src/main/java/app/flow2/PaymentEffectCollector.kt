package app.flow2

import androidx.compose.ui.platform.x2_2
import kotlinx.coroutines.CoroutineScope

class PaymentEffectCollector(
    private val plugin: TokenCheckoutViewModel
) {

    /**
     * Suspends for as long as the interactor's events flow keeps emitting.
     */
    internal suspend fun collect(label: CoroutineScope) {
        plugin.tokenCheckoutInteractor.events
            .collect(x2_2(plugin, 5))
    }
}
