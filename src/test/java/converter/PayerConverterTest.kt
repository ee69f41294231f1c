/*
 * Tests both directions of PayerConverter: toPayer turns a BaseContact into a ContactDto, and
 * fromPayer turns a ContactDto back into a contact.
 */
package converter

import model.contact.BaseContact
import network.models.serializers.ContactDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PayerConverterTest {
    @Test
    fun thePhoneLosesItsSpacesAndBlankFieldsAreSentAsAbsent() {
        // A first name of one space must come out null, and " +7 900 123 " must lose every space
        // to become "+7900123".
        val dto = PayerConverter.toPayer(BaseContact("7", "pay", " ", "Lee", null, " +7 900 123 "))
        assertEquals("7", dto.id)
        assertEquals("pay", dto.ownerService)
        assertNull(dto.firstName)
        assertEquals("Lee", dto.lastName)
        assertEquals("+7900123", dto.phoneNumber)
        assertNull(dto.email)
    }

    @Test
    fun aPayerComesBackWithEmailBeforePhone() {
        // ContactDto takes the phone before the email, while BaseContact, as the first test shows,
        // takes the email first, so these asserts catch swapped fields.
        val contact = PayerConverter.fromPayer(ContactDto("7", "pay", "Ann", "Lee", "+7900123", "ann@example.com"))
        assertEquals("ann@example.com", contact.email)
        assertEquals("+7900123", contact.phone)
        assertEquals("Ann", contact.name)
    }
}
