package app.cardform

import app.addcard.AddCardUiState
import app.addcard.ButtonState
import app.addcard.CardInputOptionsState
import app.addcard.Step
import app.addcard.UserDetails
import app.flow3.StateContext
import cardinput2.CardInputDetails
import cardinput2.CardNumberField
import cardinput2.CvvField
import cardinput2.ExpiryDateField

/** Kotlin forms (named arguments) of the card form's Java copies and checks, for its reducers. */

fun AddCardUiState.copy(
    step: Step = this.step,
    buttonState: ButtonState = this.buttonState,
    details: CardInputDetails = this.details,
    userDetails: UserDetails = this.userDetails,
    cardInputOptionsState: CardInputOptionsState = this.cardInputOptionsState,
): AddCardUiState = AddCardUiState.copy(this, step, buttonState, details, userDetails, cardInputOptionsState, 0)

fun CardInputDetails.copy(
    cardNumberField: CardNumberField = this.cardNumberField,
    expiryDateField: ExpiryDateField = this.expiryDateField,
    cvvField: CvvField = this.cvvField,
    networkImageRes: Int = this.networkImageRes,
): CardInputDetails = CardInputDetails.copy(this, cardNumberField, expiryDateField, cvvField, networkImageRes, 0)

/** [needShowHint]: the NFC hint is marked as shown. */
fun UserDetails.copy(needShowHint: Boolean): UserDetails = UserDetails(isFirstCard, needShowHint)

/** A flag left out is the field's own status; [isValid3D] stands for the number's, [ignoreValidationCvv] for the CVV's. */
fun AddCardStore.isFormValid(
    uiState: CardInputDetails,
    isValid3D: Boolean? = null,
    ignoreValidationCvv: Boolean? = null,
): Boolean = AddCardStore.isFormValid(
    this, uiState, isValid3D ?: false, false, ignoreValidationCvv ?: false,
    (if (isValid3D == null) 1 else 0) or 2 or (if (ignoreValidationCvv == null) 4 else 0),
)

fun AddCardStore.onNfcHintShown(c: StateContext): UiStateHolder = AddCardStore.onNfcHintShown(this, c)
