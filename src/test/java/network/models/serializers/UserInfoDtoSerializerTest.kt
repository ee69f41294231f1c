/*
 * Runs UserInfoDtoSerializer against the default Json instance in three cases: all elements
 * present, only the required ones, and one required element missing.
 */
package network.models.serializers

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The user info wire type (PaymentMethodDto, read by UserInfoDtoSerializer) through Json. */
class UserInfoDtoSerializerTest {
    private val json = Json

    @Test
    fun optionalElementsRoundTripWhenPresent() {
        val text = """{"name":"Ann","uid":"42","avatar":{"lodpiUrl":"s.png","hidpiUrl":"l.png"},"has_phone":true}"""
        val dto = json.decodeFromString(UserInfoDtoSerializer, text)
        // The wire names map onto differently named properties: name to status, uid to cardId, the
        // avatar's two URLs to details.name and details.value, and has_phone to isDefault.
        assertEquals("Ann", dto.status)
        assertEquals("42", dto.cardId)
        assertEquals("s.png", dto.details.name)
        assertEquals("l.png", dto.details.value)
        assertEquals(true, dto.isDefault)
        assertEquals(text, json.encodeToString(UserInfoDtoSerializer, dto))
    }

    @Test
    fun absentOptionalElementsTakeTheirDefaultsAndStayUnwritten() {
        val dto = json.decodeFromString(UserInfoDtoSerializer, """{"uid":"42","name":"Ann"}""")
        assertNull(dto.details)
        assertEquals(false, dto.isDefault)
        // The input lists uid before name but the output puts name first, so encoding follows the
        // serializer's element order, and the defaulted avatar and has_phone are left out.
        assertEquals("""{"name":"Ann","uid":"42"}""", json.encodeToString(UserInfoDtoSerializer, dto))
    }

    @Test
    fun missingRequiredElementFails() {
        try {
            json.decodeFromString(UserInfoDtoSerializer, """{"name":"Ann","avatar":{}}""")
            fail("uid is required")
        } catch (e: MissingFieldException) {
            // The empty avatar object decodes without an error of its own, since uid is the only
            // field reported missing.
            assertEquals(listOf("uid"), e.missingFields)
            assertTrue(e.message!!.contains("UserInfoDto"))
        }
    }
}
