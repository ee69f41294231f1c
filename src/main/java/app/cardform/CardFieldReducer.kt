package app.cardform

import cardinput2.CardNumberField
import cardinput2.CvvField
import cardinput.ValidationResult
import cardnetworks.CardNetwork
import app.addcard.ButtonState
import app.addcard.Step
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
        val _state = c.state as UiStateHolder
        val state = _state.uiState
        val details = state.details
        return when (kind) {
            0 -> {
                val validation = store.validationFacade.isValidFormat(binding)
                // A false result shows the wrong-number error; a true one clears it without
                // showing a success state.
                val status = if (!result) {
                    ValidationResult.Error(errorMessageRes = R.string.ypay_addcard_input_number_wrong)
                } else ValidationResult.NoValidation
                val view = CardNumberField(
                    cardNumber = binding,
                    isTouched = validation,
                    validationResult = status
                )
                val source = store.networkImageFacade
                val icon = when (source.cardNetworkDetector.detect(binding).network) {
                    CardNetwork.American_Express -> R.drawable.ypay_ic_card_network_amex
                    CardNetwork.Visa_Electron -> R.drawable.ypay_ic_card_network_visa_electron
                    CardNetwork.Visa -> R.drawable.ypay_ic_card_network_visa
                    CardNetwork.Mastercard -> R.drawable.ypay_ic_card_network_mastercard
                    CardNetwork.Discover -> R.drawable.ypay_ic_card_network_discover
                    CardNetwork.JCB -> R.drawable.ypay_ic_card_network_jcb
                    // 0 means no network icon is drawn.
                    CardNetwork.Unknown -> 0
                    CardNetwork.HUMO -> R.drawable.ypay_ic_card_network_humocard
                    CardNetwork.UzCard -> R.drawable.ypay_ic_card_network_uzcard
                    CardNetwork.UnionPay -> R.drawable.ypay_ic_card_network_unionpay
                    CardNetwork.Maestro -> R.drawable.ypay_ic_card_network_maestro
                    CardNetwork.MIR -> R.drawable.ypay_ic_card_network_mir
                }
                val updatedDetails = details.copy(
                    cardNumberField = view,
                    networkImageRes = icon
                )
                val isValid3k = result
                val step = state.step
                // Checks the old details with the new checksum flag; updatedDetails is not used
                // here.
                val buttonState = if (isValid3k && step == Step.Submitting) {
                    ButtonState.FlowToDetails(CardFormActionLambda(store, 0))
                } else if (!isValid3k && step == Step.Submitting || !store.isFormValid(
                        uiState = state.details,
                        isValid3D = result
                    )
                ) {
                    ButtonState.Disabled
                } else {
                    ButtonState.AddCard(
                        isProgress = true,
                        onClickAction = CardFormProvider.invalidCardNumber
                    )
                }
                store.updateState(
                    _state,
                    state.copy(buttonState = buttonState, details = updatedDetails)
                )
            }
            else -> {
                // Once set, the validation status stays visible; a later valid CVV cannot clear
                // it.
                val touched = details.cvvField.needShowValidationStatus || result
                val status = if (!result) {
                    ValidationResult.Error(errorMessageRes = R.string.ypay_addcard_input_cvv_wrong)
                } else {
                    ValidationResult.NoValidation
                }
                val updatedDetails = details.copy(
                    cvvField = CvvField(
                        cvv = binding,
                        needShowValidationStatus = touched,
                        validationResult = status
                    )
                )
                // Checked against the old details; a valid CVV lets the form ignore the stored CVV
                // result.
                val buttonState = if (store.isFormValid(
                        uiState = state.details,
                        ignoreValidationCvv = result
                    )
                ) {
                    ButtonState.AddCard(
                        isProgress = true,
                        onClickAction = CardFormProvider.invalidCvv
                    )
                } else {
                    // A valid CVV keeps the current button, an invalid one resets it to Idle.
                    if (result) state.buttonState else ButtonState.Idle
                }
                store.updateState(
                    _state,
                    state.copy(buttonState = buttonState, details = updatedDetails)
                )
            }
        }
    }
}
