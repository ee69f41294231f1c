package pay.session;

import app.billing.SessionManager;
import coroutines.ConfigProvider;
import pay.token.HiddenConfig;

/**
 * The session's token source as the session graph builds it: the SDK's scopes, the caller's hidden
 * config (null when none was given) and the auth facade.
 */
public final class SessionTokenProvider {
    public final ConfigProvider scopes;
    public final HiddenConfig hiddenConfig;
    public final SessionManager authFacade;

    public SessionTokenProvider(ConfigProvider scopes, HiddenConfig hiddenConfig, SessionManager authFacade) {
        this.scopes = scopes;
        this.hiddenConfig = hiddenConfig;
        this.authFacade = authFacade;
    }
}
