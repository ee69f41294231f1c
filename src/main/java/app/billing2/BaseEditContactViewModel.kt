package app.billing2

import androidx.lifecycle.SavedStateHandle
import app.common.FailedAddHolder
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument
import app.contact.EditContactUiState
import app.contact.IdleSavingState
import app.contact.copy
import app.contacts2.CreateContactsAction
import app.contacts2.DeleteContactsAction
import app.contacts2.EmailValidationUseCase
import app.contacts2.PhoneValidationUseCase
import app.contacts2.UpdateContactsAction
import app.flow3.StoreConfig
import app.image2.launchCollect
import app.pay.analytics.RequestHandler
import app.store2.StoreViewModel
import model.contact.ContactField
import model.contact.FailedValidationError
import model.contact.NoFailure
import model.contact.ValidationResult
import router.Router
import usecase.RequiredFieldsUseCase

/**
 * The edit-contact form's model (EditContactViewModel, BillingContactViewModel): the form's state,
 * the contact use cases and the checks of its fields. It starts empty and loads the payment's
 * required fields; a subclass decides what a saved contact leads to ([submitContact]).
 */
abstract class BaseEditContactViewModel(
    storeConfig: StoreConfig,
    router: Router,
    @JvmField val arguments: SavedStateHandle,
    @JvmField val metrica: RequestHandler,
    @JvmField val createContactUseCase: CreateContactsAction,
    @JvmField val removeContactUseCase: DeleteContactsAction,
    @JvmField val updateContactUseCase: UpdateContactsAction,
    private val getCurrentRequiredFieldsUseCase: RequiredFieldsUseCase,
    private val validateEmailUseCase: EmailValidationUseCase,
    private val validatePhoneUseCase: PhoneValidationUseCase,
) : StoreViewModel<EditContactUiState, Any>(
    // A new contact: every text empty, no failures, idle.
    EditContactUiState(null, null, null, null, null, null, false, 0xF3F),
    storeConfig,
    router,
) {
    init {
        launchCollect(this, ContactLoadCoroutine(this))
    }

    /** The form as it is now. */
    val state: EditContactUiState
        get() = store.readOnlyState.value as EditContactUiState

    /** Called once the contact is saved; [isExisting] tells an edited contact from a new one. */
    abstract fun submitContact(state: EditContactUiState, isExisting: Boolean)

    /**
     * The form with the fields the payment requires now marked required; opened on a contact
     * (its argument "contact_arg"), the form holds that contact's fields, in edit mode.
     */
    suspend fun loadContact(state: EditContactUiState): EditContactUiState {
        val billingFields = getCurrentRequiredFieldsUseCase(Unit).getOrThrow().billingFields
        val contact = arguments.get<ContactArgument>("contact_arg")
        val form = if (contact == null) state else EditContactUiState(
            contact.id, contact.ownerService, contact.name, contact.surname, contact.phone, contact.email,
            state.isPhoneRequired, state.isEmailRequired, state.phoneValidation, state.emailValidation, true, state.savingState,
        )
        return form.copy(
            isPhoneRequired = ContactField.PHONE in billingFields,
            isEmailRequired = ContactField.EMAIL in billingFields,
        )
    }

    /** The form with its required phone and email checked, before it is saved. */
    suspend fun saveContact(state: EditContactUiState): EditContactUiState {
        val phoneValidation: ValidationResult =
            if (state.isPhoneRequired) validatePhoneUseCase(state).getOrThrow() as ValidationResult else NoFailure.INSTANCE
        val emailValidation: ValidationResult =
            if (state.isEmailRequired) validateEmailUseCase(state).getOrThrow() as ValidationResult else NoFailure.INSTANCE
        return state.copy(phoneValidation = phoneValidation, emailValidation = emailValidation)
    }

    /** The form's saving state from its checks: not savable while a field shows a failure, else idle. */
    fun withValidation(state: EditContactUiState): EditContactUiState {
        val failed = state.phoneValidation is FailedValidationError || state.emailValidation is FailedValidationError
        return state.copy(savingState = if (failed) FailedAddHolder.FAILED_ADD else IdleSavingState.instance)
    }
}
