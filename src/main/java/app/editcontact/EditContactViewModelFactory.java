/*
 * Builds EditContactViewModel from a SavedStateHandle. Each of the other nine collaborators is
 * pulled from a provider in EditContactDependencies at the moment create runs, so each new view
 * model gets whatever those providers return then.
 */
package app.editcontact;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.contacts2.CreateContactsAction;
import app.contacts2.DeleteContactsAction;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.PhoneValidationUseCase;
import app.contacts2.UpdateContactsAction;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;

import usecase.RequiredFieldsUseCase;

import viewmodel.ViewModelFactoryWithHandle;

public final class EditContactViewModelFactory implements ViewModelFactoryWithHandle {
    /**
     * Holds one provider per constructor argument. Nothing is resolved until create is called.
     */
    public final EditContactDependencies component;

    public EditContactViewModelFactory(EditContactDependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        EditContactDependencies dependencies = this.component;
        // Each provider result is cast to its parameter type, so a provider yielding another type
        // fails here with ClassCastException. The arguments must keep the constructor's order:
        // handle, store config, router, metrica, then the create, remove and update use cases,
        // required fields, and email and phone validation.
        return new EditContactViewModel(savedStateHandle, (StoreConfig)dependencies.storeConfigProvider.get(), (Navigator)dependencies.routerProvider.get(), (RequestHandler)dependencies.metricaProvider.get(), (CreateContactsAction)dependencies.createContactUseCaseProvider.get(), (DeleteContactsAction)dependencies.removeContactUseCaseProvider.get(), (UpdateContactsAction)dependencies.updateContactUseCaseProvider.get(), (RequiredFieldsUseCase)dependencies.getCurrentRequiredFieldsUseCaseProvider.get(), (EmailValidationUseCase)dependencies.validateEmailUseCaseProvider.get(), (PhoneValidationUseCase)dependencies.validatePhoneUseCaseProvider.get());
    }
}
