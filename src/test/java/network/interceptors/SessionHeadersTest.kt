/*
 * Drives real HTTP calls through an OkHttp client whose interceptors read the token from a
 * SessionManager, against a local MockWebServer, and checks what reaches the wire and what is left
 * in storage. The session keeps its token in a memory cache and in the "auth" shared preferences.
 * Each test first saves a token through the session, then reads the outcome from the recorded
 * request, the thrown IOException, the session's token flow or the preferences file. The server
 * starts when the test instance is built and is shut down after each test.
 */
package network.interceptors

import analytics.Analytics
import android.content.Context
import app.billing.AuthTokenFileCache
import app.billing.AuthTokenMemoryCache
import app.billing.AuthTokenRepository
import app.billing.SessionManager
import app.contact2.GetContactsRequest
import app.network.ContactStore
import app.network.PaymentMethod
import app.payment2.ApiBaseUrl
import app.payment2.PayApiClient
import app.text2.NonNullText
import cache.Cache
import cards.CardsFilterState
import cards.CardsSetup
import dispatchers.AppDispatchers
import formid.FormIdGenerator
import formid.FormIdHolder
import intentfilter.IntentFilterRegistrar
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokenstate.EmptyToken

/** The session's token on the wire: sent while signed in, no call while signed out, a 403 signing out. */
@RunWith(RobolectricTestRunner::class)
class SessionHeadersTest {
    /**
     * Started eagerly so server.url() works in any test; takeRequest later blocks until a call
     * arrives.
     */
    private val server = MockWebServer().also { it.start() }
    /**
     * The same preferences the file cache writes to, read directly by the tests to see whether the
     * token was removed from disk.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val session = SessionManager(
        AuthTokenRepository(AuthTokenMemoryCache(), AuthTokenFileCache(preferences)),
        CardsSetup(),
        CardsFilterState(),
        FirstLaunchContract(),
        IntentFilterRegistrar(),
    )
    /**
     * Interceptors run in the order added: the auth header first, then the form id built from the
     * prefix "session-3", which the first test expects at the start of the header value followed
     * by a dash.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(session))
        .addInterceptor(FormIdInterceptor(FormIdHolder(FormIdGenerator(NonNullText("session-3")))))
        .build()

    @After
    fun stop() = server.shutdown()

    /**
     * Executes synchronously and closes the response at once; the body is never read, so only the
     * request headers and the status matter.
     */
    private fun call() = client.newCall(Request.Builder().url(server.url("/api/v1/contacts")).build()).execute().close()

    @Test
    fun aSignedInCallCarriesTheTokenAndTheFormId() = runBlocking {
        session.saveAuthToken("token-1")
        server.enqueue(MockResponse())
        call()
        val sent = server.takeRequest()
        assertEquals("OAuth token-1", sent.getHeader("Authorization"))
        assertTrue(sent.getHeader("x-pay-form-id")!!.startsWith("session-3-"))
    }

    @Test
    fun aSignedOutCallIsNotSent() = runBlocking {
        session.saveAuthToken("token-1")
        session.clearAuthToken()
        // The exception stops the call before it reaches the server, so the request count stays
        // zero and no response needs to be enqueued.
        assertEquals("empty oauth token", assertThrows(IOException::class.java) { call() }.message)
        assertEquals(0, server.requestCount)
        assertNull(preferences.getString("AUTH_TOKEN", null))
    }

    @Test
    fun aForbiddenAnswerSignsOut() = runBlocking {
        session.saveAuthToken("token-1")
        // The X-Request-Id value set here is what the answer reports in its method field below,
        // next to the request's name in its url field.
        server.enqueue(MockResponse().setResponseCode(403).setHeader("X-Request-Id", "r-1").setBody("{}"))
        // Unconfined as the first dispatcher lets send run inline inside runBlocking, and the
        // cache stub always claims authorization.
        val store = ContactStore(
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default),
            object : Cache {
                override fun isAuthorized() = true
            },
            mapOf(PaymentMethod.Pay to PayApiClient(ApiBaseUrl(server.url("/").toString()), client, Analytics())),
            session,
        )
        val answer = store.send(GetContactsRequest(), PaymentMethod.Pay)
        assertEquals(listOf(403, false, "get_user_contacts", "r-1"), listOf(answer.code, answer.isSuccessful, answer.url, answer.method))
        // A 403 both empties the in-memory token flow and deletes the stored copy.
        assertEquals(EmptyToken, session.getTokenFlow().value)
        assertNull(preferences.getString("AUTH_TOKEN", null))
    }
}
