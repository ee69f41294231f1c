package app.cardform

import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.image2.launchCollect

/** A scanned card is in the fields: on to its details (a launch block of the store). */
class ValidateAndCollect(private val viewModel: AddCardStore) : suspend (StoreContextHolder) -> Unit {
  override suspend fun invoke(holder: StoreContextHolder) = with(holder) {
    collectLatestState(CardFormReducer(viewModel, 6))
    // The completion step goes to launchCollect only after the form update above.
    launchCollect(viewModel, CollectCompletion(viewModel))
}
}
