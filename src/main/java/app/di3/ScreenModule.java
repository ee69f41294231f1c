package app.di3;

import app.ui.model.AppGraph;
import inject.InstanceProvider;
import javax.inject.Provider;
import navigation.NavigationDependencies;
import networkstatus.NetworkSnackBarViewModelFactory;

public final class ScreenModule {

    public InstanceProvider viewProvider;

    public ScreenModule(AppGraph coreModule, AppComponent appComponent){
        this.viewProvider = InstanceProvider.of(
                new NavigationDependencies(
                        new NetworkSnackBarViewModelFactory(
                                appComponent.cardSourceProvider,
                                (Provider) coreModule.storeConfigProvider,
                                appComponent.walletProvider,
                                appComponent.providerMap
                        )
                )
        );
    }
}
