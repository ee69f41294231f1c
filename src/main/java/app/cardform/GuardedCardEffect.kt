package app.cardform

import app.flow3.StoreContextHolder
import app.image2.PipelineUtils

class GuardedCardEffect(
    private val store: AddCardStore
) {
    suspend operator fun invoke(
        _state: StoreContextHolder
    ) {
        // When the use case returns false the state is left untouched.
        if (store.isNfcSupportedAndRequiredUseCase(Unit)) {
            PipelineUtils.collectLatestState(_state, CardFormReducer(store, 0))
        }
    }
}
