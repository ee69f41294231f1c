/*
 * Builds a PaymentsSessionViewModel from a store config, a session id and a router, each taken
 * from the held providers.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;
import app.text2.NonNullText;
import ui.navigation.NavDestination;
import viewmodel.ViewModelFactory;

public final class SessionViewModelFactory implements ViewModelFactory {
    public final SessionProviders providers;

    public SessionViewModelFactory(SessionProviders sessionProviders) {
        this.providers = sessionProviders;
    }

    @Override // viewmodel.ViewModelFactory
    public final ViewModel create() {
        SessionProviders sessionProviders = this.providers;
        // Each create call asks all three providers again, in the order store config, session id,
        // router. A cast throws if a provider yields another type.
        StoreConfig storeConfig = (StoreConfig) sessionProviders.storeConfigProvider.get();
        NonNullText nonNullText = (NonNullText) sessionProviders.sessionIdProvider.get();
        NavDestination navDestination = (NavDestination) sessionProviders.routerProvider.get();
        return new PaymentsSessionViewModel(storeConfig, nonNullText, navDestination);
    }
}
