/*
 * Groups a session's key, payment config and extra hidden config. The key and config must be
 * non-null, which is checked when the object is built.
 */
package app.session;

import config.PaymentConfig;

import pay.token.HiddenConfig;
import pay.token.SessionKey;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {
    public final SessionKey sessionKey;
    public final PaymentConfig config;
    public final HiddenConfig extras;

    public SessionConfig(SessionKey sessionKey, PaymentConfig config, HiddenConfig extras) {
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(config, "config");
        this.sessionKey = sessionKey;
        this.config = config;
        // extras is stored without the Intrinsics.checkNotNullParameter call that the other two
        // arguments get.
        this.extras = extras;
    }
}
