package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

/** A valid card number moves the form on to the expiry date and CVV (CardFormReducer kind 7). */
class ResultHandler(private val store: AddCardStore) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(state: StoreContextHolder) {
        state.collectLatestState(CardFormReducer(store, 7))
    }
}
