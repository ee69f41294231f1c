/*
 * Puts a YPayButton in a merchant's activity, sets its state from a card, and checks that a click
 * does nothing until a BoundPaymentSession is bound to the button, after which it launches the
 * token screen through PayTokenContract. The pieces are wired in that order: the launcher is
 * registered and the click listener set before any click, and binding comes last. The launched
 * intent is read from Robolectric's record of activities started for result.
 */
package paybutton

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.di3.AppComponent2
import app.image.ImageOptions
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.module.NetworkModule
import app.ui.model.AppGraph
import com.yandex.pay.token.YPayButton
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.CardNetwork
import pay.token.ClickListener
import pay.token.ContractParams
import pay.token.HiddenConfig
import pay.token.LineItem
import pay.token.Order
import pay.token.OrderId
import pay.token.PayTokenContract
import pay.token.SessionKey
import pay.token.SessionKeys
import pay.token.SessionWrapper
import pay.token.TokenRequest
import pay.token.TokenType
import session.BoundPaymentSession
import yg.PayCardInfo

@RunWith(RobolectricTestRunner::class)
class PayButtonTest {
    @Test
    fun aMerchantsPayButtonShowsItsCardAndOnceBoundItsClickStartsTheTokenScreen() {
        // The merchant's screen: a layout with the pay button, a session, and a listener that starts
        // the SDK through PayTokenContract for the order.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The merchant URL is null here, so the session is built without one.
        val config = PaymentConfig(MerchantData(MerchantId("merchant-1"), MerchantName("Books"), null),
            listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX)
        val session = SessionWrapper(AppComponent2(AppGraph.create(activity.application), NetworkModule(), SessionKeys.sessionKey, config,
            HiddenConfig(null, null, null, 1, NfcExperiment.DISABLED)))
        // One line item whose amount equals the order total.
        val order = TokenRequest(
            Order(OrderId("order-1"), Amount("100.00"), null, listOf(LineItem("Book", Amount("100.00"), 0, null))),
            listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
            null, 1, 1,
        )
        // Registered on the activity's result registry; the callback ignores the result, since the
        // test only checks the launch.
        val launcher = activity.activityResultRegistry.register("pay", PayTokenContract()) {}
        val button = YPayButton(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(button) })
        // The listener launches the contract with the session and the order; the checks below show
        // it fires only after binding.
        button.setOnClickListener(ClickListener { launcher.launch(ContractParams(session, order)) })

        // The state is built from one card ending in 4111; the checks below read the texts it puts
        // on the binding's views.
        button.setState(YPayButtonState(3, OnlyCard(PayCardInfo("card-1", 0, null, true, listOf(TokenType.CloudToken), "4111", CardNetwork.VISA, "", null, ImageOptions(false))), null))
        assertEquals("Pay", button.binding.pointsText.text.toString())
        // The title is two bullets, a space and the card's last four digits.
        assertEquals("•• 4111", button.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, button.binding.titleView.visibility)

        // Unbound, the click reaches no listener.
        button.binding.root.performClick()
        // Before binding, performClick on the root starts no activity even though a listener was
        // set.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Binding after the listener was set is what connects the root's click to it.
        BoundPaymentSession(session).bindTo(button)
        button.binding.root.performClick()
        // The started intent is the one the contract built, pointing at the token screen and
        // carrying the session key.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(YPayTokenActivity::class.java.name, started.component!!.className)
        assertEquals(SessionKeys.sessionKey, started.getParcelableExtra<SessionKey>("session_key_extra_key"))
    }
}
