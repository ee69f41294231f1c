/*
 * Runs EditContactViewModel with real create, update and delete actions over a PaymentRepository
 * that talks to a local PaymentBackend, while recording analytics requests, navigator calls and
 * side effects. The first test types into the form through ContactFieldUpdateHandler, saves
 * through SaveContactCoroutine and waits with until, which drains the Robolectric main looper
 * because the model runs on Dispatchers.Main. The second test calls loadContact, saveContact and
 * withValidation directly, to see which fields get validated and how a failure sets the saving
 * state.
 */
package app.editcontact

import analytics.Analytics
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import app.billing2.SaveContactCoroutine
import app.common.FailedAddHolder
import app.contact.IdleSavingState
import app.contact.copy
import kotlinx.coroutines.runBlocking
import model.contact.FailedValidation
import model.contact.FailedValidationError
import model.contact.NoFailure
import app.contact.StringResource
import app.contact.TextResource
import app.contacts2.ContactErrorMapper
import app.contacts2.CreateContactsAction
import app.contacts2.DeleteContactsAction
import app.contacts2.EmailValidationUseCase
import app.contacts2.PhoneValidationUseCase
import app.contacts2.UpdateContactsAction
import app.flow3.DefaultStoreConfig
import app.flow5.ErrorHandlerDelegate
import app.image2.PipelineUtils
import app.image2.launchCollect
import app.intent.ViewModelFactory
import app.navigation3.Navigator
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import app.payment2.PaymentRepository
import app.polling.Formatter
import app.signup.verify.AddContactUseCase
import app.signup.verify.DeleteContactUseCase
import app.signup.verify.UpdateContactUseCase
import app.signup.verify.ValidationErrorMapper
import backend.PaymentBackend
import backend.contactStore
import converter.PayerConverter
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import io.lorlavex.acrostretch.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import launch.receivers.SecondLaunchContract
import model.contact.ContactField
import model.contact.FieldMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.fields.RequiredFields
import reporting.RequestReporter
import api.ApiRequest
import usecase.RequiredFieldsUseCase

