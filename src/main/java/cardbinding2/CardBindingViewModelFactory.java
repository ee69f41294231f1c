/*
 * Builds a CardBindingViewModel without arguments by pulling its interactor and router from
 * ErrorViewModelDependencies providers.
 */
package cardbinding2;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import app.error.ErrorViewModelDependencies;

import router.Router;

import viewmodel.ViewModelFactory;

public final class CardBindingViewModelFactory implements ViewModelFactory {
    public final ErrorViewModelDependencies providerFactory;

    public CardBindingViewModelFactory(ErrorViewModelDependencies errorViewModelDependencies) {
        this.providerFactory = errorViewModelDependencies;
    }

    @Override
    public final ViewModel create() {
        ErrorViewModelDependencies providerFactory = this.providerFactory;
        // The interactor is read from the provider field named storeConfigProvider and cast. Any
        // other type there throws ClassCastException when create runs.
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) providerFactory.storeConfigProvider.get();
        Router router = (Router) providerFactory.routerProvider.get();
        return new CardBindingViewModel(cardBindingInteractor, router);
    }
}
