package app.session;

import config.PaymentConfig;

import pay.token.HiddenConfig;
import pay.token.SessionKey;

public final class SessionConfig {
    public final SessionKey sessionKey;
    public final PaymentConfig config;
    public final HiddenConfig extras;

    public SessionConfig(SessionKey sessionKey, PaymentConfig config, HiddenConfig extras) {
        ro.b_2.p(sessionKey, "sessionKey");
        ro.b_2.p(config, "config");
        this.sessionKey = sessionKey;
        this.config = config;
        // extras is stored without the ro.b_2.p call that the other two arguments get.
        this.extras = extras;
    }
}
