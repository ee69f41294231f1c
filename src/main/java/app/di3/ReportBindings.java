package app.di3;

import android.webkit.CookieManager;

import javax.inject.Provider;

import app.detail.CardBindingProviders;
import app.ui.model.AppGraph;
import inject.SingletonProviders;
import scope.DoubleCheck;
import webview.WebViewFacadeProvider;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * return card-binding graph's 3-D Secure view model's factory (printWorker).
 */
public final class ReportBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck printWorker;

    public ReportBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // The return variant's view model takes no screens' variants.
        this.printWorker = DoubleCheck.provider(new checkout.CardBindingViewModelFactory(new CardBindingProviders(
                (Provider) coreModule.storeConfigProvider, SingletonProviders.wrap(networkModule.cardBindingInteractorProvider),
                () -> new WebViewFacadeProvider(CookieManager.getInstance()), null, networkModule.routerProvider, appComponent.gatewayProvider)));
    }
}
