/*
 * Checks that ContactErrorMapper turns the error code of a 400 refusal into a field reason for the
 * contact form, and that any other code or a failure that is not an API refusal falls back to one
 * general reason.
 */
package app.contacts2

import app.errors.ErrorPayloadDto
import app.flow5.ErrorHandlerDelegate
import app.payment2.ApiException
import app.signup.verify.ValidationErrorMapper
import java.io.IOException
import network.models.serializers.GenericPayloadDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a refused contact call tells the form: the backend's validation error codes, by field. */
class ContactErrorsTest {
    private val mapper = ContactErrorMapper(ErrorHandlerDelegate(ValidationErrorMapper()))

    private fun refused(code: String) = ApiException("api/v1/contacts", "request-1", 400, GenericPayloadDto(7, ErrorPayloadDto(code), 400, "fail"))

    @Test
    fun theBackendsEmailAndPhoneCodesNameTheirFieldAndAnyOtherFailureIsTheGeneralOne() {
        val reasons = listOf(refused("mail_validation_error"), refused("phone_validation_error"), refused("contact_not_found"), IOException("offline"))
            .map { mapper.map(it).reason }

        // The email code gives 1 and the phone code gives 2, while both the unknown code and the
        // IOException give 3.
        assertEquals(listOf(1, 2, 3, 3), reasons)
    }
}
