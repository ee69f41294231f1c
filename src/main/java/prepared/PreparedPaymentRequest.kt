package prepared

import api.ApiRequest
import api.HttpMethod
import app.network.dto.CashbackPayment
import http.RequestMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The sheet check before checkout: the backend refuses a sheet it can't pay; the answer has no data. */
class PreparedPaymentRequest(private val request: CashbackPayment) : ApiRequest {
    override val name: String = "validate_payment_sheet"
    override val version: Int = 2
    override val path: String = "api/v1/validate_payment_sheet"
    override val method: HttpMethod = RequestMethod.POST

    @Suppress("UNCHECKED_CAST")
    override fun getBody(): JsonObject =
        Json.encodeToJsonElement(CashbackPayment.Companion.serializer() as KSerializer<CashbackPayment>, request).jsonObject
}
