/*
 * Runs end-to-end Robolectric tests of the billing contacts screens against a local
 * PaymentBackend. Each test starts the backend with a card and the given contacts, launches
 * YPayTokenActivity through PayTokenContract, and waits for the payment screen. It then opens the
 * list or the form through the navigator. Views are searched across the activity window and any
 * showing dialog window, and each typed input is followed by rounds of looper idling. Assertions
 * check both the rendered texts and rows and what the backend stored, so each test covers the
 * screen and the request it sent.
 */
package com.yandex.pay.base.presentation.features.billingcontactsflow

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent
import app.di3.AppComponent2
import app.intent.ViewModelFactory
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.module.NetworkModule
import app.navigation3.Navigator
import app.ui.model.AppGraph
import backend.PaymentBackend
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.managment.EditContactFragment
import com.yandex.pay.base.presentation.views.contact.ContactListItemView
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import com.yandex.pay.token.presentation.main.destination
import com.yandex.pay.token.presentation.main.idleUntil
import com.yandex.pay.token.presentation.main.views
import config.PaymentConfig
import environment.PaymentEnvironment
import events.UiEvent
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import java.time.Duration
import kotlinx.serialization.json.jsonPrimitive
import model.contact.ContactField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.fields.RequiredFields
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.BillingContact
import pay.token.BillingContactFlag
import pay.token.CardNetwork
import pay.token.ContractParams
import pay.token.HiddenConfig
import pay.token.LineItem
import pay.token.Order
import pay.token.OrderId
import pay.token.PayTokenContract
import pay.token.SessionKeys
import pay.token.SessionWrapper
import pay.token.Success
import pay.token.TokenRequest
import pay.token.TokenType

