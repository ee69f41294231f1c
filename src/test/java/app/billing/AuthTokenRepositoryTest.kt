/*
 * Checks that the repository, with nothing in memory, reads the token from the shared preferences
 * under AUTH_TOKEN, copies it into the memory cache, and from then on answers from memory.
 */
package app.billing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTokenRepositoryTest {
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val memory = AuthTokenMemoryCache()
    private val repository = AuthTokenRepository(memory, AuthTokenFileCache(preferences))

    @Test
    fun aStoredTokenIsReadOnceAndKeptInMemory() {
        // Nothing is stored yet, so both caches are empty and the result is null.
        assertNull(repository.getAuthToken())
        preferences.edit().putString("AUTH_TOKEN", "stored").commit()

        assertEquals("stored", repository.getAuthToken())
        assertEquals("stored", memory.token)
        // The token in memory wins over a later stored one.
        preferences.edit().putString("AUTH_TOKEN", "newer").commit()
        assertEquals("stored", repository.getAuthToken())
    }
}
