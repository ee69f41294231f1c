/*
 * Builds the next screen state from the current one by copying its content state and bottom bar
 * state with new leading values, chosen by a fixed argument. Argument 0 gives content value 1 and
 * bottom bar value 3; anything else gives 2 and 1.
 */
package app.flow2

import app.flow3.StateContext
import app.payment.ui.BottomBarState
import app.payment.ui.PaymentContentState

class PaymentStateReducer(
    viewModel: TokenCheckoutViewModel,
    private val argument: Int
) : (StateContext) -> ScreenState {

    override fun invoke(p1: StateContext): ScreenState = reduce(p1)

    // Argument 0 selects the first state view and legal text type 3, anything else the other view and type 1
    fun reduce(diff: StateContext): ScreenState {
        return when (argument) {
            0 -> {
                // The context's state must be a ScreenState or the cast throws; the two branches
                // differ only in those two leading values, and every other copy argument is
                // identical.
                val current = diff.state as ScreenState
                val newContentState =
                    PaymentContentState.copy(current.contentState, 1, null, null, null, null, 62)
                ScreenState.copy(
                    current, null,
                    BottomBarState.copy(current.bottomBarState, 3, 1, 0, null, 58),
                    newContentState, 9
                )
            }
            else -> {
                val current = diff.state as ScreenState
                val newContentState =
                    PaymentContentState.copy(current.contentState, 2, null, null, null, null, 62)
                ScreenState.copy(
                    current, null,
                    BottomBarState.copy(current.bottomBarState, 1, 1, 0, null, 58),
                    newContentState, 9
                )
            }
        }
    }

}
