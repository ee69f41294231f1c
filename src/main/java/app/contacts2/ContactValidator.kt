/*
 * Runs the email and phone validation use cases for the requested fields of a contact and merges
 * their outcomes into one ValidationWrapper. validate calls collectResults, which keeps only
 * FailedValidationError results, then wraps NetworkModule.DEFAULT when none remain, or FieldErrors
 * otherwise.
 */
package app.contacts2

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import modules.NetworkModule
import model.contact.ContactField
import model.contact.ContactInfo
import model.contact.FailedValidation
import model.contact.FailedValidationError
import model.contact.FieldErrors
import model.contact.Validity
import model.contact.ValidationWrapper

class ContactValidator(
    dispatchers: ConfigStore,
    private val validatePhoneUseCase: PhoneValidationUseCase,
    private val validateEmailUseCase: EmailValidationUseCase,
) {
    /**
     * The cast throws ClassCastException unless the injected ConfigStore is an AppDispatchers.
     */
    val dispatcher = (dispatchers as AppDispatchers).io

    suspend fun collectResults(
        contact: ContactInfo,
        valuesToValidate: List<ContactField>,
    ): List<FailedValidation> {
        // Fields run in list order, and a repeated field is validated twice; a failed use case
        // call escapes through getOrThrow and skips the remaining fields.
        val results =
            valuesToValidate.map { field ->
                when (field) {
                    ContactField.EMAIL -> validateEmailUseCase(contact).getOrThrow()
                    ContactField.PHONE -> validatePhoneUseCase(contact).getOrThrow()
                }
            }

        // For example, [EMAIL, PHONE] with only the phone invalid yields a single
        // FailedValidation.
        return results.filterIsInstance<FailedValidationError>()
            .map { it.failedValidation }
    }

    suspend fun validate(
        contact: ContactInfo,
        valuesToValidate: List<ContactField>,
    ): ValidationWrapper {
        val failures = collectResults(contact, valuesToValidate)

        val validationResult: Validity =
            if (failures.isEmpty()) {
                NetworkModule.DEFAULT
            } else {
                FieldErrors(failures)
            }

        return ValidationWrapper(validationResult)
    }
}
