package app.di3;

import app.error.ErrorViewModelDependencies;
import app.nfc2.NfcScannerViewModelFactory;
import inject.InstanceProvider;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * card scanner's view-model factory over the router and the reporter.
 */
public final class SearchBindings {
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final InstanceProvider viewModelFactoryProvider;

    public SearchBindings(ScreenModel networkModule, AppComponent appComponent) {
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        this.viewModelFactoryProvider = InstanceProvider.of(new NfcScannerViewModelFactory(
                new ErrorViewModelDependencies(appComponent.gatewayProvider, networkModule.routerProvider)));
    }
}
