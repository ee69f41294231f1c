package app.di3;

import android.webkit.CookieManager;

import javax.inject.Provider;

import app.binding.BindingFactory;
import app.cardinput.CardInputViewModelFactory;
import app.detail.CardBindingProviders;
import app.detail.CardInputStoreDependencies;
import app.ui.model.AppGraph;
import app.userdetails.UserDetailsViewModelFactory;
import app.viewmodel.SessionProviders;
import cardbinding.CardBindingSavedStateFactory;
import cardbinding.CardBindingViewModelProvider;
import inject.SingletonProviders;
import scope.DoubleCheck;
import variants.VariantScreensProvider;
import webview.WebViewFacadeProvider;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * return card-binding graph's view-model factories, over one card binding of the graph: the
 * feedback screen's (shareWorker), the card input store's (reportWorker), the graph's card-binding
 * view model's (exportWorker), the 3-D Secure screen's (printWorker) and the loading screen's
 * (archiveWorker).
 */
public final class ReportBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck<CardInputViewModelFactory> shareWorker;
    public final DoubleCheck<CardBindingSavedStateFactory> reportWorker;
    public final DoubleCheck<CardBindingViewModelProvider> exportWorker;
    public final DoubleCheck<checkout.CardBindingViewModelFactory> printWorker;
    public final DoubleCheck<UserDetailsViewModelFactory> archiveWorker;

    public ReportBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        Provider storeConfig = (Provider) coreModule.storeConfigProvider;
        // One card binding per graph: the card input's binding, its 3-D Secure check and its
        // screens follow it.
        Provider interactor = SingletonProviders.wrap(networkModule.cardBindingInteractorProvider);
        Provider userDetails = BindingFactory.wrap((Provider) coreModule.appProvider, networkModule.wrappedSourceProvider);
        this.shareWorker = DoubleCheck.provider(new CardInputViewModelFactory(new SessionProviders(
                storeConfig, networkModule.sessionIdProvider, appComponent.gatewayProvider)));
        this.reportWorker = DoubleCheck.provider(new CardBindingSavedStateFactory(new CardInputStoreDependencies(
                MainFeatureBindings.addCardStore(coreModule, networkModule, appComponent, interactor),
                userDetails, networkModule.dependencyInputProvider)));
        // The provider's slots, as its create reads them: the interactor, the router, the variants.
        this.exportWorker = DoubleCheck.provider(new CardBindingViewModelProvider(new SessionProviders(
                interactor, appComponent.gatewayProvider, VariantScreensProvider::new)));
        // The return variant's 3-D Secure view model takes no screens' variants.
        this.printWorker = DoubleCheck.provider(confirm3ds(coreModule, networkModule, appComponent, interactor));
        this.archiveWorker = DoubleCheck.provider(loading(coreModule, networkModule, appComponent));
    }

    /** The 3-D Secure view model's factory over a graph's card binding [interactor]. */
    static checkout.CardBindingViewModelFactory confirm3ds(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent, Provider interactor) {
        return new checkout.CardBindingViewModelFactory(new CardBindingProviders(
                (Provider) coreModule.storeConfigProvider, interactor, () -> new WebViewFacadeProvider(CookieManager.getInstance()), null,
                networkModule.routerProvider, appComponent.gatewayProvider));
    }

    /** The loading screen's view-model factory: the signed-in user's details. */
    static UserDetailsViewModelFactory loading(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        return new UserDetailsViewModelFactory(new SessionProviders((Provider) coreModule.storeConfigProvider,
                BindingFactory.wrap((Provider) coreModule.appProvider, networkModule.wrappedSourceProvider), appComponent.gatewayProvider));
    }
}
