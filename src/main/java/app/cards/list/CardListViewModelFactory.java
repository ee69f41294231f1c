/*
 * Builds CardListViewModel instances for a given SavedStateHandle, pulling each collaborator from
 * the providers in the shared dependencies object. Each provider result is cast to the type the
 * view model constructor takes. A provider that returns another type fails with a
 * ClassCastException at creation.
 */
package app.cards.list;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.contacts.ViewModelDependencies;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;

import cards2.CardsFlowUseCase;
import cards2.CardsHolder;
import cards2.SetDefaultCardUseCase;

import viewmodel.ViewModelFactoryWithHandle;

public final class CardListViewModelFactory implements ViewModelFactoryWithHandle {

    public final ViewModelDependencies dependencies;

    public CardListViewModelFactory(ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        ViewModelDependencies deps = dependencies;

        // Providers are read on every create call, so each view model gets whatever the providers
        // return at that moment. The order of the arguments below must match the constructor's
        // parameter order.
        StoreConfig storeConfig = (StoreConfig) deps.storeConfigProvider.get();
        Navigator router = (Navigator) deps.routerProvider.get();
        CardsFlowUseCase billingContactsFlowUseCase = (CardsFlowUseCase) deps.getBillingContactsFlowUseCaseProvider.get();
        SetDefaultCardUseCase isBillingContactMutableUseCase = (SetDefaultCardUseCase) deps.isBillingContactMutableUseCaseProvider.get();
        CardsHolder selectBillingContactUseCase = (CardsHolder) deps.selectBillingContactUseCaseProvider.get();

        return new CardListViewModel(storeConfig, savedStateHandle, router, billingContactsFlowUseCase, isBillingContactMutableUseCase, selectBillingContactUseCase);
    }
}
