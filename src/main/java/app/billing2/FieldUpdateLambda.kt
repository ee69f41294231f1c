/*
 * Reducer that writes one text field of EditContactUiState, picked by index, and passes the copy
 * through the view model's withValidation before it becomes the new state; invoke only delegates
 * to reduce.
 */
package app.billing2

import app.contact.EditContactUiState
import app.contact.copy
import app.flow3.StateContext
import model.contact.NoFailure

// The index selects the edited field: 0 email, 1 name, 2 phone, 3 surname.
class FieldUpdateLambda(
    private val viewModel: BaseEditContactViewModel,
    private val value: String,
    private val index: Int,
) : Function1<StateContext, Any> {
    fun reduce(stateContext: StateContext): EditContactUiState {
        // The cast throws ClassCastException if the store holds any other state type.
        val base = stateContext.state as EditContactUiState
        // Any index other than 0, 1 or 2, not only 3, writes the surname.
        val updated = when (this.index) {
            // Setting emailValidation to NoFailure drops any earlier email failure before
            // withValidation sees the copy; index 2 does the same for phone.
            0 -> base.copy(email = this.value, emailValidation = NoFailure.INSTANCE)
            1 -> base.copy(name = this.value)
            2 -> base.copy(phone = this.value, phoneValidation = NoFailure.INSTANCE)
            else -> base.copy(surname = this.value)
        }
        return this.viewModel.withValidation(updated)
    }
    @Override
    override fun invoke(stateContext: StateContext): Any =
        this.reduce(stateContext)
}
