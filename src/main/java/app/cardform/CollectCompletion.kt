package app.cardform

import app.addcard.Hidden
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState

/** The expiry field took the focus (a launch block of the store). */
class CollectCompletion(private val viewModel: AddCardStore) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) = with(holder) {
    // The form state is updated before Hidden is emitted.
    collectLatestState(CardFormReducer(viewModel, 3))
    emitState(Hidden.INSTANCE)
}
}
