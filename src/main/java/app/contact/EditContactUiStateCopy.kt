package app.contact

import model.contact.ValidationResult

/** Kotlin callers' copy: the named fields change; the id, owner service and edit mode are kept. */
fun EditContactUiState.copy(
    name: String = this.name,
    surname: String = this.surname,
    phone: String = this.phone,
    email: String = this.email,
    isPhoneRequired: Boolean = this.isPhoneRequired,
    isEmailRequired: Boolean = this.isEmailRequired,
    phoneValidation: ValidationResult = this.phoneValidation,
    emailValidation: ValidationResult = this.emailValidation,
    savingState: ContactFieldErrorState = this.savingState,
): EditContactUiState = EditContactUiState.`copy$default`(
    this, name, surname, phone, email, isPhoneRequired, isEmailRequired, phoneValidation, emailValidation, savingState, 1 or 2 or 1024,
)
