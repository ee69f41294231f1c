package state

import app.addcard.AddCard
import app.addcard.DateFocused
import app.addcard.Idle
import app.cardform.AddCardStore
import app.cardform.CardFormActionLambda
import app.cardform.FormActions
import app.cardform.UiStateHolder
import app.cardform.copy
import app.cardform.isFormValid
import app.flow3.StateContext
import cardinput2.Error
import cardinput2.ExpiryDateField
import cardinput2.ExpiryField
import cardinput2.NoValidation
import cardinput2.NonEmpty
import com.bumptech.glide.e_2
import io.lorlavex.acrostretch.R

/**
 * Writes the typed expiry date into the card form (kind 1, the only one): its status, its error
 * shown once a whole date is typed, and the button: add the card when the whole form is valid,
 * the date button while the date field has it.
 */
class ExpiryInputReducer(
    private val kind: Int,
    private val store: AddCardStore,
    private val expiry: ExpiryField,
    private val isValid: Boolean,
) : (StateContext) -> UiStateHolder {
    override fun invoke(c: StateContext): UiStateHolder {
        val holder = c.state as UiStateHolder
        val state = holder.uiState
        val details = state.details.copy(
            expiryDateField = ExpiryDateField(
                expiry,
                state.details.expiryDateField.needShowValidationStatus || expiry is NonEmpty,
                if (isValid) NoValidation.INSTANCE else Error(R.string.ypay_addcard_input_expirydate_wrong),
            )
        )
        val buttonState = when {
            store.isFormValid(details) -> AddCard(true, FormActions.focusNextField)
            state.buttonState is DateFocused ->
                if (isValid && !e_2.U0(details.cvvField.validationStatus)) DateFocused(true, CardFormActionLambda(store, 2))
                else DateFocused(false, null)
            state.buttonState is AddCard -> Idle.INSTANCE
            else -> state.buttonState
        }
        return store.updateState(holder, state.copy(buttonState = buttonState, details = details))
    }
}
