/*
 * Starts the form by passing the latest state through CardFormReducer kind 1, which moves to
 * CardBinding(1) and enables AddCard only when isFormValid passes.
 */
package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class CardFormInitEffect(
    private val store: AddCardStore
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(_state: StoreContextHolder) {
        _state.collectLatestState(CardFormReducer(store, 1))
    }
}
