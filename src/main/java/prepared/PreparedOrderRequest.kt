package prepared

import api.ApiRequest
import api.HttpMethod
import app.network.dto.OrderPaymentRequest
import http.RequestMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The checkout call: places the order of the sheet with the chosen card; the answer holds the payment token. */
class PreparedOrderRequest(private val request: OrderPaymentRequest) : ApiRequest {
    override val name: String = "checkout"
    override val version: Int = 2
    override val path: String = "api/v1/checkout"
    override val method: HttpMethod = RequestMethod.POST

    @Suppress("UNCHECKED_CAST")
    override fun getBody(): JsonObject =
        Json.encodeToJsonElement(OrderPaymentRequest.Companion.serializer() as KSerializer<OrderPaymentRequest>, request).jsonObject
}
