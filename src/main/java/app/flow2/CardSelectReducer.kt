package app.flow2

import app.cards.CardId
import app.flow3.StateContext
import app.payment.ui.CardSelection
import app.payment.ui.PaymentContentState

/**
 * Makes the plus card the state holds the selected payment method; with no plus card the state
 * is returned as it is.
 */
object CardSelectReducer : (StateContext) -> ScreenState {
    override fun invoke(context: StateContext): ScreenState {
        val state = context.state as ScreenState
        val altaRa = state.contentState.altaRa ?: return state
        val selection = CardSelection(CardId(altaRa.cardId.value))
        // Mask 61 keeps every content field but the selection; mask 11 every screen field but the content.
        return ScreenState.copy(state, null, null, PaymentContentState.copy(state.contentState, 0, selection, null, null, null, 61), 11)
    }
}
