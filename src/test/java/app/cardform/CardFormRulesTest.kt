/*
 * Runs the add-card store with its real validators and one shared network detector, and feeds it
 * through two EditTexts whose watchers pass each edit to the store. Store work is dispatched to
 * Dispatchers.Main, so every input is followed by idling Robolectric's main looper before the UI
 * state is read. The tests then check the number's spacing, network icon and validation, the
 * expiry check, the CVV check and the button state that results.
 */
package app.cardform

import addcard.AddCardStoreViewModel
import android.content.Context
import android.os.Looper
import android.widget.EditText
import app.addcard.AddCard
import app.addcard.Disabled
import app.addcard.FlowToDetails
import app.cardbinding.CardBindingInteractor
import app.experiments.ExperimentsFetcher
import app.experiments.data.ExperimentsRepository
import app.flow3.DefaultStoreConfig
import app.image2.launchCollect
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import app.prefs2.PreferencesStore
import appcontext.AppContextHelper
import cardinput.CardNumberWatcher
import cardinput.ExpirationDateWatcher
import cardinput2.Error
import cardinput2.NoValidation
import cardnetwork.CardNetworkDetector
import cardnetwork.CardNetworkDetectorHolder
import cardnetwork.CardNetworkDetectorWrapper
import cardnetwork.CardNetworkPatternDictionary
import cardnetwork.ExpirationDateFormatter
import cardnetwork.ExpirationDateParser
import cards.CardsSetup
import cards2.CardsFlowUseCase
import cards2.GetCardsStateUseCase
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import nfc.NfcEnabledUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import validation.EmailValidator
import validation.ExpiryValidator
import validation.HolderNameValidator
import validation.NumberValidator
import validation.SecurityCodeValidator
import validation.ValidationFacade

/** The card form's rules as its fields run them on the add-card store: the number's format and check, the expiry date. */
@RunWith(RobolectricTestRunner::class)
class CardFormRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    /**
     * The one detector is shared by the validation facade, the holder and the wrapper, so all
     * three judge the same network.
     */
    private val detector = CardNetworkDetector(CardNetworkPatternDictionary())
    /**
     * Analytics requests are dropped; the tests read only the store's state.
     */
    private val analytics = object : RequestHandler() {
        override fun handle(request: PaymentRequest) = Unit
    }
    private val store = AddCardStoreViewModel(
        DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers), Router {},
        CardBindingInteractor(dispatchers, null, null, null, null, null, null),
        ValidationFacade(detector, NumberValidator(), ExpiryValidator(), SecurityCodeValidator(), HolderNameValidator(), EmailValidator()),
        CardNetworkDetectorHolder(detector), CardNetworkDetectorWrapper(detector), ExpirationDateFormatter(), ExpirationDateParser(),
        CardsFlowUseCase(dispatchers, GetCardsStateUseCase(dispatchers, CardsSetup())),
        NfcEnabledUseCase(dispatchers, AppContextHelper(context), ExperimentsFetcher(dispatchers, ExperimentsRepository(NfcExperiment.DISABLED)), analytics),
        PreferencesStore(context.getSharedPreferences("add-card-test", Context.MODE_PRIVATE)), analytics,
    )
    private val number = EditText(context).apply { addTextChangedListener(CardNumberWatcher(store)) }
    private val expiry = EditText(context).apply { addTextChangedListener(ExpirationDateWatcher(store)) }

    /**
     * setText fires the field's watcher, and idling the main looper then lets the store's
     * Main-dispatched work finish before any assertion.
     */
    private fun type(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A getter, so each use reads the latest uiState rather than a snapshot.
     */
    private val details get() = store.uiState.details

    @Test
    fun aNumberIsSpacedByItsNetworkAndPassesOnlyWithAValidCheckDigit() {
        type(number, "5555555555554444")
        // The 16 digits come back in groups of four, and the Mastercard icon is chosen.
        assertEquals("5555 5555 5555 4444", number.text.toString())
        assertEquals(R.drawable.ypay_ic_card_network_mastercard, details.networkImageRes)
        assertEquals(NoValidation.INSTANCE, details.cardNumberField.validationStatus)
        assertTrue(store.uiState.buttonState is FlowToDetails)

        // One digit off: the length fits the network, the check digit doesn't.
        type(number, "5555555555554445")
        // Only the last digit changed, from 4 to 5, so the error and the Disabled button come from
        // the check digit alone.
        assertEquals(Error(R.string.ypay_addcard_input_number_wrong), details.cardNumberField.validationStatus)
        assertEquals(Disabled.INSTANCE, store.uiState.buttonState)

        // A digit past the longest Visa number is refused: the field keeps the number it had.
        type(number, "41111111111111111111")
        // The field shows the last accepted number, not a cut-down version of the rejected one.
        assertEquals("5555 5555 5555 4445", number.text.toString())
    }

    @Test
    fun anExpiryDatePassesFromThisMonthOnAndTheFormOnlyWithAWholeCvc() {
        // A valid number is entered first so that only the expiry and CVV are under test.
        type(number, "4111111111111111")
        // MMyy writes the month and the two-digit year as four digits, the form the expiry field
        // is typed in.
        val month = DateTimeFormatter.ofPattern("MMyy")
        type(expiry, YearMonth.now().minusMonths(1).format(month))
        assertEquals(Error(R.string.ypay_addcard_input_expirydate_wrong), details.expiryDateField.validationStatus)
        assertTrue(details.expiryDateField.needShowValidationStatus)
        // Month 13 is out of range whatever the year.
        type(expiry, "1399")
        assertEquals(Error(R.string.ypay_addcard_input_expirydate_wrong), details.expiryDateField.validationStatus)

        type(expiry, YearMonth.now().format(month))
        assertEquals(NoValidation.INSTANCE, details.expiryDateField.validationStatus)
        launchCollect(store, CardNumberCheck(store, "12"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Error(R.string.ypay_addcard_input_cvv_wrong), details.cvvField.validationStatus)
        // Passes whether the button is in some other state or is an AddCard that is disabled.
        assertTrue((store.uiState.buttonState as? AddCard)?.isEnabled != true)

        launchCollect(store, CardNumberCheck(store, "123"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((store.uiState.buttonState as AddCard).isEnabled)
        // The stored number has no spaces, and the month is the plain month number, for example 3
        // rather than 03.
        assertEquals(listOf("4111111111111111", YearMonth.now().monthValue.toString()), store.cardDetails.let { listOf(it.cardNumber, it.expirationMonth) })
    }
}
