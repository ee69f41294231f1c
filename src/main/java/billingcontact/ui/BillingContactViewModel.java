/*
 * View model for editing a billing contact that reuses BaseEditContactViewModel for state,
 * validation and the create, update and delete contact actions. It adds one extra dependency, the
 * billing contact selection use case. Submitting is overridden so that the edited UI state goes to
 * a ContactStateSync coroutine, launched through PipelineUtils.launchCollect with this view model
 * as its scope.
 */
package billingcontact.ui;

import androidx.lifecycle.SavedStateHandle;

import app.billing2.BaseEditContactViewModel;

import app.billing3.SelectBillingContactUseCase;

import app.contact.EditContactUiState;

import app.contacts2.CreateContactsAction;
import app.contacts2.DeleteContactsAction;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.PhoneValidationUseCase;
import app.contacts2.UpdateContactsAction;

import app.flow3.StoreConfig;

import app.image2.PipelineUtils;

import app.pay.analytics.RequestHandler;

import usecase.RequiredFieldsUseCase;

import router.Router;

import kotlin.jvm.internal.Intrinsics;

public final class BillingContactViewModel extends BaseEditContactViewModel {
    /**
     * This is the only dependency that is not forwarded to the base class.
     */
    public final SelectBillingContactUseCase selectBillingContactUseCase;

    /**
     * Every dependency is null-checked before the base constructor runs, so a missing provider
     * fails at construction. The base takes storeConfig, router and savedStateHandle in a
     * different order than this constructor lists them.
     */
    public BillingContactViewModel(SelectBillingContactUseCase selectBillingContactUseCase, SavedStateHandle savedStateHandle, StoreConfig storeConfig, Router router, RequestHandler metrica, CreateContactsAction createContactUseCase, DeleteContactsAction removeContactUseCase, UpdateContactsAction updateContactUseCase, RequiredFieldsUseCase getCurrentRequiredFieldsUseCase, EmailValidationUseCase validateEmailUseCase, PhoneValidationUseCase validatePhoneUseCase) {
        Intrinsics.checkNotNullParameter(selectBillingContactUseCase, "selectBillingContactUseCase");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        Intrinsics.checkNotNullParameter(createContactUseCase, "createContactUseCase");
        Intrinsics.checkNotNullParameter(removeContactUseCase, "removeContactUseCase");
        Intrinsics.checkNotNullParameter(updateContactUseCase, "updateContactUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRequiredFieldsUseCase, "getCurrentRequiredFieldsUseCase");
        Intrinsics.checkNotNullParameter(validateEmailUseCase, "validateEmailUseCase");
        Intrinsics.checkNotNullParameter(validatePhoneUseCase, "validatePhoneUseCase");
        super(storeConfig, router, savedStateHandle, metrica, createContactUseCase, removeContactUseCase, updateContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase);
        this.selectBillingContactUseCase = selectBillingContactUseCase;
    }

    @Override // app.billing2.BaseEditContactViewModel
    public final void submitContact(EditContactUiState uiState, boolean isDelete) {
        PipelineUtils.launchCollect(this, new ContactStateSync(this, uiState, null));
    }

    /**
     * Returns false whatever the state of the view model.
     */
    public final boolean isBillingContactAllowed() {
        return false;
    }
}
