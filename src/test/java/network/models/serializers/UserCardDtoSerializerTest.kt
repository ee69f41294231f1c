/*
 * Decodes one user card JSON with UserCardDtoSerializer, checks the raw id values and the two
 * nullable elements, re-encodes it, then drops a required element to see the failure.
 */
package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/** A user card through Json: the ids unwrap to their raw values, and only two elements are optional. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class UserCardDtoSerializerTest {
    /**
     * The element order here is the order the serializer writes, which the character-for-character
     * re-encoding check below depends on.
     */
    private val card = """{"id":"c1","uid":42,"issuer_bank":"B","last4":"1234","card_network":"VISA",""" +
        """"allowed_auth_methods":["PAN_ONLY"],"expiration_date":{"month":1,"year":2030}}"""

    @Test
    fun optionalElementsMayBeAbsentButRequiredOnesMayNot() {
        val dto = Json.decodeFromString(UserCardDtoSerializer, card)
        assertEquals("c1", dto.id)
        assertEquals(42L, dto.uid.value)
        assertNull(dto.trustCardId)
        assertNull(dto.yabank)
        // Equal text shows that absent optional elements are not written back as nulls.
        assertEquals(card, Json.encodeToString(UserCardDtoSerializer, dto))
        try {
            Json.decodeFromString(UserCardDtoSerializer, card.replace(""""last4":"1234",""", ""))
            fail("last4 is required")
        } catch (e: MissingFieldException) {
            // Only the removed element is named, so every other element of the string counts as
            // present.
            assertEquals(listOf("last4"), e.missingFields)
        }
    }
}
