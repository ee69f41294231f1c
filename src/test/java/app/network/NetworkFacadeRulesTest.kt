/*
 * Builds a ContactStore whose only route, PaymentMethod.Pay, is a PayApiClient aimed at a local
 * MockWebServer. Its OkHttp client carries session-id and client-version interceptors, and a Cache
 * stub answers the sign-in check. One test sends GetContactsRequest and reads the recorded
 * request's method, path and headers. The other expects a signed-out store to throw before
 * anything reaches the server.
 */
package app.network

import analytics.Analytics
import app.contact2.GetContactsRequest
import app.payment2.ApiBaseUrl
import app.payment2.PayApiClient
import app.text2.NonNullText
import cache.Cache
import dispatchers.AppDispatchers
import errors.NotAuthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.interceptors.ClientVersionInterceptor
import network.interceptors.SessionIdInterceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The network facade's rules: its headers and the sign-in check before a call (a 403 signing out: SessionHeadersTest). */
@RunWith(RobolectricTestRunner::class)
class NetworkFacadeRulesTest {
    private val server = MockWebServer().also { it.start() }

    @After
    fun stop() = server.shutdown()

    private fun store(authorized: Boolean) = ContactStore(
        AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default),
        object : Cache {
            override fun isAuthorized() = authorized
        },
        mapOf(
            PaymentMethod.Pay to PayApiClient(
                ApiBaseUrl(server.url("/").toString()),
                OkHttpClient.Builder()
                    .addInterceptor(SessionIdInterceptor(NonNullText("session-7")))
                    .addInterceptor(ClientVersionInterceptor(RuntimeEnvironment.getApplication()))
                    .build(),
                Analytics(),
            ),
        ),
        object : AuthFacade {
            override suspend fun clearAuthToken() = Unit
        },
    )

    @Test
    fun callsCarrySessionAndVersionHeaders() = runBlocking {
        // One queued response with an empty JSON object as its body, so the single call is
        // answered.
        server.enqueue(MockResponse().setBody("{}"))
        store(authorized = true).send(GetContactsRequest(), PaymentMethod.Pay)
        val sent = server.takeRequest()
        // Finds the one header name ending with the suffix, since the test fixes only the end of
        // each name; single fails the test if none or several match.
        fun header(suffix: String) = sent.getHeader(sent.headers.names().single { it.endsWith(suffix) })
        assertEquals("GET", sent.method)
        assertEquals("/api/v1/contacts", sent.path)
        assertEquals("session-7", header("-pay-session-id"))
        assertEquals("2.1.0", header("-pay-sdk-version"))
        assertEquals("1.0", header("-pay-app-version"))
        assertEquals("android", header("-pay-platform"))
    }

    @Test
    fun signedOutCallIsRefusedBeforeSending() {
        assertThrows(NotAuthorizedException::class.java) {
            runBlocking { store(authorized = false).send(GetContactsRequest(), PaymentMethod.Pay) }
        }
        // Zero recorded requests shows the sign-in check runs before the request is sent.
        assertEquals(0, server.requestCount)
    }
}
