/*
 * Builds the two card-binding POST requests: one checks a binding from a TokenDto and the other
 * creates a new binding from a NewCardBindingRequestDto. Each public constructor fixes the request
 * name and path and hands its DTO to a private constructor that keeps it as Any. getBody later
 * picks the serializer by checking that stored type. Headers are rebuilt on every read from the
 * OAuth token and the session's current service token.
 */
package app.payment

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.TokenDto
import trust.AuthSession

/**
 * Private, so body can only be a TokenDto or a NewCardBindingRequestDto; the else branch of
 * getBody depends on this when it casts.
 */
internal class CardBindingRequest private constructor(
    private val oauthToken: String,
    private val session: AuthSession,
    private val body: Any,
    override val name: String,
    override val path: String
) : ApiRequest {

    constructor(oauthToken: String, session: AuthSession, body: TokenDto) : this(
        oauthToken,
        session,
        body,
        name = "check_card_binding",
        path = "api/check_payment"
    )

    constructor(oauthToken: String, session: AuthSession, body: NewCardBindingRequestDto) : this(
        oauthToken,
        session,
        body,
        name = "new_card_binding",
        path = "api/bindings/v2.0/bindings"
    )

    override val version: Int = 2
    override val headers: Map<String, String>
        get() = mapOf(
            "X-Oauth-Token" to oauthToken,
            "X-Service-Token" to session.serviceToken,
        )
    override val method: HttpMethod = RequestMethod.POST

    // Encoded with the serializer of the DTO the request was built from.
    override fun getBody(): JsonObject = when (body) {
        is TokenDto -> Json.encodeToJsonElement(serializer(TokenDto::class.java), body).jsonObject
        else -> Json.encodeToJsonElement(serializer(NewCardBindingRequestDto::class.java), body as NewCardBindingRequestDto).jsonObject
    }
}
