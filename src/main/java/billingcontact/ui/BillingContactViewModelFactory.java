/*
 * Builds BillingContactViewModel instances for the view model framework. Only the SavedStateHandle
 * arrives at creation time, and every other dependency comes from providers held in
 * BillingContactDependencies.
 */
package billingcontact.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.billing3.SelectBillingContactUseCase;

import app.contacts2.CreateContactsAction;
import app.contacts2.DeleteContactsAction;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.PhoneValidationUseCase;
import app.contacts2.UpdateContactsAction;

import app.flow3.StoreConfig;

import app.pay.analytics.RequestHandler;

import usecase.RequiredFieldsUseCase;

import router.Router;

import viewmodel.ViewModelFactoryWithHandle;

public final class BillingContactViewModelFactory implements ViewModelFactoryWithHandle {
    public final BillingContactDependencies factoryDependencies;

    public BillingContactViewModelFactory(BillingContactDependencies factoryDependencies) {
        this.factoryDependencies = factoryDependencies;
    }

    @Override // viewmodel.ViewModelFactoryWithHandle
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each provider's get() is called again on every create, and its result is cast to the
        // constructor's parameter type. A provider returning the wrong type fails here with a
        // ClassCastException, and one returning null fails in the view model's null checks. The
        // arguments must follow the constructor's order, with the handle second.
        return new BillingContactViewModel((SelectBillingContactUseCase) this.factoryDependencies.selectBillingContactUseCaseProvider.get(), savedStateHandle, (StoreConfig) this.factoryDependencies.storeConfigProvider.get(), (Router) this.factoryDependencies.routerProvider.get(), (RequestHandler) this.factoryDependencies.metricaProvider.get(), (CreateContactsAction) this.factoryDependencies.createContactUseCaseProvider.get(), (DeleteContactsAction) this.factoryDependencies.removeContactUseCaseProvider.get(), (UpdateContactsAction) this.factoryDependencies.updateContactUseCaseProvider.get(), (RequiredFieldsUseCase) this.factoryDependencies.getCurrentRequiredFieldsUseCaseProvider.get(), (EmailValidationUseCase) this.factoryDependencies.validateEmailUseCaseProvider.get(), (PhoneValidationUseCase) this.factoryDependencies.validatePhoneUseCaseProvider.get());
    }
}
