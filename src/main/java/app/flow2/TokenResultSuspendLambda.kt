/*
 * Reduces the latest screen state so that its content selects the given card id, wrapped in a
 * CardSelection, leaving the other fields unchanged.
 */
package app.flow2

import app.cards.CardId
import app.flow3.StoreContextHolder
import app.image2.collectLatestState
import app.payment.ui.CardSelection
import app.payment.ui.PaymentContentState

internal class TokenResultSuspendLambda(
    private val paymentDataStore: StoreContextHolder,
    private val paymentResultData: CardId,
    private val viewModel: TokenCheckoutViewModel,
) {
    suspend operator fun invoke() {
        paymentDataStore.collectLatestState { context ->
            val state = context.state as ScreenState
            // Mask 61 keeps every content field but the selection; mask 11 every screen field but
            // the content.
            val content = PaymentContentState.copy(state.contentState, 0, CardSelection(paymentResultData), null, null, null, 61)
            // The nulls stand for the fields the mask keeps, so only the content is replaced with
            // the updated copy.
            ScreenState.copy(state, null, null, content, 11)
        }
    }
}
