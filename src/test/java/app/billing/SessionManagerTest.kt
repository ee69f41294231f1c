/*
 * Checks that saving a token through the session writes it to both the memory cache and the
 * preferences, turns the token flow into ValidToken and clears the billing contacts' state; that a
 * new session over the same storage starts from the stored token; and that clearing empties the
 * memory, the preferences and the flow.
 */
package app.billing

import android.content.Context
import cards.CardsFilterState
import cards.CardsSetup
import intentfilter.IntentFilterRegistrar
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import model.contact.MapValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokenstate.EmptyToken
import tokenstate.ValidToken

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val memory = AuthTokenMemoryCache()
    private val billingContacts = FirstLaunchContract()

    /**
     * Each call builds a fresh manager over the same memory cache, preferences and contacts
     * holder, so a second session sees what the first stored.
     */
    private fun session() = SessionManager(
        AuthTokenRepository(memory, AuthTokenFileCache(preferences)),
        CardsSetup(), CardsFilterState(), billingContacts, IntentFilterRegistrar(),
    )

    @Test
    fun aSavedTokenSignsInAndDropsTheLastUsersContactsUntilCleared() = runBlocking {
        val session = session()
        assertEquals(EmptyToken, session.getTokenFlow().value)
        billingContacts.setState(MapValue(emptyMap<Any, Any>()))

        session.saveAuthToken("token-1")
        assertEquals(ValidToken("token-1"), session.getTokenFlow().value)
        assertEquals(listOf("token-1", "token-1"), listOf(memory.token, preferences.getString("AUTH_TOKEN", null)))
        assertNull(billingContacts.state.value)
        // A session started later finds the stored token.
        memory.token = null
        assertEquals(ValidToken("token-1"), session().getTokenFlow().value)

        session.clearAuthToken()
        assertEquals(EmptyToken, session.getTokenFlow().value)
        assertEquals(listOf(null, null), listOf(memory.token, preferences.getString("AUTH_TOKEN", null)))
    }
}
