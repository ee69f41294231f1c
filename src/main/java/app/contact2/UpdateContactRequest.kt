/*
 * Builds the PUT request that updates an existing contact; the DTO supplies both the id in the
 * path and, encoded as JSON, the whole request body.
 */
package app.contact2

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import network.models.serializers.ContactDto

class UpdateContactRequest(
    private val contactId: ContactDto
) : ApiRequest {

    override val method: HttpMethod = RequestMethod.PUT
    override val name = "update_user_contact"
    override val version = 3
    /**
     * For a DTO whose id is 42 the path becomes api/v1/contacts/42.
     */
    override val path = "api/v1/contacts/${contactId.id}"

    override fun getBody(): JsonObject? {
        val json = Json

        return (
            json.encodeToJsonElement(
                serializer(ContactDto::class.java),
                contactId
            )
        ).jsonObject
    }
}
