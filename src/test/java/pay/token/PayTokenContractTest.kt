/*
 * Checks the path from a merchant's session graph to the token screen: PayTokenContract's intent,
 * its mapping of screen results, and a checkout sent through the session's own network stack to a
 * local PaymentBackend. A single AppComponent2 built from the merchant config and HiddenConfig
 * serves all three tests. The backend starts when the test instance is built and stops after each
 * test. The checkout test needs its steps in order: a first call without a token fails, then a
 * token is saved in the session's store and the same call reaches the backend.
 */
package pay.token

import android.app.Activity
import android.content.Intent
import app.billing.SessionManager
import app.di3.AppComponent2
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.module.NetworkModule
import app.payment2.ApiException
import app.text2.TextHolder
import app.ui.model.AppGraph
import backend.ApiCallWrapper
import backend.PaymentBackend
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import config.PaymentConfig
import environment.PaymentEnvironment
import experiments.NfcExperiment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.CheckoutParams

/** The SDK's caller builds a session graph and starts the token screen through the contract. */
@RunWith(RobolectricTestRunner::class)
class PayTokenContractTest {
    /**
     * Started at construction so it is serving before any test sends a request.
     */
    private val backend = PaymentBackend().also { it.start() }
    private val context = RuntimeEnvironment.getApplication()
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))
    private val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX)
    private val hidden = HiddenConfig(null, "session-1", "https://books.example", 1, NfcExperiment.DISABLED)
    /**
     * One graph per test instance; the checkout test takes its factory and its store from it.
     */
    private val session = AppComponent2(AppGraph.create(context), NetworkModule(), SessionKeys.sessionKey, config, hidden)

    /** Two books that add up to the order's total, or, with another total, that don't. */
    private fun request(total: String = "300.00") = TokenRequest(
        Order(OrderId("order-1"), Amount(total), null, listOf(LineItem("Book", Amount("100.00"), 0, null), LineItem("Book", Amount("200.00"), 0, null))),
        listOf(AllowedCards(listOf(TokenType.CloudToken), 1, "gateway-1", listOf(CardNetwork.VISA), "gateway-merchant-1")),
        null,
        1, // RUB
        1, // RU
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun theIntentCarriesTheSessionsConfigAndTheOrder() {
        val tokenData = request()
        val intent = PayTokenContract().createIntent(context, ContractParams(SessionWrapper(session), tokenData))

        assertEquals(YPayTokenActivity::class.java.name, intent.component!!.className)
        // Exactly these two flags: a launch while the screen is already on top reuses it and
        // clears any activities above it.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        assertEquals(SessionKeys.sessionKey, intent.getParcelableExtra<SessionKey>("session_key_extra_key"))
        // assertSame expects the very objects passed in, not equal copies.
        assertSame(config, intent.getParcelableExtra<PaymentConfig>("token_config_extra_key"))
        assertSame(hidden, intent.getParcelableExtra<HiddenConfig>("token_hidden_config_extra_key"))
        assertSame(tokenData, intent.getParcelableExtra<TokenRequest>("token_data_extra_key"))
    }

    @Test
    fun theScreensResultCodesMapToPaymentResults() {
        val contract = PayTokenContract()
        val success = Success(PaymentToken("token-1"), 1, "4242", CardNetwork.VISA, null)

        // RESULT_CANCELED with no intent gives the Cancelled singleton.
        assertSame(Cancelled.instance, contract.parseResult(Activity.RESULT_CANCELED, null))
        // Code 1 (RESULT_FIRST_USER) is the success code; the Success is read from the result_key
        // extra.
        assertEquals(success, contract.parseResult(1, Intent().putExtra("result_key", success)))
        // The success code without that extra yields a Failure naming the parse.
        assertEquals(Failure("invalid intent parsing"), contract.parseResult(1, Intent()))
        // RESULT_OK is -1, not the success code, so it is reported as an invalid result code.
        assertEquals(Failure("invalid result code"), contract.parseResult(Activity.RESULT_OK, null))
    }

    @Test
    fun theSessionsCheckoutNeedsASignedInUserAndReachesTheBackendWhichRefusesAnOrderThatDoesNotAddUp() = runBlocking {
        // The factory is expected to hand out an ApiCallWrapper, which is invoked directly with
        // checkout parameters and returns a Result.
        val checkout = session.featureSetFactory.get() as ApiCallWrapper
        // A total of 250.00 against line items of 100.00 and 200.00, which add up to 300.00.
        val params = CheckoutParams("card-1", TextHolder("https://books.example"), merchant, request(total = "250.00"), null)
        // No token has been saved yet, so the call fails with this message.
        assertEquals("empty oauth token", checkout(params).exceptionOrNull()!!.message)

        (session.storeProvider.get() as SessionManager).saveAuthToken("user-token")
        // With the token saved in the graph's SessionManager the call goes out to the backend.
        val sent = checkout(params)

        val error = sent.exceptionOrNull() as ApiException
        // The backend answers 400 with invalid_sheet for the mismatched total and records no
        // payment.
        assertEquals(listOf(400, "invalid_sheet"), listOf(error.httpCode, error.error.data.code))
        assertTrue(backend.payments().isEmpty())
    }
}