/** The edit-contact screen's model driven as its screen drives it, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditContactViewModelTest {
    /**
     * Each test instance starts its own backend, and stop shuts it down after every test.
     */
    private val backend = PaymentBackend().also { it.start() }
    /**
     * Real dispatchers are used, so work posted to Main waits in the Robolectric main looper until
     * until idles it.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    private val gateway = run {
        val serializer = Analytics()
        val store = contactStore(dispatchers, serializer)
        val reporter = object : RequestReporter {
            override fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long) = Unit
        }
        PaymentRepository(store, reporter, Formatter(0, 0), serializer)
    }
    private val contacts = SecondLaunchContract()
    private val errors = ContactErrorMapper(ErrorHandlerDelegate(ValidationErrorMapper()))
    /**
     * Phone and email start out required, and the first test waits for the model to see both.
     */
    private val requiredFields = ViewModelFactory().apply {
        setState(RequiredFields(listOf(ContactField.PHONE, ContactField.EMAIL), emptyList<Any>()))
    }
    private val reported = mutableListOf<PaymentRequest>()
    private val navigated = mutableListOf<String>()
    /**
     * A dynamic Proxy implements Navigator by recording the name of each method called and
     * returning null, so the test can assert which navigation happened.
     */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
        navigated += method.name
        null
    } as Navigator

    private val viewModel = EditContactViewModel(
        SavedStateHandle(),
        DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers),
        navigator,
        object : RequestHandler() {
            override fun handle(request: PaymentRequest) { reported += request }
        },
        CreateContactsAction(dispatchers, contacts, AddContactUseCase(dispatchers, PayerConverter(), gateway), errors),
        DeleteContactsAction(dispatchers, DeleteContactUseCase(dispatchers, gateway), contacts, errors),
        UpdateContactsAction(dispatchers, UpdateContactUseCase(dispatchers, PayerConverter(), gateway), contacts, errors),
        RequiredFieldsUseCase(dispatchers, requiredFields),
        EmailValidationUseCase(dispatchers),
        PhoneValidationUseCase(dispatchers),
    )
    /**
     * The lifecycle collector fills this with every side effect the model emits, such as message
     * resources.
     */
    private val sideEffects = mutableListOf<Any?>()

    @After
    fun stop() = backend.stop()

    /**
     * Polls done every 5 ms for at most 5 s, idling the main looper each round so posted coroutine
     * work runs. On timeout, check throws IllegalStateException with the current state and side
     * effects in its message.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${viewModel.state}, side effects $sideEffects" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The field inputs' handlers: 0 name, 2 phone, 3 email. */
    private fun type(field: Int, text: String) = ContactFieldUpdateHandler(viewModel, field).invoke(text)

    /** What the main button starts once the form passed its checks. */
    private fun save() = launchCollect(viewModel, SaveContactCoroutine(viewModel, viewModel.state))

    @Test
    fun aNewContactIsEditedARefusedSaveShowsItsErrorAndTheFixedOneIsSaved() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Collection is bound to the activity's lifecycle, which setup has already moved to
        // resumed.
        PipelineUtils.collectWithLifecycle(viewModel, activity, {}, { sideEffects += it })
        until { viewModel.state.isPhoneRequired && viewModel.state.isEmailRequired }

        type(0, "Anna")
        type(2, "+7 (912) 345-67-89")
        type(3, "anna@example.com")
        // Email is typed last, so once it shows in the state the name and phone are read directly.
        until { viewModel.state.email == "anna@example.com" }
        assertEquals(listOf("Anna", "+7 (912) 345-67-89"), listOf(viewModel.state.name, viewModel.state.phone))

        // The backend refuses the phone as it is sent: its text is shown, the form is idle again.
        save()
        // This waits for the single error side effect and for two reported analytics requests.
        until { sideEffects.isNotEmpty() && reported.size == 2 }
        assertEquals(R.string.ypay_edit_billing_contact_validation_phone_error, (sideEffects.single() as StringResource).value)
        assertEquals(IdleSavingState.instance, viewModel.state.savingState)
        // The last reported request carries the refusal's reason.
        assertEquals("INVALID_PHONE", reported.last().parameters["reason"])
        // A refused save navigates nowhere.
        assertEquals(emptyList<String>(), navigated)

        // The same number without spaces, brackets or dashes.
        type(2, "+79123456789")
        until { viewModel.state.phone == "+79123456789" }
        save()
        // Success calls the navigator's goBack and adds a second side effect after the error from
        // the first save.
        until { "goBack" in navigated && sideEffects.size >= 2 }
        // The contacts store now holds exactly one contact, the one created with the corrected
        // phone.
        val saved = (contacts.state.value as FieldMap).values.values.single()
        assertEquals(listOf("Anna", "+79123456789", "anna@example.com"), listOf(saved.name, saved.phone, saved.email))
        assertEquals(R.string.ypay_announcement_saved_new_contact, (sideEffects[1] as TextResource).value)
    }

    @Test
    fun onlyTheFieldsThePaymentRequiresAreCheckedAndAFailedOneKeepsTheFormFromSaving() = runBlocking {
        // Required fields are narrowed to email alone before loadContact reads the state.
        requiredFields.setState(RequiredFields(listOf(ContactField.EMAIL), emptyList<Any>()))
        // Both values are invalid on purpose: "12" as a phone and "anna@" as an email.
        val form = viewModel.loadContact(viewModel.state).copy(phone = "12", email = "anna@")

        val checked = viewModel.saveContact(form)

        // Phone is no longer required, so it is not validated and stays NoFailure despite "12".
        assertEquals(NoFailure.INSTANCE, checked.phoneValidation)
        assertEquals(FailedValidationError(FailedValidation(ContactField.EMAIL, 2)), checked.emailValidation)
        // A failed validation turns the saving state into FAILED_ADD, and the same form with the
        // email failure cleared gives the idle state.
        assertEquals(FailedAddHolder.FAILED_ADD, viewModel.withValidation(checked).savingState)
        assertEquals(IdleSavingState.instance, viewModel.withValidation(checked.copy(emailValidation = NoFailure.INSTANCE)).savingState)
    }
}
