/*
 * Describes the POST that verifies a card binding, with the ValueDto body serialized to a JSON
 * object. Headers carry the OAuth token, the user id, the session's service token and fixed
 * platform and SDK version values.
 */
package app.payment

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import network.models.serializers.ValueDto
import trust.AuthSession

class VerifyBindingRequest(
    private val oauthToken: String,
    private val uid: String,
    private val session: AuthSession,
    private val body: ValueDto,
) : ApiRequest {

    override val version: Int = 2
    override val name: String = "verify_card_binding"
    override val path: String = "v1/verify_binding"
    /**
     * A getter, so the current session.serviceToken is read each time the headers are requested.
     */
    override val headers: Map<String, String>
        get() = mapOf(
            "X-OAuth-Token" to oauthToken,
            "X-Service-Token" to session.serviceToken,
            "X-Uid" to uid,
            "X-SDK-PLATFORM" to "android",
            "X-SDK-VERSION" to "2.9.0",
        )
    override val method: HttpMethod = RequestMethod.POST

    override fun getBody(): JsonObject = Json.encodeToJsonElement(serializer(ValueDto::class.java), body).jsonObject
}
