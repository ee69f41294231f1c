package app.flow2

import app.flow3.StoreContextHolder
import app.image2.collectLatestState

internal class CardSelectSuspendLambda(
    private val paymentDataStore: StoreContextHolder,
    private val viewModel: TokenCheckoutViewModel,
) {
    suspend operator fun invoke() {
        // Unlike the token result path, this reducer gets no card id: it selects the plus card the
        // state holds.
        paymentDataStore.collectLatestState(CardSelectReducer)
    }
}
