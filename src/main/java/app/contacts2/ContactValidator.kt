package app.contacts2

import common.NetworkModule
import dispatching.ConfigStore
import model.contact.ContactField
import model.contact.ContactInfo
import model.contact.FailedValidation
import model.contact.FailedValidationError
import model.contact.FieldErrors
import model.contact.ValidationResult
import model.contact.ValidationWrapper

class ContactValidator(
    dispatchers: ConfigStore,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
) {
    private val dispatcher = dispatchers.dispatcher

    suspend fun getValidationFailures(
        contact: ContactInfo,
        valuesToValidate: List<ContactField>,
    ): List<FailedValidation> {
        // Fields are checked in list order, one check per entry. A repeated field is checked twice
        // and can add the same failure twice.
        val results =
            valuesToValidate.map { field ->
                when (field) {
                    ContactField.EMAIL -> validateEmailUseCase.call(contact)
                    ContactField.PHONE -> validatePhoneUseCase.call(contact)
                }
            }

        // Only FailedValidationError results count as failures. Any other result type is treated
        // as passing.
        return results.filterIsInstance<FailedValidationError>()
            .map { it.failedValidation }
    }

    suspend fun validate(
        contact: ContactInfo,
        valuesToValidate: List<ContactField>,
    ): ValidationWrapper {
        val failures = getValidationFailures(contact, valuesToValidate)

        val validationResult: ValidationResult =
            if (failures.isEmpty()) {
                // Reached for an empty field list too, since no checks run and nothing can fail.
                NetworkModule.valid
            } else {
                FieldErrors(failures)
            }

        return ValidationWrapper(validationResult)
    }
}
