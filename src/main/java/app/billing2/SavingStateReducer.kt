package app.billing2

import app.contact.EditContactUiState
import app.contact.IdleSavingState
import app.contact.LoadingSavingState
import app.contact.copy
import app.flow3.StateContext

/**
 * The edit-contact form's saving reducers (kinds 27 and 28 of the merged callback
 * app.navigation4.LambdaDispatcher): [LOADING] marks the form as sending, [IDLE] as idle; every
 * other field is kept.
 */
class SavingStateReducer(private val loading: Boolean) : (StateContext) -> Any {
    override fun invoke(context: StateContext): Any =
        (context.state as EditContactUiState).copy(savingState = if (loading) LoadingSavingState else IdleSavingState.instance)

    companion object {
        @JvmField val LOADING = SavingStateReducer(true)
        @JvmField val IDLE = SavingStateReducer(false)
    }
}
