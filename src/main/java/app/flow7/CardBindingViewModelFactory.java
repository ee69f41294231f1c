/*
 * Builds a fresh CardBindingViewModel on each create call, resolving every dependency from the
 * CardBindingProviders bundle at that moment rather than caching them.
 */
package app.flow7;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import app.detail.CardBindingProviders;

import app.pay.analytics.RequestHandler;

import router.Router;

import variants.VariantScreensProvider;

import app.flow3.StoreConfig;

import viewmodel.ViewModelFactory;

import webview.WebViewFacadeProvider;

// Factory building the confirm3ds ViewModel
public final class CardBindingViewModelFactory implements ViewModelFactory {
    public final CardBindingProviders dependencies;
    public CardBindingViewModelFactory(final CardBindingProviders dependencies) { this.dependencies = dependencies; }
    @Override
    public final ViewModel create() {
        // Each provider's get result is cast to the parameter type and passed in constructor
        // order. A provider that yields the wrong type fails here with a ClassCastException.
        return new CardBindingViewModel(
                (StoreConfig) dependencies.storeConfigProvider.get(),
                (CardBindingInteractor) dependencies.interactorProvider.get(),
                (WebViewFacadeProvider) dependencies.webViewFacadeProvider.get(),
                (VariantScreensProvider) dependencies.sharedScreensSetupProvider.get(),
                (RequestHandler) dependencies.metricaProvider.get(),
                (Router) dependencies.routerProvider.get()
        );
    }
}
