/*
 * Holds the session's auth token in a state flow seeded from the stored token, where a null or
 * blank token maps to the absent state. Saving a token first resets four dependent repositories to
 * null, then writes the token to the memory cache and to shared preferences under AUTH_TOKEN, and
 * only then emits the present state. Clearing empties both caches and emits the absent state, and
 * callers watch changes through the read-only flow.
 */
package app.billing

import app.network.AuthFacade
import cards.CardsFilterState
import cards.CardsSetup
import intentfilter.IntentFilterRegistrar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import launch.receivers.FirstLaunchContract
import tokenstate.EmptyToken as AuthTokenAbsent
import tokenstate.ValidToken as AuthTokenPresent

class SessionManager(
    val authTokenRepository: AuthTokenRepository,
    val cardsRepository: CardsSetup,
    val defaultCardRepository: CardsFilterState,
    val billingContactsRepository: FirstLaunchContract,
    val userSettingsRepository: IntentFilterRegistrar,
) : AuthFacade {

    val tokenState = MutableStateFlow(
        authTokenRepository
            .getAuthToken()
            .let {
                if (it.isNullOrBlank()) {
                    AuthTokenAbsent
                } else {
                    AuthTokenPresent(it)
                }
            }
    )

    suspend fun saveAuthToken(token: String) {
        cardsRepository.update { null }
        defaultCardRepository.update { null }
        billingContactsRepository.update { null }
        userSettingsRepository.update { null }
        authTokenRepository.memoryCache.apply {
            this.token = token
        }
        authTokenRepository.fileCache.sharedPreferences
            .edit()
            .putString("AUTH_TOKEN", token)
            .apply()
        tokenState.emit(AuthTokenPresent(token))
    }

    /**
     * A null stored token is saved directly. A different one is cleared first, so observers see
     * the absent state before the new present one. An equal token changes nothing.
     */
    suspend fun updateAuthToken(token: String) {
        authTokenRepository.getAuthToken().let {
            if (it == null) {
                saveAuthToken(token)
            } else if (it != token) {
                clearAuthToken()
                saveAuthToken(token)
            } else {
                // noop
            }
        }
    }

    fun getTokenFlow() = tokenState.asStateFlow()

    override suspend fun clearAuthToken() {
        authTokenRepository.memoryCache.apply {
            token = null
        }
        authTokenRepository.fileCache.sharedPreferences
            .edit()
            .remove("AUTH_TOKEN")
            .apply()
        tokenState.emit(AuthTokenAbsent)
    }
}
