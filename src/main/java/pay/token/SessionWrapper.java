/*
 * Wraps an AppComponent2 so it can be passed as the session in ContractParams, where
 * PayTokenContract reads its provider and module.
 */
package pay.token;

import app.di3.AppComponent2;
import org.jetbrains.annotations.NotNull;

public final class SessionWrapper {
    @NotNull
    public final AppComponent2 session;

    public SessionWrapper(@NotNull AppComponent2 session) {
        this.session = session;
    }
}
