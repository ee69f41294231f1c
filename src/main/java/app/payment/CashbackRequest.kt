/*
 * Describes three POST requests for card sync and cashback, each made by its own constructor from
 * one DTO type, which fixes the name and path and sets version 2. The DTO is stored as Any, and
 * getBody branches on its runtime type to produce the JSON object. Two of the DTOs are encoded
 * with their serializers, while merchant data is assembled by hand. The request adds no headers of
 * its own.
 */
package app.payment

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import network.models.serializers.CashbackRequestDto
import network.models.serializers.IdentifiedNameDto
import network.models.serializers.SyncUserCardRequestDto

/**
 * Private, so body is always one of the three DTO types; getBody's else branch relies on this to
 * cast to CashbackRequestDto without a type check.
 */
internal class CashbackRequest private constructor(
    override val name: String,
    override val version: Int,
    override val path: String,
    override val method: HttpMethod,
    private val body: Any,
) : ApiRequest {

    constructor(syncUserCardRequest: SyncUserCardRequestDto) : this(
        name = "sync_user_card",
        version = 2,
        path = "api/mobile/v1/sync_user_card",
        method = RequestMethod.POST,
        body = syncUserCardRequest,
    )

    constructor(merchantDataDto: IdentifiedNameDto) : this(
        name = "button-cashback",
        version = 2,
        path = "api/v1/button-cashback",
        method = RequestMethod.POST,
        body = merchantDataDto,
    )

    constructor(cashbackRequestDto: CashbackRequestDto) : this(
        name = "cashback",
        version = 2,
        path = "api/v1/cashback",
        method = RequestMethod.POST,
        body = cashbackRequestDto,
    )

    override val headers: Map<String, String> = emptyMap()

    // Merchant data is wrapped by hand in a "merchant" object; the other DTOs are encoded as they are.
    override fun getBody(): JsonObject = when (body) {
        is SyncUserCardRequestDto -> Json.encodeToJsonElement(body).jsonObject
        is IdentifiedNameDto -> JsonObject(
            mapOf(
                "merchant" to JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(body.id),
                        "name" to JsonPrimitive(body.name),
                        "url" to JsonPrimitive(body.description),
                    )
                )
            )
        )
        else -> Json.encodeToJsonElement(body as CashbackRequestDto).jsonObject
    }
}
