package tokenactivity

import analytics.SessionTracker
import androidx.lifecycle.ViewModel
import app.billing.SessionManager
import pay.token.HiddenConfig
import router.NavigationCommands

/**
 * The token activity's view model: what outlives a rotation of the activity (the session's
 * tracker, the launch's hidden config, the sign-in state and the router the activity's navigator
 * attaches to).
 */
class TokenActivityViewModel(
    val sessionTracker: SessionTracker,
    val launchArgs: HiddenConfig?,
    val authInteractor: SessionManager,
    val navigatorHolder: NavigationCommands,
) : ViewModel()
