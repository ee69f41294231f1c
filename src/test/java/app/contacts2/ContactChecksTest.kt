/*
 * Runs the phone and email use cases and the combining ContactValidator on Unconfined dispatchers,
 * so each call finishes inside runBlocking, and compares each result with an expected failure or
 * NoFailure.INSTANCE.
 */
package app.contacts2

import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.contact.BaseContact
import model.contact.ContactField
import model.contact.FailedValidation
import model.contact.FailedValidationError
import model.contact.FieldErrors
import model.contact.NoFailure
import modules.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact's phone and email checks, and the validity they add up to. */
@RunWith(RobolectricTestRunner::class)
class ContactChecksTest {
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val phone = PhoneValidationUseCase(dispatchers)
    private val email = EmailValidationUseCase(dispatchers)
    private val validator = ContactValidator(dispatchers, phone, email)

    /**
     * BaseContact takes the email before the phone, the reverse of this helper's parameter order.
     */
    private fun contact(phone: String?, email: String?) = BaseContact("1", "pay", "Anna", null, email, phone)

    /**
     * Reason 1 marks a missing value and reason 2 a malformed one, as the expected lists below
     * pair them.
     */
    private fun failed(field: ContactField, reason: Int) = FailedValidationError(FailedValidation(field, reason))

    @Test
    fun aPhoneIsMissingMalformedOrOfElevenToTwelveDigits() = runBlocking {
        // Counting digits: (912) 345 has 6 and fails; +7 (912) 345-67-89 and +79123456789 have 11
        // and pass; 8 912 345 67 89 012 3 has 15 and fails. Null and empty both count as missing.
        val outcomes = listOf(null, "", "(912) 345", "+7 (912) 345-67-89", "8 912 345 67 89 012 3", "+79123456789")
            .map { phone(contact(it, null)).getOrThrow() }
        assertEquals(
            listOf(failed(ContactField.PHONE, 1), failed(ContactField.PHONE, 1), failed(ContactField.PHONE, 2), NoFailure.INSTANCE, failed(ContactField.PHONE, 2), NoFailure.INSTANCE),
            outcomes,
        )
    }

    @Test
    fun anEmailIsMissingMalformedOrWhole() = runBlocking {
        // anna@ has no domain and anna @example.com has a space, so both are malformed; null and
        // empty are missing.
        val outcomes = listOf(null, "", "anna@", "anna @example.com", "anna@example.com").map { email(contact(null, it)).getOrThrow() }
        assertEquals(
            listOf(failed(ContactField.EMAIL, 1), failed(ContactField.EMAIL, 1), failed(ContactField.EMAIL, 2), failed(ContactField.EMAIL, 2), NoFailure.INSTANCE),
            outcomes,
        )
    }

    @Test
    fun aContactIsValidOnlyWhenEveryCheckedFieldPasses() = runBlocking {
        val both = listOf(ContactField.PHONE, ContactField.EMAIL)
        val valid = validator.validate(contact("+79123456789", "anna@example.com"), both).validation
        val invalid = validator.validate(contact("(912) 345", null), both).validation

        assertEquals(NetworkModule.DEFAULT, valid)
        assertTrue(valid.isDefault && !valid.isFailure)
        // The errors follow the order of the fields asked for: the phone's malformed value first,
        // then the missing email.
        assertEquals(FieldErrors(listOf(FailedValidation(ContactField.PHONE, 2), FailedValidation(ContactField.EMAIL, 1))), invalid)
        assertTrue(invalid.isFailure && !invalid.isDefault)
        // Only the fields asked for are checked.
        assertEquals(NetworkModule.DEFAULT, validator.validate(contact("(912) 345", null), emptyList()).validation)
    }
}
