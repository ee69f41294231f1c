/*
 * Drives the token activity end to end. It is started through PayTokenContract with a session and
 * an order, signs the user in, loads the payment screen from a local PaymentBackend, and ends with
 * a result that the tests parse back through the same contract. There are two set-ups. signIn
 * starts with no caller token and answers the sign-in activity's request by hand. paymentScreen
 * starts with a caller token on a seeded backend and waits for the payment screen. Tests then
 * click views, navigate through the app component's Navigator and post bank-page answers over
 * HTTP, and they check destinations, shown texts, backend records and the parsed result. The
 * Config registers CardIsoDep as a shadow, so a test can set the card that an NFC tag reads.
 */
package com.yandex.pay.token.presentation.main

import okhttp3.Request
import okhttp3.OkHttpClient
import okhttp3.FormBody
import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent
import app.di3.AppComponent2
import app.navigation3.Navigator
import com.facebook.imagepipeline.nativecode.b_2
import navigation.routes.CardBindingContinuousRoute
import navigation.routes.CardListRoute
import android.webkit.WebView
import app.model.Currency2
import app.payment.ui.SummaryState
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import navigation.routes.NfcScannerRoute
import navigation.routes.YpayAddCardRoute
import android.widget.EditText
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import contactless.ContactlessCard
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import android.provider.Settings
import start.CardIsoDep
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.module.NetworkModule
import app.ui.model.AppGraph
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import android.os.Looper
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowNetwork
import app.billing.SessionManager
import authsdk.AuthSdkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import backend.PaymentBackend
import app.state.TokenOneButtonState
import app.ui3.PaymentInfo
import app.ui3.SuccessContent
import app.ui3.UserDetails
import com.yandex.pay.token.presentation.features.paymentflow.onebuttonpayment.TokenOneButtonPaymentFragment
import pay.token.Cancelled
import pay.token.Failure
import pay.token.Success
import tokenstate.EmptyToken
import tokenstate.ValidToken
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.CardNetwork
import pay.token.ContractParams
import pay.token.HiddenConfig
import pay.token.LineItem
import pay.token.Order
import pay.token.OrderId
import pay.token.PayTokenContract
import pay.token.SessionKeys
import pay.token.SessionWrapper
import pay.token.TokenRequest
import pay.token.TokenType

