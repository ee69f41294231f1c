/*
 * Wraps a navigation view model factory in an InstanceProvider, giving it AppComponent's
 * cardSourceProvider, walletProvider and providerMap plus the core store config. Those fields are
 * read immediately, so they must already be assigned.
 */
package app.di3;

import app.ui.model.AppGraph;
import inject.InstanceProvider;
import javax.inject.Provider;
import app.navigation.NavigationViewModelFactory;
import networkstatus.NetworkSnackBarDependencies;

public final class ScreenModule {

    public InstanceProvider viewProvider;

    public ScreenModule(AppGraph coreModule, AppComponent appComponent){
        this.viewProvider = InstanceProvider.of(
                new NavigationViewModelFactory(
                        new NetworkSnackBarDependencies(
                                appComponent.cardSourceProvider,
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.walletProvider,
                                appComponent.providerMap
                        )
                )
        );
    }
}
