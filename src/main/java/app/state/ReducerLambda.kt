/*
 * Builds a state reducer that replaces only the payment step inside a TokenOneButtonState. invoke
 * delegates to reduce, which casts the context state and copies a PaymentInfo payment state with a
 * new step. It then rebuilds the screen state and passes it through
 * TokenScreenViewModel.reduceState. A payment state of any other type returns the state unchanged.
 */
package app.state

import app.flow3.StateContext
import app.ui3.PaymentInfo
import app.ui3.OneButtonScreenState

/**
 * Sets the payment step of the one-button screen. Kind 0 picks PaymentStep ordinal 4 (value 5), and
 * every other kind picks ordinal 3 (value 4).
 */
class ReducerLambda(private val store: TokenScreenViewModel, private val kind: Int) : (StateContext) -> TokenOneButtonState {
    fun reduce(context: StateContext): TokenOneButtonState =
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the current state is not a
                // TokenOneButtonState.
                val state = context.state as TokenOneButtonState
                val screenState = state.oneButtonScreenState
                // Only a PaymentInfo can carry the step, so any other payment state leaves the
                // whole state as it is.
                when (val pState = screenState.paymentState) {
                    is PaymentInfo -> {
                        // The step is chosen by its value (ordinal plus one).
                        val upd = PaymentInfo.copy(pState, 5)
                        // userDetailsState and contentState are passed through unchanged, so only
                        // the payment part differs in the new screen state.
                        val x = OneButtonScreenState(screenState.userDetailsState, screenState.contentState, upd)
                        TokenScreenViewModel.reduceState(state, x)
                    }
                    else -> state
                }
            }
            // This branch and the else branch build identical states with step value 4. For
            // example, kind 2 from TimedRetrySuspend takes the else branch and yields the same
            // result as kind 1.
            1 -> {
                val state = context.state as TokenOneButtonState
                val screenState = state.oneButtonScreenState
                when (val pState = screenState.paymentState) {
                    is PaymentInfo -> {
                        val upd = PaymentInfo.copy(pState, 4)
                        val x = OneButtonScreenState(screenState.userDetailsState, screenState.contentState, upd)
                        TokenScreenViewModel.reduceState(state, x)
                    }
                    else -> state
                }
            }
            else -> {
                val state = context.state as TokenOneButtonState
                val screenState = state.oneButtonScreenState
                when (val pState = screenState.paymentState) {
                    is PaymentInfo -> {
                        val upd = PaymentInfo.copy(pState, 4)
                        val x = OneButtonScreenState(screenState.userDetailsState, screenState.contentState, upd)
                        TokenScreenViewModel.reduceState(state, x)
                    }
                    else -> state
                }
            }
        }

    override fun invoke(context: StateContext): TokenOneButtonState =
        when (kind) {
            // Every branch calls reduce, which does the per-kind choice itself.
            0 -> reduce(context)
            1 -> reduce(context)
            else -> reduce(context)
        }
}