/** The token activity, started through the contract on a session: its sign-in, the payment screen and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardIsoDep::class])
class YPayTokenActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))
    private val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA, CardNetwork.MASTERCARD), PaymentEnvironment.SANDBOX)
    /**
     * A null token leaves this session signed out, so starting the activity with it opens the
     * sign-in screen.
     */
    private val hidden = HiddenConfig(null, "session-1", "https://books.example", 1, NfcExperiment.DISABLED)
    /**
     * The same session object backs intent and the token checks in the sign-in tests, so those
     * checks read the store the activity used.
     */
    private val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config, hidden)
    private val request = TokenRequest(
        Order(OrderId("order-1"), Amount("100.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
        listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
        null,
        1,
        1,
    )

    /**
     * Only the sign-in and connectivity tests start from this intent. The other tests build their
     * own intent with a signed-in session.
     */
    private val intent = PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), request))

    /**
     * idle runs only the tasks already due on the main looper and does not move its clock. Twenty
     * rounds, each with a 25 ms real pause, give background work time to post its results so that
     * a later round runs them.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Starts the token screen with no user signed in, and lets the sign-in SDK's stand-in answer it. */
    private fun signIn(token: String?): YPayTokenActivity {
        // setup takes the activity through create, start and resume before the first idle.
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java, intent).setup().get()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        assertEquals(R.id.ypay_auth_fragment, navHost.navController.currentDestination!!.id)
        // The activity asks for sign-in by starting the sign-in activity for a result. That
        // request intent is checked here and replayed below.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AuthSdkActivity::class.java.name, request.component!!.className)
        // The token travels through a system property read under AuthSdkActivity.TOKEN. With null
        // no property is set, and the answer is a cancelled sign-in.
        if (token != null) System.setProperty(AuthSdkActivity.TOKEN, token)
        // The sign-in activity is built from the same request intent, and its result code and data
        // are fed back to the waiting activity.
        val answer = shadowOf(Robolectric.buildActivity(AuthSdkActivity::class.java, request).setup().get())
        shadowOf(activity).receiveResult(request, answer.resultCode, answer.resultIntent)
        idle()
        return activity
    }

    @After
    fun signOut() {
        // Clearing the property keeps one test's token from reaching the next, because system
        // properties outlive the test instance.
        System.clearProperty(AuthSdkActivity.TOKEN)
    }

    @Test
    fun aSignedInUserIsKeptAndGoesOnToTheSplash() {
        val activity = signIn("token-1")

        // The session's store holds the token flow. ValidToken with the same string means the
        // sign-in result was kept.
        assertEquals(ValidToken("token-1"), (session.storeProvider.get() as SessionManager).getTokenFlow().value)
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        assertEquals(R.id.ypay_splash_fragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun aCancelledSignInEndsThePaymentAsCancelled() {
        val activity = signIn(null)

        assertEquals(EmptyToken, (session.storeProvider.get() as SessionManager).getTokenFlow().value)
        assertTrue(activity.isFinishing)
        // Cancelled.instance is a single object, so assertSame checks identity rather than
        // equality.
        assertSame(Cancelled.instance, PayTokenContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun theSplashsBackButtonEndsThePaymentAsCancelled() {
        val activity = signIn("token-1")

        activity.findViewById<View>(R.id.ypay_payment_back_button).performClick()
        idle()

        assertTrue(activity.isFinishing)
        assertSame(Cancelled.instance, PayTokenContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun theCallersOAuthTokenSignsInAndStartsOnTheSplash() {
        // Here the token comes from the caller's HiddenConfig instead of the sign-in activity, and
        // the run goes straight on to the splash.
        val signedIn = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config,
            HiddenConfig("caller-token", "session-1", "https://books.example", 1, NfcExperiment.DISABLED))
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(signedIn), request))).setup().get()
        idle()

        assertEquals(ValidToken("caller-token"), (signedIn.storeProvider.get() as SessionManager).getTokenFlow().value)
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        assertEquals(R.id.ypay_splash_fragment, navHost.navController.currentDestination!!.id)
    }

    /**
     * This stops at the first hidden view and skips its whole subtree, and it returns TextView
     * texts in tree order, empty ones included.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNoConnectionBarShowsWhileTheNetworkIsLostAndItsCallbackLivesWhileTheScreenIsStarted() {
        val screen = Robolectric.buildActivity(YPayTokenActivity::class.java, intent).setup()
        idle()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // While the activity is started, exactly one network callback is registered. The shadow
        // exposes the registered set.
        assertEquals(1, connectivity.networkCallbacks.size)
        val network = ShadowNetwork.newInstance(7)

        // Every registered callback is told that the network is lost, as the system would report
        // it.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue("No internet connection" in shownTexts(screen.get().binding.root))

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        // One second of looper time lets any delayed update of the bar run, which idle alone would
        // not do because it keeps the clock still.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("No internet connection" in shownTexts(screen.get().binding.root))

        // Pausing and stopping unregisters the callback, leaving the set empty.
        screen.pause().stop()
        assertEquals(emptySet<Any>(), connectivity.networkCallbacks)
    }

    /**
     * Each test instance has its own backend, and stopBackend stops it after every test.
     */
    private val backend = PaymentBackend()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Starts the token screen signed in (the caller's OAuth token) for [order], on the backend's
     * user with a VISA card and a contact; waits for the payment screen (and, unless the order is
     * refused, for its card).
     */
    private fun paymentScreen(order: TokenRequest = request, refused: Boolean = false, vararg moreCards: String, nfc: NfcExperiment = NfcExperiment.DISABLED): YPayTokenActivity {
        backend.start()
        backend.addCard("4111111111111111", "12/30")
        // Extra cards get the same expiry as the default card. Because moreCards is a vararg
        // between defaulted parameters, callers pass refused positionally before it and nfc by
        // name.
        moreCards.forEach { backend.addCard(it, "12/30") }
        backend.addContact("Ann", "Lee", "ann@example.com", "+79990000000")
        val signedIn = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config,
            HiddenConfig("user-token", "session-1", "https://books.example", 1, nfc))
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(signedIn), order))).setup().get()
        // With refused, the card text is not waited for, because such an order ends without
        // showing the card.
        idleUntil { destination(activity) == R.id.ypay_payment && (refused || "Card •• 1111" in shownTexts(activity.binding.root)) }
        // idleUntil returns silently when it times out, so the destination is asserted again here.
        assertEquals(R.id.ypay_payment, destination(activity))
        return activity
    }

    /** Lets the main looper run (its clock moving on) until [done], for at most twenty seconds. */
    private fun result(activity: YPayTokenActivity) =
        PayTokenContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

    @Test
    fun thePaymentScreenShowsTheTotalAndTheDefaultCardAndPayingEndsWithTheBackendsToken() {
        val activity = paymentScreen()
        val texts = shownTexts(activity.binding.root)
        // The order's 100.00 shows with its currency code, and the default card is the seeded one
        // ending in 1111.
        assertTrue(texts.toString(), "RUB100.00" in texts && "Card •• 1111" in texts)

        // Paying asks the backend for a token. The activity finishes once the token arrives.
        activity.findViewById<View>(R.id.ypay_button).performClick()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The backend records each payment under its token. single also asserts that exactly one
        // payment was made.
        val token = backend.payments().keys.single()
        assertEquals(token, (result(activity) as Success).paymentToken.value)
    }

    @Test
    fun theOneButtonScreenOpensOnTheUsersDetailsAndDefaultCardAndItsButtonPaysWithTheBackendsToken() {
        val activity = paymentScreen()
        ((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator).navigateLocal(R.id.token_one_button_payment_graph, null, null)
        val navHost = activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment
        // Each safe call returns null until the one-button fragment is the primary one and its
        // store holds a TokenOneButtonState, so idleUntil keeps polling instead of throwing.
        fun state() = ((navHost.childFragmentManager.primaryNavigationFragment as? TokenOneButtonPaymentFragment)?.viewModel?.store?.stateFlow?.value as TokenOneButtonState?)?.oneButtonScreenState
        // The wait needs all three parts loaded so that the button below has payment data, but
        // only two of them are asserted afterwards.
        idleUntil { state()?.userDetailsState is UserDetails && state()?.contentState is SuccessContent && state()?.paymentState is PaymentInfo }
        assertTrue(state().toString(), state()?.userDetailsState is UserDetails && state()?.contentState is SuccessContent)

        activity.findViewById<View>(R.id.main_button).performClick()
        idleUntil { activity.isFinishing }

        // The token in the Success result must be the one the backend recorded for the single
        // payment.
        assertEquals(backend.payments().keys.single(), (result(activity) as Success).paymentToken.value)
    }

    @Test
    fun thePaymentScreensBackButtonEndsThePaymentAsCancelled() {
        val activity = paymentScreen()

        activity.findViewById<View>(R.id.ypay_payment_back_button).performClick()
        idle()

        assertTrue(activity.isFinishing)
        assertSame(Cancelled.instance, result(activity))
        // Cancelling from the payment screen leaves the backend with no recorded payment.
        assertEquals(emptyMap<String, Any>(), backend.payments())
    }

    @Test
    fun theCardListShowsTheUsersCardsAndTheOneChosenThereIsTheCardThePaymentScreenPaysWith() {
        // The order also allows MASTERCARD, so the second card can be chosen and paid with.
        val order = TokenRequest(request.order,
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA, CardNetwork.MASTERCARD), "gateway-merchant-1")), null, 1, 1)
        // false is the refused flag. The extra card ends in 4444.
        val activity = paymentScreen(order, false, "5555555555554444")
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, CardListRoute::class.java, null, null, 12)
        idleUntil { "Mastercard •• 4444" in shownTexts(activity.binding.root) }
        // The list is compared exactly: both cards, then the add and done items, with empty texts
        // dropped.
        assertEquals(listOf("Visa •• 1111", "Mastercard •• 4444", "Add a card", "Done"), shownTexts(activity.binding.root).filter { it.isNotEmpty() })

        // The label's parent is the clickable card row.
        views(activity.binding.root).first { it is TextView && it.text == "Mastercard •• 4444" }.let { it.parent as View }.performClick()
        idle()
        // The first click, made on the card list, returns to the payment screen. The second click
        // on the same id, after the wait, pays.
        activity.findViewById<View>(R.id.ypay_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }
        activity.findViewById<View>(R.id.ypay_button).performClick()
        idleUntil { activity.isFinishing }

        // lastFourDigits comes from the card chosen in the list, not from the default card.
        assertEquals("4444", (result(activity) as Success).lastFourDigits)
    }

    @Test
    fun aValidCardTypedOnTheAddCardScreenIsBoundByTheBackendAndShownOnThePaymentScreen() {
        val activity = paymentScreen()
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, YpayAddCardRoute::class.java, null, null, 14)
        idleUntil { destination(activity) != R.id.ypay_payment }
        // Each field gets an idle after typing, so the form reacts before the next field is
        // filled.
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text).also { idle() }

        // The number is submitted alone first, which moves the form on to its expiry and CVC
        // fields. The second click submits them all.
        type(R.id.ypay_pan_input_text, "5555555555554444")
        activity.findViewById<View>(R.id.ypay_bottom_button).performClick()
        idle()
        // The expiry is typed as four digits with no separator and matches the 12/30 used when
        // seeding.
        type(R.id.ypay_expiration_date_input_text, "1230")
        type(R.id.ypay_cvn_input_text, "123")
        activity.findViewById<View>(R.id.ypay_bottom_button).performClick()
        idleUntil { "Card •• 4444" in shownTexts(activity.binding.root) }

        assertEquals(R.id.ypay_payment, destination(activity))
        assertTrue(shownTexts(activity.binding.root).toString(), "Card •• 4444" in shownTexts(activity.binding.root))
    }

    /** A 3-D Secure card (4000...) waits on the bank's page, and is bound once the page's form confirms it. */
    @Test
    fun aThreeDsCardTypedOnTheAddCardScreenIsBoundOnceItsPageIsConfirmed() {
        val activity = paymentScreen()
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, YpayAddCardRoute::class.java, null, null, 14)
        idleUntil { destination(activity) != R.id.ypay_payment }
        for ((id, text) in listOf(R.id.ypay_pan_input_text to "4000000000000002", R.id.ypay_expiration_date_input_text to "1230", R.id.ypay_cvn_input_text to "123")) {
            activity.findViewById<EditText>(id).setText(text)
            idle()
        }
        activity.findViewById<View>(R.id.ypay_bottom_button).performClick()
        // The backend marks the challenge pending once the card needs the bank's page. Until the
        // page is confirmed, the card is not shown.
        idleUntil { "pending" in backend.challenges().values }
        assertFalse("Card •• 0002" in shownTexts(activity.binding.root))

        // The page's form posts the holder's answer, as the web view would.
        val page = backend.challenges().keys.single()
        val form = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string()
        // The form's action is taken from the first action attribute in the page, and !! throws if
        // the page has none.
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        OkHttpClient().newCall(Request.Builder().url(action).post(FormBody.Builder().add("answer", "confirm").build()).build()).execute()
        idleUntil { "Card •• 0002" in shownTexts(activity.binding.root) }

        // The only challenge moved from pending to bound once confirmed.
        assertEquals(mapOf(page to "bound"), backend.challenges())
        assertEquals(R.id.ypay_payment, destination(activity))
    }

    /**
     * Opens the continuous card binding (its route with the order's summary, as a screen gives it),
     * types a 3-D Secure card and submits it; returns the bank's page once its screen shows it.
     */
    private fun continuousBindingOnTheBanksPage(activity: YPayTokenActivity): String {
        // The summary is encoded with the serializer for its runtime type into the JSON string the
        // route takes as its argument. Its values match the order: the merchant name and 100.00
        // RUB.
        val summary = Json.encodeToString(Json.serializersModule.serializer(typeOf<SummaryState>()), SummaryState("Books", "100.00", Currency2.RUB, true, 1))
        ((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator)
            .navigateWithArgs(CardBindingContinuousRoute::class.java, summary, null, emptyMap<Any, Any>())
        idleUntil { destination(activity) == R.id.ypay_card_input_fragment }
        submitThreeDsCard(activity)
        // The wait needs both the 3-D Secure screen and a pending challenge, so the challenge's
        // page exists before it is read below.
        idleUntil { destination(activity) == R.id.ypay_confirm3dsfragment2 && "pending" in backend.challenges().values }
        val page = backend.challenges().keys.single()
        // The 3-D Secure screen's web view must have loaded exactly the backend's challenge page.
        assertEquals(page, webView(activity).url)
        return page
    }

    /** Types a 3-D Secure card on the card input screen (the number, then its date and CVC) and submits it. */
    private fun submitThreeDsCard(activity: YPayTokenActivity) {
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text).also { idle() }
        type(R.id.ypay_pan_input_text, "4000000000000002")
        // On this card input screen the submit button is ypay_button, not the ypay_bottom_button
        // used on the add-card screen.
        activity.findViewById<View>(R.id.ypay_button).performClick()
        idle()
        type(R.id.ypay_expiration_date_input_text, "1230")
        type(R.id.ypay_cvn_input_text, "123")
        activity.findViewById<View>(R.id.ypay_button).performClick()
    }

    /**
     * single with isShown picks the one visible web view and throws if none or several are shown.
     */
    private fun webView(activity: YPayTokenActivity) = views(activity.binding.root).filterIsInstance<WebView>().single { it.isShown }

    /** The bank's page's form posts the holder's [answer], as the web view would. */
    private fun answer(page: String, answer: String) {
        val form = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // The answer is posted to the form's action as a form field named answer. The test ignores
        // the response.
        OkHttpClient().newCall(Request.Builder().url(action).post(FormBody.Builder().add("answer", answer).build()).build()).execute()
    }

    @Test
    fun aContinuousBindingConfirmedOnTheBanksPageShowsItsSuccessAndGoesOnWithTheBoundCard() {
        val activity = paymentScreen()
        val page = continuousBindingOnTheBanksPage(activity)

        answer(page, "confirm")
        idleUntil { destination(activity) == R.id.ypay_feedbackfragment && "The card is added" in shownTexts(activity.binding.root) }
        assertTrue(shownTexts(activity.binding.root).toString(), "Continue" in shownTexts(activity.binding.root))
        // On the feedback screen this button carries "Continue" after a confirmation and "Try
        // again" after a decline. The two tests click the same id.
        activity.findViewById<View>(R.id.ypay_pay_button).performClick()
        idleUntil { "Card •• 0002" in shownTexts(activity.binding.root) }

        assertEquals(mapOf(page to "bound"), backend.challenges())
        assertEquals(R.id.ypay_payment, destination(activity))
    }

    @Test
    fun aContinuousBindingDeclinedOnTheBanksPageShowsItsErrorWhoseRetryGoesBackToTheCardInput() {
        val activity = paymentScreen()
        val page = continuousBindingOnTheBanksPage(activity)

        answer(page, "decline")
        idleUntil { destination(activity) == R.id.ypay_feedbackfragment && "The card could not be added" in shownTexts(activity.binding.root) }
        assertTrue(shownTexts(activity.binding.root).toString(), "Try again" in shownTexts(activity.binding.root))
        activity.findViewById<View>(R.id.ypay_pay_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_card_input_fragment }

        // A declined page leaves its challenge refused, and retrying returns to card input without
        // starting a new challenge.
        assertEquals(mapOf(page to "refused"), backend.challenges())
        assertEquals(R.id.ypay_card_input_fragment, destination(activity))
    }

    @Test
    fun aUserWithNoCardsBindsOneThroughTheReturnVariantAndPaysWithIt() {
        // No card is seeded, so the activity opens the return-variant card input instead of the
        // payment screen.
        backend.start()
        backend.addContact("Ann", "Lee", "ann@example.com", "+79990000000")
        val signedIn = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config,
            HiddenConfig("user-token", "session-1", "https://books.example", 1, NfcExperiment.DISABLED))
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(signedIn), request))).setup().get()
        idleUntil { destination(activity) == R.id.ypay_cardinputreturnvariantfragment }
        assertTrue(shownTexts(activity.binding.root).toString(), "RUB100.00" in shownTexts(activity.binding.root))
        submitThreeDsCard(activity)
        idleUntil { destination(activity) == R.id.ypay_returnvariantconfirm3dsfragment && "pending" in backend.challenges().values }
        val page = backend.challenges().keys.single()
        // This flow has its own 3-D Secure screen, and its web view must have loaded the backend's
        // challenge page.
        assertEquals(page, webView(activity).url)

        answer(page, "confirm")
        idleUntil { "Card •• 0002" in shownTexts(activity.binding.root) }
        assertEquals(R.id.ypay_payment, destination(activity))
        activity.findViewById<View>(R.id.ypay_button).performClick()
        idleUntil { activity.isFinishing }
        // The bound card ends in 0002, so the payment is made with it.
        assertEquals("0002", (result(activity) as Success).lastFourDigits)
    }

    @Test
    fun backOnTheThreeDsScreenGoesBackInItsWebHistoryFirstThenEndsThePayment() {
        val activity = paymentScreen()
        val page = continuousBindingOnTheBanksPage(activity)
        // A link on the bank's page, which the web view's history records.
        shadowOf(webView(activity)).apply { pushEntryToHistory(page) }.pushEntryToHistory("$page/help")

        // The first back is taken by the web view, which steps its history back to the page while
        // the screen and the activity stay.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(page, webView(activity).url)
        assertEquals(R.id.ypay_confirm3dsfragment2, destination(activity))
        assertFalse(activity.isFinishing)

        // With no history left, back leaves the 3-D Secure screen and ends the whole payment as
        // cancelled rather than returning to card input.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
        assertSame(Cancelled.instance, result(activity))
    }

    @Test
    fun theNfcHintShowsOnceAndAScannedCardFillsTheAddCardForm() {
        // NFC hardware, the NFC feature and an enabled adapter are set before paymentScreen, so
        // the activity sees NFC as present and on from the start.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context)).apply { setEnabled(true) }
        val activity = paymentScreen(nfc = NfcExperiment.ENABLED)
        val router = (activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator
        b_2.navigateDefault(router, YpayAddCardRoute::class.java, null, null, 14)
        idleUntil { "Hold the card to the back of the phone" in shownTexts(activity.binding.root) }

        activity.findViewById<View>(R.id.ypay_nfc_icon).performClick()
        idleUntil { destination(activity) == R.id.ypay_nfc_scanner_fragment }
        // held sets the card that the shadowed IsoDep reads when the tag is dispatched.
        CardIsoDep.held = ContactlessCard("5413339000001513", "12/27")
        adapter.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(4, 0x1A, 0x2B, 0x3C), intArrayOf(3), arrayOf(Bundle()), 0L))
        // The scanned number fills the form grouped in fours, and its 12/27 expiry is written into
        // the field as 1227.
        idleUntil { "5413 3390 0000 1513" in shownTexts(activity.binding.root) }
        assertEquals("1227", activity.findViewById<EditText>(R.id.ypay_expiration_date_input_text).text.toString())

        activity.findViewById<View>(R.id.ypay_back_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }
        b_2.navigateDefault(router, YpayAddCardRoute::class.java, null, null, 14)
        idleUntil { destination(activity) != R.id.ypay_payment }
        // One second of looper time gives any delayed hint the chance to appear before the test
        // checks that it stays hidden on the second visit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse("Hold the card to the back of the phone" in shownTexts(activity.binding.root))
    }

    @Test
    fun theScannersButtonOpensTheSystemsNfcSettingsWhileTheAdapterIsOff() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The adapter exists but is off, which makes the scanner show its NFC-off state and the
        // button that opens settings.
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(false)
        val activity = paymentScreen(nfc = NfcExperiment.ENABLED)
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator, NfcScannerRoute::class.java, null, null, 14)
        idleUntil { "NFC is off" in shownTexts(activity.binding.root) }

        activity.findViewById<View>(R.id.ypay_enable_button).performClick()
        // The click starts the system's NFC settings screen, which the shadow records as the next
        // started activity.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aCheckoutTheBackendRefusesShowsTheErrorScreenAndClosingItEndsThePaymentAsFailure() {
        // The order takes MASTERCARD cards only: the backend refuses to pay it with the user's VISA.
        val activity = paymentScreen(TokenRequest(request.order,
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.MASTERCARD), "gateway-merchant-1")), null, 1, 1))

        activity.findViewById<View>(R.id.ypay_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment_result_error }
        // The extra idle lets any pending work run before the test checks that the error screen
        // waits for the user rather than finishing.
        idle()
        assertEquals(R.id.ypay_payment_result_error, destination(activity))
        assertFalse(activity.isFinishing)
        // The error screen shows the backend's refusal text unchanged, and the same text becomes
        // the Failure's errorMessage.
        val refusal = "checkout failed with 400: card_network_not_allowed"
        assertTrue(refusal in shownTexts(activity.binding.root))

        activity.findViewById<View>(R.id.ypay_close).performClick()
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(refusal, (result(activity) as Failure).errorMessage)
    }

    @Test
    fun anOrderWhoseItemsDoNotAddUpToItsTotalEndsThePaymentAsFailure() {
        // The total, 150.00, differs from the only item's 100.00. The run finishes with Failure
        // and never shows the card, hence refused = true.
        val activity = paymentScreen(TokenRequest(
            Order(OrderId("order-1"), Amount("150.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
            request.paymentMethods, null, 1, 1), refused = true)

        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(result(activity) is Failure)
        // The mismatched order ends before checkout, so the backend records no payment.
        assertEquals(emptyMap<String, Any>(), backend.payments())
    }
}
