package app.flow2

import app.flow3.StateContext
import app.common.CommonHelpers
import app.types.TypeHelper

/**
 * viewModel is taken but not stored; argument alone decides the result.
 */
class PaymentStateReducer(
    viewModel: TokenCheckoutViewModel,
    private val argument: Int
) : (StateContext) -> ScreenState {

    override fun invoke(p1: StateContext): ScreenState = reduce(p1)

    // Argument 0 selects the first state view and legal text type 3, anything else the other view and type 1
    fun reduce(diff: StateContext): ScreenState {
        return when (argument) {
            0 -> {
                // Throws ClassCastException if the store state is not a ScreenState. Both branches
                // set buttonState to 1 and change only stateView in contentState. All other fields
                // are copied.
                val current = diff.state as ScreenState
                val newContentState =
                    current.contentState.copy(stateView = CommonHelpers.defaultStateView)
                current.copy(
                    bottomBarState = current.bottomBarState.copy(buttonState = 1, legalTextType = 3),
                    contentState = newContentState
                )
            }
            else -> {
                val current = diff.state as ScreenState
                val newContentState =
                    current.contentState.copy(stateView = TypeHelper.emptyHandler)
                current.copy(
                    bottomBarState = current.bottomBarState.copy(buttonState = 1, legalTextType = 1),
                    contentState = newContentState
                )
            }
        }
    }

}
