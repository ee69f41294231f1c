package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class CardFormInitEffect(
    private val store: AddCardStore
) {
    suspend operator fun invoke(_state: StoreContextHolder) {
        // Applies the kind 1 transition to the latest state.
        PipelineUtils.collectLatestState(_state, CardFormReducer(store, 1))
    }
}
