package app.cardform

import app.addcard.UserDetails
import com.facebook.imagepipeline.nativecode.b_2
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import kotlinx.coroutines.flow.Flow

class ObserveCardFieldsEffect(
    private val store: AddCardStore
) : suspend (StoreContextHolder) -> Unit {
    override suspend fun invoke(_state: StoreContextHolder) {
        // Suspends for the life of the user's cards flow; every list marks whether the card typed
        // is the user's first, and whether the NFC hint was shown.
        @Suppress("UNCHECKED_CAST")
        val cardsFlow = b_2.invokeWithUnit(store.getCardsUseCase) as Flow<List<*>?>
        cardsFlow.collect { list ->
            _state.collectLatestState { c ->
                val state = c.state as UiStateHolder
                val empty = list != null && list.isEmpty()
                // This reads false until "PopupNfcHintState" has been written.
                val hasShown = store.popupNfcHintCache.preferences.getBoolean("PopupNfcHintState", false)
                store.updateState(state, state.uiState.copy(userDetails = UserDetails(empty, hasShown)))
            }
        }
    }
}
