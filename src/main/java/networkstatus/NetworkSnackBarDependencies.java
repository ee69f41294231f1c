/*
 * Bundles the four raw providers that NetworkSnackBarViewModelFactory resolves and casts on each
 * create. The constructor arguments map in order to storeConfig, router, networkConnectionObserver
 * and networkConnection.
 */
package networkstatus;

import javax.inject.Provider;

public final class NetworkSnackBarDependencies {
    public final Provider storeConfig;
    public final Provider router;
    public final Provider networkConnectionObserver;
    public final Provider networkConnection;

    public NetworkSnackBarDependencies(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.storeConfig = provider;
        this.router = provider2;
        this.networkConnectionObserver = provider3;
        this.networkConnection = provider4;
    }
}
