/*
 * Builds a BillingContactListViewModel from a SavedStateHandle supplied by the caller, taking
 * every other constructor argument from the providers held in ViewModelDependencies.
 */
package app.contacts;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import viewmodel.ViewModelFactoryWithHandle;
import app.navigation3.Navigator;
import app.flow3.StoreConfig;
import app.billing3.BillingContactsStateMapper;
import usecases.IsBillingContactMutableUseCase;
import app.billing3.SelectBillingContactUseCase;

public final class BillingContactListViewModelFactory implements ViewModelFactoryWithHandle
{
    public final ViewModelDependencies dependencies;
    
    public BillingContactListViewModelFactory(final ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final ViewModel create(final SavedStateHandle savedStateHandle) {
        final ViewModelDependencies dependencies = this.dependencies;
        // Each provider is asked at creation time and its result cast to the parameter type, so a
        // provider yielding the wrong type throws ClassCastException here. The argument order
        // follows the view model constructor: store config, handle, navigator from routerProvider,
        // then the three use cases.
        return new BillingContactListViewModel((StoreConfig)dependencies.storeConfigProvider.get(), savedStateHandle, (Navigator)dependencies.routerProvider.get(), (BillingContactsStateMapper)dependencies.getBillingContactsFlowUseCaseProvider.get(), (IsBillingContactMutableUseCase)dependencies.isBillingContactMutableUseCaseProvider.get(), (SelectBillingContactUseCase)dependencies.selectBillingContactUseCaseProvider.get());
    }
}
