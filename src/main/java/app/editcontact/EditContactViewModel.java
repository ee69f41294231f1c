/*
 * Backs the edit-contact screen on top of BaseEditContactViewModel. The constructor checks that
 * each of its ten collaborators is non-null, then passes them all to the base class in that
 * class's own order. It also keeps the analytics handler in a public field, so click handlers can
 * report events directly. Saving and confirmed removal each start a coroutine through
 * PipelineUtils.launchCollect, with this view model as owner, so both calls return before the work
 * finishes.
 */
package app.editcontact;

import app.billing2.SubmitContactCoroutine;

import androidx.lifecycle.SavedStateHandle;

import app.billing2.BaseEditContactViewModel;
import app.contact.EditContactUiState;
import app.contacts2.CreateContactsAction;
import app.contacts2.DeleteContactsAction;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.PhoneValidationUseCase;
import app.contacts2.UpdateContactsAction;
import app.flow3.StoreConfig;
import app.image2.PipelineUtils;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;

import usecase.RequiredFieldsUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edit-contact screen model. Create, remove, update and validation use cases all go to the base
 * class, and a saved contact goes on in submitContact.
 */
public final class EditContactViewModel extends BaseEditContactViewModel {
    /**
     * The same object that is passed to the base class as requestHandler. It is kept public here
     * so code outside the class, such as the cancel click, can send analytics events.
     */
    public final RequestHandler metrica;

    /**
     * Each null check is labelled with the base class's name for that dependency (router, metrica,
     * removeContactUseCase and so on), so a failure message uses those names rather than the Java
     * parameter names.
     */
    public EditContactViewModel(SavedStateHandle savedStateHandle, StoreConfig storeConfig, Navigator navigator, RequestHandler requestHandler, CreateContactsAction createContactsAction, DeleteContactsAction deleteContactsAction, UpdateContactsAction updateContactsAction, RequiredFieldsUseCase requiredFieldsUseCase, EmailValidationUseCase validateEmailUseCase, PhoneValidationUseCase validatePhoneUseCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(navigator, "router");
        Intrinsics.checkNotNullParameter(requestHandler, "metrica");
        Intrinsics.checkNotNullParameter(createContactsAction, "createContactUseCase");
        Intrinsics.checkNotNullParameter(deleteContactsAction, "removeContactUseCase");
        Intrinsics.checkNotNullParameter(updateContactsAction, "updateContactUseCase");
        Intrinsics.checkNotNullParameter(requiredFieldsUseCase, "getCurrentRequiredFieldsUseCase");
        Intrinsics.checkNotNullParameter(validateEmailUseCase, "validateEmailUseCase");
        Intrinsics.checkNotNullParameter(validatePhoneUseCase, "validatePhoneUseCase");
        super(storeConfig, navigator, savedStateHandle, requestHandler, createContactsAction, deleteContactsAction, updateContactsAction, requiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase);
        this.metrica = requestHandler;
    }

    @Override
    public final void submitContact(EditContactUiState editContactUiState, boolean bl) {
        // SaveContactCoroutine receives this view model, then the flag, then the state snapshot
        // passed in here. That argument order differs from this method's parameter order.
        PipelineUtils.launchCollect(this, new SaveContactCoroutine(this, bl, editContactUiState, null));
    }

    /** The user confirmed the removal in the dialog: the contact is removed (SubmitContactCoroutine). */
    public final void processRemovingContactAccept() {
        PipelineUtils.launchCollect(this, new SubmitContactCoroutine(this));
    }
}