/** The billing contacts' screens, opened on the payment screen of an order that asks for the payer's email. */
@RunWith(RobolectricTestRunner::class)
class BillingContactsTest {
    /**
     * The same application object is used for the session graph and the activity intent.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val backend = PaymentBackend()
    private val config = PaymentConfig(MerchantData(MerchantId("merchant-1"), MerchantName("Books"), null), listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX)
    /**
     * The session also exposes navigationProvider, which one test uses to change the required
     * fields after launch.
     */
    private val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config,
        HiddenConfig("user-token", "session-1", "https://books.example", 1, NfcExperiment.DISABLED))
    /**
     * Set only by paymentScreen, so every helper that touches the activity must run after it.
     */
    private lateinit var activity: YPayTokenActivity

    @After
    fun stopBackend() = backend.stop()

    /** The payment screen of a signed-in user with a VISA card and [contacts] (first, last, email, phone). */
    private fun paymentScreen(vararg contacts: String) {
        backend.start()
        // The card's last four digits are what paymentScreen waits for on screen.
        backend.addCard("4111111111111111", "12/30")
        // Each string is split on commas and destructured into four parts; fewer than four parts
        // throws IndexOutOfBoundsException, and extra parts are ignored.
        contacts.map { it.split(',') }.forEach { (first, last, email, phone) -> backend.addContact(first, last, email, phone) }
        // One 100.00 item, and only CloudToken VISA cards allowed, which matches the card added
        // above.
        val request = TokenRequest(
            Order(OrderId("order-1"), Amount("100.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
            BillingContact(BillingContactFlag(true)), 1, 1,
        )
        activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), request))).setup().get()
        // Waits until the payment destination is current and the card shows by its last four
        // digits, so the screen has loaded from the backend.
        idleUntil { destination() == R.id.ypay_payment && "Card •• 1111" in texts() }
    }

    /** Opens the billing contacts (their list, or the payment step's form for "/create") as the screens do. */
    private fun open(path: String? = null) {
        // The last argument differs for the list and the form, as the screens' own calls pass it.
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, UiEvent::class.java, path, null, if (path == null) 14 else 12)
        // This waits only for leaving the payment destination, so callers then wait again for the
        // content they need.
        idleUntil { destination() != R.id.ypay_payment }
    }

    private fun destination() = destination(activity)

    /** The activity's window and, when one shows, the bottom sheet's. */
    private fun roots(): List<View> = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun views(): List<View> = roots().flatMap { views(it) }

    /**
     * firstNotNullOf throws NoSuchElementException when no root holds the id.
     */
    private fun find(id: Int): View = roots().firstNotNullOf { it.findViewById<View>(id) }

    /**
     * isShown needs the view and all its ancestors visible and attached, so hidden or detached
     * texts are left out.
     */
    private fun texts(): List<String> = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Walks up from the matching text to the first clickable ancestor, itself included; first()
     * throws if the text or a clickable ancestor is missing.
     */
    private fun press(text: String) = views().first { it is TextView && it.isShown && it.text.toString() == text }
        .let { generateSequence(it) { view -> view.parent as? View }.first { view -> view.isClickable } }.performClick()

    /** Types into a contact field's text box, and lets the form's state take it, as a user's typing does. */
    private fun type(field: Int, text: String) {
        views(find(field)).first { v -> v is EditText }.let { it as EditText }.setText(text)
        // Ten idle rounds with 25 ms sleeps, about 250 ms in all, let work that reaches the main
        // looper later land before the next step.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    private fun click(id: Int) = find(id).performClick()

    /**
     * Whether the new-contact form's loaded state (which asks for the email) has replaced its first
     * one. That state is computed from the form as it was when it opened, so text typed before it
     * arrives is set back, and the field's text and state then keep undoing each other.
     */
    private fun formLoaded(): Boolean = fragments(activity.supportFragmentManager)
        .filterIsInstance<EditContactFragment>().single().viewModel.state.isEmailRequired

    /**
     * Recurses into each child manager, so a form fragment nested inside the nav host is found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The list's rows: each contact's name and whether its radio is checked. */
    private fun rows(): List<Pair<String, Boolean>> = views().filterIsInstance<ContactListItemView>().map { row ->
        row.findViewById<TextView>(R.id.ypay_contact_name).text.toString() to
            (shadowOf(row.findViewById<ImageView>(R.id.ypay_contact_item_radio).drawable).createdFromResId == R.drawable.ypay_ic_card_item_radio_checked)
    }

    /**
     * Each stored contact becomes [first, last, phone, email], with null for a missing key;
     * drop(2) therefore leaves [phone, email].
     */
    private fun storedContacts() = backend.contacts().values.map { contact ->
        listOf("first_name", "last_name", "phone_number", "email").map { contact[it]?.jsonPrimitive?.content }
    }

    @Test
    fun theListMarksTheSelectedContactAndAPressedContactBecomesTheSelectedOne() {
        paymentScreen("Ann,Lee,ann@example.com,+79990000000", "Bob,Stone,bob@example.com,+79991112233")
        open()
        idleUntil { rows().size == 2 }
        // On opening, the first contact's radio is checked and the second's is not.
        assertEquals(listOf("Ann Lee" to true, "Bob Stone" to false), rows())

        press("Bob Stone")
        // Both radios have to flip before the assertion, since the selection reaches the list only
        // after a round trip through state.
        idleUntil { rows() == listOf("Ann Lee" to false, "Bob Stone" to true) }
        assertEquals(listOf("Ann Lee" to false, "Bob Stone" to true), rows())
    }

    @Test
    fun aContactTypedOnTheEditorIsCreatedOnTheBackendAndListed() {
        paymentScreen("Ann,Lee,ann@example.com,+79990000000")
        open()
        idleUntil { "Add a contact" in texts() }
        press("Add a contact")
        // Typing waits for formLoaded; text typed before the loaded state arrives would be set
        // back.
        idleUntil { "New contact" in texts() && formLoaded() }

        type(R.id.name, "Bob")
        type(R.id.surname, "Stone")
        // Typed without '+', yet stored as +79991112233, so the mask's '+' reaches the request.
        type(R.id.phone, "79991112233")
        type(R.id.email, "bob@example.com")
        click(R.id.ypay_main_button)
        // A second row shows that the contact was created and the list reloaded from the backend.
        idleUntil { rows().size == 2 }

        assertEquals(listOf("Ann Lee", "Bob Stone"), rows().map { it.first })
        // last() expects the new contact after the existing one in the backend's contacts.
        assertEquals(listOf("Bob", "Stone", "+79991112233", "bob@example.com"), storedContacts().last())
    }

    @Test
    fun anEditedContactIsSavedAndARemovedOneIsDeletedOnlyOnceTheDialogIsAccepted() {
        paymentScreen("Ann,Lee,ann@example.com,+79990000000", "Bob,Stone,bob@example.com,+79991112233")
        open()
        idleUntil { rows().size == 2 }
        // find returns the first match in view order, so the first row's handler opens the first
        // contact.
        click(R.id.ypay_edit_handler)
        idleUntil { "Edit the contact" in texts() }
        // The stored phone shows through the mask as "+7 999 000 00 00"; if a text is missing, the
        // failure message lists every text on screen.
        assertTrue(texts().toString(), listOf("Ann", "Lee", "+7 999 000 00 00", "ann@example.com").all { it in texts() })

        type(R.id.surname, "Lee-Smith")
        click(R.id.ypay_main_button)
        idleUntil { rows().firstOrNull()?.first == "Ann Lee-Smith" }
        // Index 1 is the last name, so the backend holds the edited surname, not just the list.
        assertEquals("Lee-Smith", storedContacts().first()[1])

        click(R.id.ypay_edit_handler)
        idleUntil { "Edit the contact" in texts() }
        click(R.id.ypay_remove_icon)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Both contacts are still stored while the dialog shows, so nothing is deleted before it
        // is accepted.
        assertEquals(2, backend.contacts().size)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows().size == 1 }

        assertEquals(listOf("Bob Stone"), rows().map { it.first })
        // Only the second contact's first name is left in the backend.
        assertEquals(listOf("Bob"), storedContacts().map { it[0] })
    }

    @Test
    fun wrongInputShowsTheFieldsErrorAndNothingIsSaved() {
        // No contacts are added, so the final check is against an empty stored map.
        paymentScreen()
        open()
        idleUntil { "Add a contact" in texts() }
        press("Add a contact")
        idleUntil { "New contact" in texts() && formLoaded() }

        type(R.id.name, "Eve")
        click(R.id.ypay_main_button)
        idleUntil { "Enter an email" in texts() }
        // The main button stays disabled while the email error shows.
        assertFalse(activity.findViewById<View>(R.id.ypay_main_button).isEnabled)
        type(R.id.email, "eve@")
        click(R.id.ypay_main_button)
        idleUntil { "Check the email" in texts() }
        // A phone the backend refuses (its validation error code): the form says so and stays.
        type(R.id.email, "eve@example.com")
        type(R.id.phone, "7999")
        click(R.id.ypay_main_button)
        idleUntil { "Check the phone number" in texts() }

        assertTrue("Check the phone number" in texts())
        assertTrue("New contact" in texts())
        // None of the three rejected attempts reached the backend as a stored contact.
        assertEquals(emptyMap<String, Any>(), backend.contacts())
    }

    @Test
    fun thePaymentStepsFormTakesPhoneAndEmailAndThePaymentGoesOnWithThem() {
        paymentScreen()
        // The merchant asks for the phone too.
        (session.navigationProvider.get() as ViewModelFactory).setState(RequiredFields(listOf(ContactField.PHONE, ContactField.EMAIL), emptyList<Any>()))
        // Paying with no contact opens the payment step's form in the bottom sheet.
        click(R.id.ypay_button)
        // Waits for the phone field as well as the title, since both fields are typed into next.
        idleUntil { "Your phone and email for the receipt" in texts() && find(R.id.phone).isShown }

        type(R.id.phone, "79991112233")
        type(R.id.email, "ann@example.com")
        // Kept so the wait below can tell this sheet from any dialog that replaces it.
        val sheet = ShadowDialog.getLatestDialog()
        click(R.id.ypay_main_button)
        // The flow is done either when the activity finishes or when a different dialog shows.
        idleUntil { activity.isFinishing || ShadowDialog.getLatestDialog().let { it !== sheet && it.isShowing } }
        // drop(2) skips the name fields, which this form never asks for, leaving one stored
        // contact's phone and email.
        assertEquals(listOf(listOf("+79991112233", "ann@example.com")), storedContacts().map { it.drop(2) })
        // parseResult maps the activity's result code and intent; the payment is expected to
        // succeed with the new contact.
        assertTrue(PayTokenContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent) is Success)
    }
}
