package app.flow2

import app.cards.CardId
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.overscroll.ReducerLambda

internal class TokenResultSuspendLambda(
    private val paymentDataStore: StoreContextHolder,
    private val paymentResultData: CardId,
    private val viewModel: TokenCheckoutViewModel,
) {
    /**
     * Called from TokenInputSuspendLambda only once the card id matches the default card, and
     * passes that id to the reducer.
     */
    suspend operator fun invoke() {
        paymentDataStore.collectLatestState(ReducerLambda(26, paymentResultData, viewModel))
    }
}
