/*
 * Saves a new contact through the billing contact view model, built over real use cases and
 * in-memory contact stores. The create action writes the backend's created contact into contacts,
 * but the form closes only after BillingContactsSyncer copies contacts into billingContacts. A
 * payment check built separately over billingContacts then finds the new contact. The test uses
 * Unconfined dispatchers throughout, so each call has run as far as it can before the next line
 * checks its effect.
 */
package billingcontact.ui

import androidx.lifecycle.SavedStateHandle
import app.billing2.SaveContactCoroutine
import app.billing3.BillingContactsListFlowUseCase
import app.billing3.BillingContactsStateFlowSource
import app.billing3.BillingContactsStateMapper
import app.billing3.BillingContactsUseCase
import app.billing3.LoadBillingContactsUseCase
import app.billing3.SelectBillingContactUseCase
import app.billing3.SelectedBillingContactUseCase
import app.contact.copy
import app.contacts2.ContactErrorMapper
import app.contacts2.ContactValidator
import app.contacts2.ContactsFlowUseCase
import app.contacts2.CreateContactsAction
import app.contacts2.DeleteContactsAction
import app.contacts2.EmailValidationUseCase
import app.contacts2.PhoneValidationUseCase
import app.contacts2.UpdateContactsAction
import app.detail.BillingContactsSyncer
import app.flow3.DefaultStoreConfig
import app.flow5.ErrorHandlerDelegate
import app.image2.launchCollect
import app.intent.ViewModelFactory
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import app.settings.flow.AwaitSettingsUseCase
import app.settings.flow.SaveEmailAction
import app.settings.flow.UserSettingsFlowProvider
import app.signup.verify.ValidationErrorMapper
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import fields.RequiredFieldsFlowUseCase
import intentfilter.IntentFilterRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import launch.receivers.SecondLaunchContract
import model.contact.BaseContact
import model.contact.ContactField
import model.contact.FieldMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.fields.RequiredFields
import usecase.RequiredFieldsUseCase
import usecase.core.CoroutineUseCaseBase

/** The payment step's contact form, against the session's contacts and its billing contacts' middleware. */
@RunWith(RobolectricTestRunner::class)
class BillingContactViewModelTest {
    /**
     * Unconfined in all three roles runs every use case inline on the caller's thread, so the
     * state checks right after a call already see its writes.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val contacts = SecondLaunchContract()
    private val billingContacts = FirstLaunchContract()
    private val settings = IntentFilterRegistrar()
    /**
     * The email is the only required field, so the form, the syncer and the payment check ask for
     * nothing else.
     */
    private val requiredFields = ViewModelFactory().apply { setState(RequiredFields(listOf(ContactField.EMAIL), emptyList<Any>())) }
    /**
     * One validator is shared by the syncer and the payment check, so both judge the contact by
     * the same rules.
     */
    private val validator = ContactValidator(dispatchers, PhoneValidationUseCase(dispatchers), EmailValidationUseCase(dispatchers))
    /**
     * One selection use case serves both the view model and the payment check, so a selection made
     * by one is what the other reads.
     */
    private val select = SelectBillingContactUseCase(dispatchers, billingContacts, SaveEmailAction(dispatchers, settings))
    private val errors = ContactErrorMapper(ErrorHandlerDelegate(ValidationErrorMapper()))
    /**
     * Set only by the close callback passed to the view model; the test reads it to know the form
     * handed back.
     */
    private var closed = false

    /** The backend's contact calls: only the creation is made here. */
    private fun <P, R> api(created: R? = null) = object : CoroutineUseCaseBase<P, R>(Dispatchers.Unconfined) {
        // Only the create action gets a contact; with the default null, `created!!` throws
        // NullPointerException if execute runs.
        override suspend fun execute(params: P): R = created!!
    }

    /**
     * JUnit builds a new instance for each test, so contacts, billingContacts, closed and this
     * view model start fresh every run.
     */
    private val viewModel = BillingContactViewModel(
        select, SavedStateHandle(), DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers), { closed = true },
        object : RequestHandler() { override fun handle(request: PaymentRequest) = Unit },
        CreateContactsAction(dispatchers, contacts, api(BaseContact("contact-1", "pay", null, null, "dan@example.net", null)), errors),
        DeleteContactsAction(dispatchers, api(), contacts, errors),
        UpdateContactsAction(dispatchers, api(), contacts, errors),
        RequiredFieldsUseCase(dispatchers, requiredFields), EmailValidationUseCase(dispatchers), PhoneValidationUseCase(dispatchers),
    )

    @Test
    fun theFormHandsBackToThePaymentOnlyOnceTheSessionsBillingContactsHoldTheContactItCreated() = runBlocking {
        // This scope is not a child of runBlocking, so runBlocking does not wait for its collector
        // or the syncer; it is cancelled at the end.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The effect collector starts before the save, so any effect the save emits already has a
        // collector.
        scope.launch { viewModel.store.effectFlow.collect {} }
        // The save runs on the view model's state with the email filled in, the only required
        // field, so validation passes.
        launchCollect(viewModel, SaveContactCoroutine(viewModel, viewModel.state.copy(email = "dan@example.net")))
        // The contact is stored, but the session's middleware has not taken it in yet: the form stays.
        assertEquals(setOf("contact-1"), (contacts.state.value as FieldMap).values.keys.map { it.value }.toSet())
        assertFalse(closed)

        // handle(scope) starts the syncer in the shared scope; it reads contacts, required fields
        // and settings, checks them with the validator, and writes billingContacts.
        BillingContactsSyncer(
            ContactsFlowUseCase(dispatchers, contacts), RequiredFieldsFlowUseCase(dispatchers, requiredFields),
            AwaitSettingsUseCase(UserSettingsFlowProvider(dispatchers, settings), dispatchers), validator, billingContacts,
        ).handle(scope)

        // Closed now, and the payment's check of the contact finds the new one.
        assertTrue(closed)
        // The mapper and flow source are built fresh over billingContacts, so the check reads what
        // the syncer wrote, not the view model's state.
        val contactsFlow = BillingContactsStateMapper(dispatchers, BillingContactsStateFlowSource(dispatchers, billingContacts))
        val paymentCheck = LoadBillingContactsUseCase(dispatchers, RequiredFieldsUseCase(dispatchers, requiredFields), validator,
            BillingContactsUseCase(dispatchers, contactsFlow), SelectedBillingContactUseCase(dispatchers, BillingContactsListFlowUseCase(dispatchers, contactsFlow)), select)
        // getOrThrow rethrows a failed result; with ?.id, a null contact fails the equality check
        // instead of throwing.
        assertEquals("contact-1", paymentCheck(Unit).getOrThrow()?.id)
        scope.cancel()
    }
}
