package app.cardform

import cardstate.AddState
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class CardFormSubmitEffect(private val store: AddCardStore) {
    suspend operator fun invoke(_state: StoreContextHolder) {
        // Step and button are updated before Loading is emitted.
        PipelineUtils.collectLatestState(_state, CardFormReducer(store, 2))
        PipelineUtils.emitState(
            _state = _state,
            argValue = AddState.Loading
        )
    }
}
