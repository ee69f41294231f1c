package app.billing2

import app.contact.EditContactUiState
import app.flow3.StateContext

// Reducer that replaces the current state with an already computed one.
class StateUpdateLambda(
    private val state: EditContactUiState,
    private val index: Int,
) : Function1<StateContext, Any> {
    /**
     * Every index returns the same precomputed state; the incoming context is ignored.
     */
    fun reduce(stateContext: StateContext): EditContactUiState =
        when (this.index) {
            0 -> this.state
            1 -> this.state
            else -> this.state
        }
    @Override
    override fun invoke(stateContext: StateContext): Any =
        this.reduce(stateContext)
}
