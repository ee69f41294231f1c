/*
 * Holds one shared SessionKey constant built from a fixed string.
 */
package pay.token;

import org.jetbrains.annotations.NotNull;

public abstract class SessionKeys {
    @NotNull
    public static final SessionKey sessionKey = new SessionKey("TelnoTiaSessionKey");
}
