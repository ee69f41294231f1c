/*
 * Reports how the auth screen was opened, once per saved state: on the first launch only, the
 * stored start option picks an analytics event and the marker emitted into the store.
 */
package app.authflow

import androidx.lifecycle.SavedStateHandle
import app.analytics.AuthorizationRequested
import app.analytics.UserChangeAttempt
import app.flow3.StoreContextHolder
import app.image2.emitState
import kotlin.coroutines.Continuation

class AuthStartCoroutine(private val savedStateHandle: SavedStateHandle, private val presenter: AuthViewModel, completion: Continuation<*>?) :
    suspend (StoreContextHolder) -> Unit {
override suspend fun invoke(scope: StoreContextHolder) {

    // A missing flag reads as true, so a fresh handle counts as a first launch; setting it to
    // false makes later runs on the same handle skip the events and the emit.
    val isInitialLaunch = savedStateHandle.get<Any>("initial_launch_key") as Boolean? ?: true
    if (isInitialLaunch) {
        savedStateHandle["initial_launch_key"] = false
    }

    if (isInitialLaunch) {
        val startOption = savedStateHandle.get<Any>("start_options") as AuthStartOption? ?: AuthStartOption.AUTHORIZATION

        // ordinal 0 is AuthStartOption.AUTHORIZATION
        when (startOption.ordinal) {
            0 -> {
                presenter.metrica.handle(AuthorizationRequested.INSTANCE)

                scope.emitState(ScopeMarker.DEFAULT)
            }
            1 -> {
                presenter.metrica.handle(UserChangeAttempt.INSTANCE)

                scope.emitState(ScopeMarker.ALTERNATE)
            }
        }
    }
}
}
