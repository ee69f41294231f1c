package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

internal class CardSelectSuspendLambda(
    private val paymentDataStore: StoreContextHolder,
    private val viewModel: TokenCheckoutViewModel,
) {
    suspend operator fun invoke() {
        // Unlike the token result path, this reducer gets the view model but no card id.
        paymentDataStore.collectLatestState(CardSelectReducer(viewModel, 1))
    }
}
