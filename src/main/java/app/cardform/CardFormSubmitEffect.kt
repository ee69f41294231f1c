/*
 * Moves the latest state to Submitting through CardFormReducer kind 2, then emits Loading, in that
 * order.
 */
package app.cardform

import app.addcard.Loading
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState

class CardFormSubmitEffect(private val store: AddCardStore) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(_state: StoreContextHolder) {
        _state.collectLatestState(CardFormReducer(store, 2))
        _state.emitState(Loading.INSTANCE)
    }
}
