package app.reducers

import app.flow2.ScreenState
import app.flow3.StateContext
import app.payment.ui.BottomBarState

/**
 * The checkout screen's reducers for the confirm step's results. The pay button's states are the
 * unboxed PaymentButtonState: 1 DISABLED, 2 PROGRESS, 3 DISABLED_NO_CARD_CONNECTED, 4 ENABLED.
 */
object ResultReducers {
    /** The payment is idle again: a button in progress becomes enabled; any other state stays. */
    @JvmField
    val idle: (StateContext) -> ScreenState = { context -> stopProgress(context.state as ScreenState) }

    /** The payment was cancelled: the button leaves its progress (the caller stores the result and finishes). */
    @JvmField
    val cancelled: (StateContext) -> ScreenState = { context -> stopProgress(context.state as ScreenState) }

    /** The user is not authorized for the payment: the button is disabled. */
    @JvmField
    val notAuthorized: (StateContext) -> ScreenState = { context -> withButton(context.state as ScreenState, 1) }

    /** The transaction failed: the button is disabled until the screen finishes. */
    @JvmField
    val transactionFailed: (StateContext) -> ScreenState = { context -> withButton(context.state as ScreenState, 1) }

    private fun stopProgress(state: ScreenState): ScreenState =
        if (state.bottomBarState.buttonState == 2) withButton(state, 4) else state

    // Mask 59 keeps every bottom-bar field but the button state; mask 13 every screen field but the bar.
    private fun withButton(state: ScreenState, buttonState: Int): ScreenState =
        ScreenState.copy(state, null, BottomBarState.copy(state.bottomBarState, 0, buttonState, 0, null, 59), null, 13)
}
