package app.di3;

import android.webkit.CookieManager;

import javax.inject.Provider;

import app.binding.BindingFactory;
import app.detail.CardBindingProviders;
import app.detail.CardInputStoreDependencies;
import cardbinding2.CardBindingStoreFactory;

import app.error.ErrorViewModelDependencies;
import app.ui.model.AppGraph;
import inject.SingletonProviders;
import networkstatus.NetworkSnackBarDependencies;
import scope.DoubleCheck;
import variants.VariantScreensProvider;
import webview.WebViewFacadeProvider;

/**
 * One of the screens' graphs of the token activity's component (ProviderFactory builds it): the
 * continuous card-binding graph's view-model factories, the card input screen's store's
 * (viewModelFactory), the feedback screen's (presenterFactory), the graph's card-binding view
 * model's (repositoryFactory) and the 3-D Secure screen's (useCaseFactory).
 */
public final class ExtendedFeatureBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;
    public final DoubleCheck<CardBindingStoreFactory> viewModelFactory;
    public final DoubleCheck<app.cardbinding2.CardBindingViewModelFactory> presenterFactory;
    public final DoubleCheck<cardbinding2.CardBindingViewModelFactory> repositoryFactory;
    public final DoubleCheck<app.flow7.CardBindingViewModelFactory> useCaseFactory;

    public ExtendedFeatureBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // One card binding per graph: the card input's binding and the feedback screen follow it.
        Provider interactor = SingletonProviders.wrap(networkModule.cardBindingInteractorProvider);
        // The card input screen's store, over the add-card form's dependencies (as the add-card
        // graph's) and the user's details.
        this.viewModelFactory = DoubleCheck.provider(new CardBindingStoreFactory(new CardInputStoreDependencies(
                MainFeatureBindings.addCardStore(coreModule, networkModule, appComponent, interactor),
                BindingFactory.wrap((Provider) coreModule.appProvider, networkModule.wrappedSourceProvider),
                networkModule.dependencyInputProvider)));
        this.presenterFactory = DoubleCheck.provider(new app.cardbinding2.CardBindingViewModelFactory(new NetworkSnackBarDependencies(
                (Provider) coreModule.storeConfigProvider, appComponent.gatewayProvider, interactor, VariantScreensProvider::new)));
        this.repositoryFactory = DoubleCheck.provider(new cardbinding2.CardBindingViewModelFactory(
                new ErrorViewModelDependencies(interactor, appComponent.gatewayProvider)));
        this.useCaseFactory = DoubleCheck.provider(new app.flow7.CardBindingViewModelFactory(new CardBindingProviders(
                (Provider) coreModule.storeConfigProvider, interactor, () -> new WebViewFacadeProvider(CookieManager.getInstance()),
                VariantScreensProvider::new, networkModule.routerProvider, appComponent.gatewayProvider)));
    }
}
