/*
 * Holds three injection providers, one each for the store config, the session id and the router.
 * SessionViewModelFactory reads them to build a view model.
 */
package app.viewmodel;

import javax.inject.Provider;

public final class SessionProviders {
    public final Provider storeConfigProvider;
    public final Provider sessionIdProvider;
    public final Provider routerProvider;

    public SessionProviders(Provider storeConfigProvider, Provider sessionIdProvider, Provider routerProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.routerProvider = routerProvider;
    }
}
