/*
 * Holds the two providers that ErrorViewModelFactory reads on each create call, one for the
 * StoreConfig and one for the Navigator.
 */
package app.error;

import javax.inject.Provider;

public final class ErrorViewModelDependencies {
    public final Provider storeConfigProvider;
    public final Provider routerProvider;

    public ErrorViewModelDependencies(Provider storeConfigProvider, Provider routerProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
    }
}
