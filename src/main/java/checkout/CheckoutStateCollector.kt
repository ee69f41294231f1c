package checkout

import app.detail.ProcessingCollector
import app.flow3.StoreContextHolder

/**
 * Suspends while the card binding state is collected; cancelling the caller stops it.
 */
internal suspend fun StoreContextHolder.collectCheckoutState(store: CardBindingViewModel) =
    store.cardBindingInteractor.state
        .collect(
            ProcessingCollector(8, store, this)
        )
