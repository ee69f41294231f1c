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

/**
 * Contact editor for billing contacts; submitting runs ContactStateSync instead of the base flow.
 */
public final class BillingContactViewModel extends BaseEditContactViewModel {
    public final SelectBillingContactUseCase selectBillingContactUseCase;

    public BillingContactViewModel(SelectBillingContactUseCase selectBillingContactUseCase, SavedStateHandle savedStateHandle, StoreConfig storeConfig, Router router, RequestHandler metrica, CreateContactsAction createContactUseCase, DeleteContactsAction removeContactUseCase, UpdateContactsAction updateContactUseCase, RequiredFieldsUseCase getCurrentRequiredFieldsUseCase, EmailValidationUseCase validateEmailUseCase, PhoneValidationUseCase validatePhoneUseCase) {
        ro.b_2.p(selectBillingContactUseCase, "selectBillingContactUseCase");
        ro.b_2.p(savedStateHandle, "savedStateHandle");
        ro.b_2.p(storeConfig, "storeConfig");
        ro.b_2.p(router, "router");
        ro.b_2.p(metrica, "metrica");
        ro.b_2.p(createContactUseCase, "createContactUseCase");
        ro.b_2.p(removeContactUseCase, "removeContactUseCase");
        ro.b_2.p(updateContactUseCase, "updateContactUseCase");
        ro.b_2.p(getCurrentRequiredFieldsUseCase, "getCurrentRequiredFieldsUseCase");
        ro.b_2.p(validateEmailUseCase, "validateEmailUseCase");
        ro.b_2.p(validatePhoneUseCase, "validatePhoneUseCase");
        // The base constructor takes savedStateHandle after router, unlike this constructor's
        // order. Keep the positions when changing either one. selectBillingContactUseCase is kept
        // here and is not passed to the base.
        super(storeConfig, router, savedStateHandle, metrica, createContactUseCase, removeContactUseCase, updateContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase);
        this.selectBillingContactUseCase = selectBillingContactUseCase;
    }

    @Override // app.billing2.BaseEditContactViewModel
    public final void submitContact(EditContactUiState uiState, boolean isDelete) {
        // Every submit launches a new ContactStateSync with the current ui state.
        PipelineUtils.launchCollect(this, new ContactStateSync(this, uiState, null));
    }

    public final boolean isBillingContactAllowed() {
        // Always false for this view model.
        return false;
    }
}
