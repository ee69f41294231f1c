package app.network

import api.ApiRequest
import cache.Cache
import dispatchers.ConfigStore

/**
 * The network facade: sends an [ApiRequest] through the component registered for a
 * [PaymentMethod] (its base URL and OkHttp client) and hands back the raw answer.
 */
class ContactStore(
    val dispatchers: ConfigStore,
    val authChecker: Cache,
    val implementations: Map<PaymentMethod, PaymentComponent>,
    val authSession: AuthFacade,
) {
    suspend fun send(apiRequest: ApiRequest, paymentMethod: PaymentMethod): HttpResponseResult =
        executeRequestCoroutine(this, apiRequest, paymentMethod)
}
