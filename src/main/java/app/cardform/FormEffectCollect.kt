package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

/** A touch on the screen while the NFC hint shows: the hint counts as shown (a launch block of the store). */
class FormEffectCollect(private val viewModel: AddCardStore) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) = with(holder) {
    // This only applies a form state update; no state is emitted here.
    collectLatestState(CardFormReducer(viewModel, 5))
}
}
