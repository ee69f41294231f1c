/*
 * Builds a new CardBindingViewModel on each create() call. It pulls the store config, router,
 * interactor and screens provider from the injected dependency holder and hands them to the
 * constructor.
 */
package app.cardbinding2;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;

import app.cardbinding.CardBindingInteractor;

import variants.VariantScreensProvider;

import networkstatus.NetworkSnackBarDependencies;

import router.Router;

import viewmodel.ViewModelFactory;

public final class CardBindingViewModelFactory implements ViewModelFactory {
    public final NetworkSnackBarDependencies dependencies;

    public CardBindingViewModelFactory(NetworkSnackBarDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create() {
        NetworkSnackBarDependencies dependencies = this.dependencies;

        StoreConfig storeConfig = (StoreConfig) dependencies.storeConfig.get();
        Router router = (Router) dependencies.router.get();
        // The interactor comes from the networkConnectionObserver provider and the screens
        // provider from networkConnection. Each cast throws ClassCastException if its provider
        // yields another type.
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) dependencies.networkConnectionObserver.get();
        VariantScreensProvider variantScreensProvider = (VariantScreensProvider) dependencies.networkConnection.get();

        return new CardBindingViewModel(
            storeConfig,
            router,
            cardBindingInteractor,
            variantScreensProvider
        );
    }

}
