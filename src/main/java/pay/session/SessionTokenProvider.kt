package pay.session

import app.billing.SessionManager
import app.detail.MiddlewareProvider
import coroutines.ConfigProvider
import coroutines.ScopeProvider
import kotlinx.coroutines.launch
import pay.token.HiddenConfig

/**
 * The session's token source as the session graph builds it: the SDK's scopes, the caller's hidden
 * config (null when none was given) and the auth facade. Started with the session, it signs in with
 * the OAuth token the caller gave, if any.
 */
class SessionTokenProvider(
    @JvmField val scopes: ConfigProvider,
    @JvmField val hiddenConfig: HiddenConfig?,
    @JvmField val authFacade: SessionManager,
) : MiddlewareProvider {
    override fun start() {
        val token = hiddenConfig?.oAuthToken ?: return
        (scopes as ScopeProvider).scope().launch { authFacade.updateAuthToken(token) }
    }
}
