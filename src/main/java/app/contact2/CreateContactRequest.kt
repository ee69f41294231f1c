/*
 * Builds the POST request that creates a user contact, sending the given card details DTO, encoded
 * with kotlinx.serialization, as the JSON body.
 */
package app.contact2

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import network.models.serializers.CardDetailsDto

class CreateContactRequest(
    private val contact: CardDetailsDto
) : ApiRequest {

    override val method: HttpMethod = RequestMethod.POST
    override val name = "create_user_contact"
    override val version = 2
    override val path = "api/v1/contacts"

    override fun getBody(): JsonObject? {
        val json = Json

        // jsonObject throws IllegalArgumentException if the DTO does not encode to a JSON object.
        return (
            json.encodeToJsonElement(
                serializer(CardDetailsDto::class.java),
                contact
            )
        ).jsonObject
    }
}
