/*
 * Builds the network facade for backend tests: one OkHttpClient and one serializer are shared by
 * three API clients, keyed by payment method, with a cache and an auth facade stubbed inline. The
 * base URLs use the reserved .invalid top-level domain, which never resolves in DNS.
 */
package backend

import analytics.Analytics
import app.network.AuthFacade
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment2.ApiBaseUrl
import app.payment2.PayApiClient
import cache.Cache
import dispatchers.AppDispatchers
import okhttp3.OkHttpClient
import payment2.GatewayUrlConfig
import payment2.PaymentGatewayImpl

/** The SDK's network facade over its three APIs' clients, for an authorized user whose token is never cleared. */
fun contactStore(dispatchers: AppDispatchers, serializer: Analytics): ContactStore = OkHttpClient().let { client ->
    ContactStore(
        dispatchers,
        object : Cache {
            // Reports authorized on every call.
            override fun isAuthorized() = true
        },
        mapOf(
            PaymentMethod.Pay to PayApiClient(ApiBaseUrl("https://pay.invalid/"), client, serializer),
            PaymentMethod.Trust to PayApiClient(ApiBaseUrl("https://trust.invalid/"), client, serializer),
            PaymentMethod.MobPayment to PaymentGatewayImpl(GatewayUrlConfig("https://mobpay.invalid/"), client, serializer),
        ),
        object : AuthFacade {
            // Does nothing, so whatever the facade does on an auth failure, no stored token
            // changes.
            override suspend fun clearAuthToken() = Unit
        },
    )
}
