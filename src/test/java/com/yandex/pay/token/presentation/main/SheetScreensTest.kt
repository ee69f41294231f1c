/*
 * Starts the token activity signed in on a local PaymentBackend, waits for the payment screen,
 * then opens one secondary screen per test and checks what it shows and where its buttons lead.
 * paymentScreen seeds the backend with one card and a contact before building the activity, so
 * every test starts from the same screen, and the After hook stops the backend. Navigation goes
 * through the app component's Navigator, returned by router. It is checked through destination,
 * the top-level NavHostFragment's current destination, or through sheetDestination for the bottom
 * sheet's own nested graph. idleUntil returns without failing when its condition never holds, so
 * each wait is followed by an assertion that fails if the wait timed out.
 */
package com.yandex.pay.token.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent
import app.di3.AppComponent2
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.module.NetworkModule
import app.navigation3.Navigator
import app.ui.model.AppGraph
import backend.PaymentBackend
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import io.lorlavex.acrostretch.R
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import navigation.routes.CardListRoute
import navigation.routes.ExternalLinkRoute
import navigation.routes.UserSettingsRoute
import pay.token.BillingContact
import pay.token.BillingContactFlag
import navigation.routes.NfcScannerRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import java.time.Duration

/** The token activity's other screens, each opened from the payment screen as a run does. */
@RunWith(RobolectricTestRunner::class)
class SheetScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))
    private val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA, CardNetwork.MASTERCARD), PaymentEnvironment.SANDBOX)
    /**
     * The order total, 300.00, is the sum of its two items, 100.00 and 200.00. The cart test reads
     * all three back as shown texts.
     */
    private val request = TokenRequest(
        Order(OrderId("order-1"), Amount("300.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null), LineItem("Pen", Amount("200.00"), 0, null))),
        listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
        null,
        1,
        1,
    )
    /**
     * JUnit makes a new instance for each test, so each test has its own backend. paymentScreen
     * starts it and stopBackend stops it after every test.
     */
    private val backend = PaymentBackend()

    @After
    fun stopBackend() = backend.stop()

    /** The token screen signed in, on the payment screen with the backend's user's VISA card. */
    private fun paymentScreen(order: TokenRequest = request): YPayTokenActivity {
        backend.start()
        // This number ends in 1111, which is why the wait below looks for "Card •• 1111".
        backend.addCard("4111111111111111", "12/30")
        backend.addContact("Ann", "Lee", "ann@example.com", "+79990000000")
        // The token passed in HiddenConfig signs the session in, so the run skips the sign-in
        // screen and goes on to the payment screen.
        val signedIn = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config,
            HiddenConfig("user-token", "session-1", "https://books.example", 1, NfcExperiment.DISABLED))
        val activity = Robolectric.buildActivity(YPayTokenActivity::class.java,
            PayTokenContract().createIntent(context, ContractParams(SessionWrapper(signedIn), order))).setup().get()
        // The wait covers both the destination and the card's row, because reaching the
        // destination does not by itself mean the card has loaded.
        idleUntil { destination(activity) == R.id.ypay_payment && "Card •• 1111" in shownTexts(activity.binding.root) }
        return activity
    }

    /**
     * thirdView holds the activity's top-level NavHostFragment. The cast throws if another
     * fragment sits there.
     */
    private fun navHost(activity: YPayTokenActivity) =
        activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment

    /**
     * The gateway provider's object is cast to the Navigator that moves the top-level graph.
     */
    private fun router(activity: YPayTokenActivity) = (activity.getAppComponent() as AppComponent).gatewayProvider.get() as Navigator

    /**
     * Keeps every TextView that passes isShown, in the tree order given by views. Empty strings
     * are kept too, which is why the settings tests filter them out.
     */
    private fun shownTexts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * The bottom sheet is a child fragment of the nav host. singleOrNull gives null when no sheet
     * is open, which the final dismissal check relies on.
     */
    private fun sheet(activity: YPayTokenActivity) =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<BottomSheetNavFragment>().singleOrNull()

    /**
     * This is null while no sheet or sheet graph exists, so an id comparison keeps failing until
     * the sheet's graph has started.
     */
    private fun sheetDestination(activity: YPayTokenActivity) = sheet(activity)?.navHostFragment?.navController?.currentDestination?.id

    @Test
    fun theCardListsAddACardOpensTheSheetWhereRoutesOpenAndBackStepsThroughThemThenDismissesIt() {
        val activity = paymentScreen()
        b_2.navigateDefault(router(activity), CardListRoute::class.java, null, null, 12)
        // A local function searches the tree again on each call, so it finds the row as it is
        // currently laid out.
        fun addACard() = views(activity.binding.root).firstOrNull { it is TextView && it.isShown && it.text == "Add a card" }
        idleUntil { destination(activity) == R.id.ypay_card_list && addACard() != null }
        // The label itself need not be clickable, so the walk climbs parents to the first
        // clickable view. first throws if no ancestor is clickable.
        addACard()!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        idleUntil { sheetDestination(activity) == R.id.ypay_add_card_fragment }
        assertEquals(R.id.ypay_add_card_fragment, sheetDestination(activity))

        // The sheet's router opens a route in the sheet, on top of the add-card screen.
        b_2.navigateDefault((activity.getAppComponent() as AppComponent).cardSourceProvider.get() as Navigator, NfcScannerRoute::class.java, null, null, 14)
        idleUntil { sheetDestination(activity) != R.id.ypay_add_card_fragment }
        val scanner = sheetDestination(activity)
        // The scanner's destination id is not named here. The test only requires that the sheet
        // has left add-card.
        assertTrue(scanner != R.id.ypay_add_card_fragment)

        // Back presses go to the sheet dialog's own dispatcher. The first press pops back to
        // add-card, and the second, with nothing left below, dismisses the sheet.
        val back = (sheet(activity)!!.dialog as ComponentDialog).onBackPressedDispatcher
        back.onBackPressed()
        idleUntil { sheetDestination(activity) == R.id.ypay_add_card_fragment }
        assertEquals(R.id.ypay_add_card_fragment, sheetDestination(activity))
        back.onBackPressed()
        idleUntil { sheet(activity) == null }
        assertNull(sheet(activity))
    }

    @Test
    fun theErrorScreensRetryGoesBackToTheScreenBelow() {
        val activity = paymentScreen()
        // navigateLocal takes a destination id directly rather than a route class.
        router(activity).navigateLocal(R.id.ypay_error, null, null)
        idleUntil { destination(activity) == R.id.ypay_error }
        assertTrue(shownTexts(activity.binding.root).containsAll(listOf("Something went wrong", "Try again")))

        // Retry pops the error screen, so the destination returns to the payment screen underneath
        // it.
        activity.findViewById<View>(R.id.ypay_error_main_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }

        assertEquals(R.id.ypay_payment, destination(activity))
    }

    @Test
    fun theExternalLinkLoadsTheGivenAddressAndWithNoneGoesBack() {
        val activity = paymentScreen()
        // The address passed as the route's argument is what the web view loads, as its shadow's
        // lastLoadedUrl shows.
        b_2.navigateDefault(router(activity), ExternalLinkRoute::class.java, "https://example.com/terms", null, 12)
        idleUntil { destination(activity) == R.id.ypay_external_link }
        val page = views(activity.binding.root).filterIsInstance<WebView>().single()
        assertEquals("https://example.com/terms", shadowOf(page).lastLoadedUrl)

        router(activity).goBack()
        idleUntil { destination(activity) == R.id.ypay_payment }
        val opened = mutableListOf<String>()
        // The callback is registered on the nav host's child manager (not recursively) before
        // navigating, so it records the external-link fragment even though that fragment leaves
        // too quickly for its destination to be observed.
        navHost(activity).childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { opened += f.javaClass.simpleName }
        }, false)
        // Opened by graph id with no address, the external-link fragment creates its view and then
        // goes straight back, so the destination ends on the payment screen again.
        router(activity).navigateLocal(R.id.ypay_external_link_graph, null, null)
        idleUntil { opened.isNotEmpty() && destination(activity) == R.id.ypay_payment }

        assertEquals("ExternalLinkFragment", opened.first())
        assertEquals(R.id.ypay_payment, destination(activity))
    }

    @Test
    fun theCartShowsTheOrdersItemsAndItsFormattedTotalAndItsButtonGoesBack() {
        val activity = paymentScreen()
        router(activity).navigateLocal(R.id.ypay_cart_graph, null, null)
        idleUntil { destination(activity) == R.id.ypay_cart && "Total" in shownTexts(activity.binding.root) }

        val texts = shownTexts(activity.binding.root)
        // Passing texts.toString() as the message prints every shown text on failure. The total
        // shows as the currency code followed directly by the amount, and "Books" is the
        // merchant's name.
        assertTrue(texts.toString(), texts.containsAll(listOf("Books", "Book", "100.00", "Pen", "200.00", "Total", "RUB300.00")))
        activity.findViewById<View>(R.id.ypay_cart_main_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }
        assertEquals(R.id.ypay_payment, destination(activity))
    }

    @Test
    fun theCashbackShowsTheMonthsPointsOfTheLoadedOfferAndItsButtonGoesBack() {
        val activity = paymentScreen()
        router(activity).navigateLocal(R.id.ypay_cashback_graph, null, null)
        idleUntil { destination(activity) == R.id.ypay_cashback && "Cashback for paying here" in shownTexts(activity.binding.root) }

        val texts = shownTexts(activity.binding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cashback in points", "Points for payments at merchants", "Cashback conditions", "Got it")))
        // Only the start of this text is fixed, so it is matched by prefix.
        assertTrue(texts.toString(), texts.any { it.startsWith("0 of 3000 points in ") })
        activity.findViewById<View>(R.id.ypay_cashback_main_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }
        assertEquals(R.id.ypay_payment, destination(activity))
    }

    @Test
    fun theSettingsListTheBillingContactOnlyWhenTheOrderAsksForItAndTheAccountItemGoesToChangeAccount() {
        // BillingContactFlag(true) asks for the billing contact, and the contact's email seeded in
        // the backend then appears under its heading.
        val withBilling = TokenRequest(request.order, request.paymentMethods, BillingContact(BillingContactFlag(true)), 1, 1)
        val activity = paymentScreen(withBilling)
        b_2.navigateDefault(router(activity), UserSettingsRoute::class.java, null, null, 14)
        idleUntil { destination(activity) == R.id.ypay_user_settings && "Account" in shownTexts(activity.binding.root) }
        // Empty strings are filtered out because shownTexts also keeps shown TextViews that have
        // no text.
        assertEquals(listOf("Settings", "Billing contact", "ann@example.com", "Account", "Change the signed-in user"),
            shownTexts(activity.binding.root).filter { it.isNotEmpty() })

        // The "Account" label's parent is the clickable item that leads to the sign-in screen.
        views(activity.binding.root).first { it is TextView && it.text == "Account" }.let { it.parent as View }.performClick()
        idleUntil { destination(activity) == R.id.ypay_auth_fragment }
        assertEquals(R.id.ypay_auth_fragment, destination(activity))
    }

    @Test
    fun theSettingsHaveNoBillingContactItemWhenTheOrderDoesNotAskForIt() {
        val activity = paymentScreen()
        b_2.navigateDefault(router(activity), UserSettingsRoute::class.java, null, null, 14)
        idleUntil { destination(activity) == R.id.ypay_user_settings && "Account" in shownTexts(activity.binding.root) }
        // Without a billing request, the list holds only the heading and the account item.
        assertEquals(listOf("Settings", "Account", "Change the signed-in user"), shownTexts(activity.binding.root).filter { it.isNotEmpty() })
    }

    @Test
    fun theSplitInfosLinkOpensTheExternalLinkAndItsButtonClosesIt() {
        val activity = paymentScreen()
        router(activity).navigateLocal(R.id.ypay_split_info_graph, null, null)
        idleUntil { destination(activity) == R.id.ypay_split_info }

        activity.findViewById<View>(R.id.ypay_textview_link).performClick()
        idleUntil { destination(activity) == R.id.ypay_external_link }
        val page = views(activity.binding.root).filterIsInstance<WebView>().single()
        // The address the link opens comes from the split-info screen itself, not from the test.
        assertEquals("https://installments.example", shadowOf(page).lastLoadedUrl)

        // goBack returns to split info rather than to payment, which shows that the link pushed
        // the external link on top of it.
        router(activity).goBack()
        idleUntil { destination(activity) == R.id.ypay_split_info }
        // The split-info screen's main button then closes it back to payment.
        activity.findViewById<View>(R.id.ypay_main_button).performClick()
        idleUntil { destination(activity) == R.id.ypay_payment }
        assertEquals(R.id.ypay_payment, destination(activity))
    }
}
