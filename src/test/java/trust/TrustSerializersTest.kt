/*
 * Checks that two serializers write their single wrapped value as a JSON object with one "value"
 * key and read it back: the token through an AuthSession, and the region id by decoding then
 * re-encoding 213. Decoding "{}" with either must throw MissingFieldException naming only "value".
 */
package trust

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The service token and the region id each travel as one required "value". */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class TrustSerializersTest {

    @Test
    fun theValueRoundTripsAndIsRequired() {
        assertEquals("""{"value":"tok"}""", Json.encodeToString(ServiceTokenSerializer, AuthSession("tok")))
        assertEquals("tok", Json.decodeFromString(ServiceTokenSerializer, """{"value":"tok"}""").serviceToken)
        assertEquals("""{"value":213}""", Json.encodeToString(RegionIdSerializer, Json.decodeFromString(RegionIdSerializer, """{"value":213}""")))
        for (serializer in listOf(ServiceTokenSerializer, RegionIdSerializer)) {
            try {
                Json.decodeFromString(serializer, "{}")
                // Reached only if decoding the empty object succeeds, which fails the test; an
                // exception of another type escapes the catch and fails it too.
                fail("value is required")
            } catch (e: MissingFieldException) {
                assertEquals(listOf("value"), e.missingFields)
            }
        }
    }
}
