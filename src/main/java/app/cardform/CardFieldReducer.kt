/*
 * Rebuilds one input field of the add-card form after it has been validated. Kind 0 updates the
 * card number with its format check, error status and network icon, and any other kind updates the
 * CVV. Each branch also works out the action button from the field's result, the current step and
 * store.isFormValid, then passes the new UiState to store.updateState, whose return value is the
 * reducer's result. CardNumberValidationEffect creates it with kind 0 after its checksum and runs
 * it through collectLatestState.
 */
package app.cardform

import app.cardform.FormActions as CardFormProvider
import cardinput2.CardNumberField
import cardinput2.CvvField
import cardinput2.Error
import cardinput2.NoValidation
import app.network.dto.CardNetwork
import app.addcard.AddCard
import app.addcard.Disabled
import app.addcard.FlowToDetails
import app.addcard.Idle
import app.addcard.Submitting
import io.lorlavex.acrostretch.R
import app.flow3.StateContext

class CardFieldReducer(
    private val store: AddCardStore,
    private val binding: String,
    private val result: Boolean,
    private val kind: Int
) : (StateContext) -> UiStateHolder {

    override fun invoke(c: StateContext) = reduce(c)

    @Suppress("UNCHECKED_CAST")
    fun reduce(
        c: StateContext
    ): UiStateHolder {
        // Throws ClassCastException if the context holds anything other than a UiStateHolder.
        val _state = c.state as UiStateHolder
        val state = _state.uiState
        val details = state.details
        return when (kind) {
            0 -> {
                val validation = store.validationFacade.isValidFormat(binding)
                val status = if (!result) {
                    Error(R.string.ypay_addcard_input_number_wrong)
                } else NoValidation.INSTANCE
                val view = CardNumberField(
                    binding,
                    validation,
                    status
                )
                val source = store.networkImageFacade
                // The when has no else, so a new CardNetwork constant won't compile until it is
                // mapped here; UNKNOWN maps to 0, which is never a valid Android resource id, so
                // no network drawable is set.
                val icon = when (source.cardNetworkDetector.detect(binding).cardNetwork) {
                    CardNetwork.AMEX -> R.drawable.ypay_ic_card_network_amex
                    CardNetwork.VISAELECTRON -> R.drawable.ypay_ic_card_network_visa_electron
                    CardNetwork.VISA -> R.drawable.ypay_ic_card_network_visa
                    CardNetwork.MASTERCARD -> R.drawable.ypay_ic_card_network_mastercard
                    CardNetwork.DISCOVER -> R.drawable.ypay_ic_card_network_discover
                    CardNetwork.JCB -> R.drawable.ypay_ic_card_network_jcb
                    CardNetwork.UNKNOWN -> 0
                    CardNetwork.HUMOCARD -> R.drawable.ypay_ic_card_network_humocard
                    CardNetwork.UZCARD -> R.drawable.ypay_ic_card_network_uzcard
                    CardNetwork.UNIONPAY -> R.drawable.ypay_ic_card_network_unionpay
                    CardNetwork.MAESTRO -> R.drawable.ypay_ic_card_network_maestro
                    CardNetwork.MIR -> R.drawable.ypay_ic_card_network_mir
                }
                val updatedDetails = details.copy(
                    cardNumberField = view,
                    networkImageRes = icon
                )
                val isValid3k = result
                val step = state.step
                // && binds tighter than ||, so the button is Disabled when an invalid number
                // arrives while Submitting, or whenever isFormValid fails; isFormValid gets the
                // details from before this update, so the new number reaches it only through
                // isValid3D. Example: a valid number in step Entering with isFormValid true gives
                // AddCard(true, invalidCardNumber), while the same number during Submitting gives
                // FlowToDetails, whose kind 0 action launches ResultHandler.
                val buttonState = if (isValid3k && step == Submitting.INSTANCE) {
                    FlowToDetails(CardFormActionLambda(store, 0))
                } else if (!isValid3k && step == Submitting.INSTANCE || !store.isFormValid(
                        uiState = state.details,
                        isValid3D = result
                    )
                ) {
                    Disabled.INSTANCE
                } else {
                    AddCard(
                        true,
                        CardFormProvider.invalidCardNumber
                    )
                }
                store.updateState(
                    _state,
                    state.copy(buttonState = buttonState, details = updatedDetails)
                )
            }
            else -> {
                // Once the old CVV field has shown its status, it keeps showing it even for an
                // invalid entry; a valid entry switches it on.
                val touched = details.cvvField.needShowValidationStatus || result
                val status = if (!result) {
                    Error(R.string.ypay_addcard_input_cvv_wrong)
                } else {
                    NoValidation.INSTANCE
                }
                val updatedDetails = details.copy(
                    cvvField = CvvField(
                        binding,
                        touched,
                        status
                    )
                )
                // This also checks the details from before the update. If the check fails, a valid
                // CVV keeps whatever button was there and an invalid one resets it to Idle.
                val buttonState = if (store.isFormValid(
                        uiState = state.details,
                        ignoreValidationCvv = result
                    )
                ) {
                    AddCard(
                        true,
                        CardFormProvider.invalidCvv
                    )
                } else {
                    if (result) state.buttonState else Idle.INSTANCE
                }
                store.updateState(
                    _state,
                    state.copy(buttonState = buttonState, details = updatedDetails)
                )
            }
        }
    }
}
