package app.overscroll

import altara.ErrorAltaRaState
import altara.IdleAltaRaState
import altara.AltaRaInfo
import app.flow2.ScreenState
import app.flow3.StateContext
import app.payment.ui.PaymentContentState

/**
 * Retrying the plus card: when [retry] is set, a plus card that failed to load goes back to its
 * idle state. Any other state is returned as it is.
 */
class RetryReducer(private val retry: Boolean) : (StateContext) -> ScreenState {
    override fun invoke(context: StateContext): ScreenState {
        val state = context.state as ScreenState
        val altaRa = state.contentState.altaRa
        if (!retry || altaRa == null || altaRa.state !== ErrorAltaRaState.INSTANCE) return state
        val idle = AltaRaInfo(altaRa.cardId, IdleAltaRaState.INSTANCE, altaRa.logoUrl, altaRa.cardNetworkImageRes)
        // Mask 55 keeps every content field but the plus card; mask 11 every screen field but the content.
        return ScreenState.copy(state, null, null, PaymentContentState.copy(state.contentState, 0, null, idle, null, null, 55), 11)
    }
}
