/*
 * Builds CardBindingViewModel instances for the ViewModelFactory contract, pulling each dependency
 * from the CardBindingProviders bundle at creation time.
 */
package checkout;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.detail.CardBindingProviders;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;

import viewmodel.ViewModelFactory;

import webview.WebViewFacadeProvider;

public final class CardBindingViewModelFactory implements ViewModelFactory {
    public final CardBindingProviders dependencies;

    public CardBindingViewModelFactory(CardBindingProviders dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create() {
        CardBindingProviders dependencies = this.dependencies;
        // Each get() result is cast to its expected type, so a provider yielding another type
        // makes create() throw ClassCastException; the providers are queried on every create()
        // call, in this order, not once in the constructor.
        StoreConfig storeConfig = (StoreConfig) dependencies.storeConfigProvider.get();
        CardBindingInteractor cardBindingInteractor =
                (CardBindingInteractor) dependencies.interactorProvider.get();
        WebViewFacadeProvider webViewFacadeProvider =
                (WebViewFacadeProvider) dependencies.webViewFacadeProvider.get();
        RequestHandler metrica = (RequestHandler) dependencies.metricaProvider.get();
        Navigator router = (Navigator) dependencies.routerProvider.get();
        return new CardBindingViewModel(storeConfig, cardBindingInteractor, webViewFacadeProvider, metrica, router);
    }
}
