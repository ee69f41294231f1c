package app.cardform

import app.addcard.Initial
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.emitState

/** The CVV field took the focus (a launch block of the store). */
class EmitFailure(private val viewModel: AddCardStore) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) = with(holder) {
    // The form state is updated first, and then the state resets to Initial.
    collectLatestState(CardFormReducer(viewModel, 4))
    emitState(Initial.INSTANCE)
}
}
