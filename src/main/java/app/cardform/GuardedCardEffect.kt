package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

class GuardedCardEffect(
    private val store: AddCardStore
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(
        _state: StoreContextHolder
    ) {
        // When the use case returns false (or fails) the state is left untouched.
        if (store.isNfcSupportedAndRequiredUseCase(Unit).getOrDefault(false)) {
            _state.collectLatestState(CardFormReducer(store, 0))
        }
    }
}
