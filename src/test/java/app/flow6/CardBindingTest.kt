/*
 * Binds cards end to end against a local PaymentBackend. TokenUseCase sends the encrypted card and
 * gets a binding id, a verification payment returns a purchase token, and AuthSessionLoader polls
 * the check and emits card events. The card list and the per-merchant CardsUseCase then show the
 * result. Executor and gateway share one store and a reporter that records each request name, so
 * the order of requests can be checked. The 3-D Secure test answers the bank page over HTTP with
 * OkHttp, declining once and confirming once.
 */
package app.flow6

import backend.bindingCardData
import analytics.Analytics
import android.content.Context
import api.ApiRequest
import app.billing.AuthTokenFileCache
import app.billing.AuthTokenMemoryCache
import app.billing.AuthTokenRepository
import app.billing.SessionManager
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.model.cards.CardBindingId
import app.model.cards.CardId
import app.model.cards.PurchaseToken
import app.payment2.PaymentRepository
import app.polling.Formatter
import app.request.RequestExecutor
import backend.PaymentBackend
import backend.contactStore
import cardmodel.CardFailedEvent
import cardmodel.CardSelectedEvent
import cardmodel.CardSuccessEvent
import cards.CardsFilterState
import cards.CardsSetup
import config.PaymentConfig
import converter.AuthMethodConverter
import converter.BankLogosConverter
import converter.CardConverter
import converter.CardNetworkConverter
import converter.SelectedCardMapper
import converter.YaBankConverter
import dispatchers.AppDispatchers
import environment.PaymentEnvironment
import intentfilter.IntentFilterRegistrar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import network.models.serializers.ValueDto
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pay.token.CardNetwork
import pay.token.TokenType
import reporting.RequestReporter
import resources.RawResource
import trust.AuthSession
import trust.BindingsParser
import trust.BindingsProvider
import yg.CardData
import yg.PayCardInfo

/** A card bound as the card binding interactor binds it, step by step, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardBindingTest {
    private val backend = PaymentBackend().also { it.start() }
    /**
     * Main is Unconfined, while IO and Default are real pools, so some calls run off the test
     * thread and runBlocking waits for them.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
    private val serializer = Analytics()
    /**
     * Collects the name of each reported request in order, for the first test's final assertion.
     */
    private val reported = mutableListOf<String>()
    private val reporter = object : RequestReporter {
        override fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long) {
            reported += request.name
        }
    }
    private val store = contactStore(dispatchers, serializer)
    private val session = SessionManager(
        AuthTokenRepository(
            AuthTokenMemoryCache(),
            AuthTokenFileCache(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)),
        ),
        CardsSetup(),
        CardsFilterState(),
        FirstLaunchContract(),
        IntentFilterRegistrar(),
    )
    private val bindings = BindingsProvider(RawResource(0), AuthSession("service-token"), BindingsParser(225))
    private val executor = RequestExecutor(store, reporter, Formatter(0, 0), serializer)
    private val gateway = PaymentRepository(store, reporter, Formatter(0, 0), serializer)
    private val cardConverter = CardConverter(AuthMethodConverter(), CardNetworkConverter(), YaBankConverter())
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), MerchantUrl("https://shop.invalid"))

    @After
    fun stop() = backend.stop()

    @Test
    fun aBoundCardIsListedAndSyncedForTheMerchant() = runBlocking {
        // The token is saved first, so the binding calls below run for a signed-in user.
        session.saveAuthToken("oauth-1")
        // Produces the encrypted card data that TokenUseCase takes, for this test card number.
        val encrypted = bindingCardData("4111111111111111")

        // The first step's result is cast to CardBindingId, the type the later steps build on.
        val bindingId = TokenUseCase(dispatchers, executor, session, bindings)(encrypted).getOrThrow() as CardBindingId
        // The verification payment, as UserDetailsUseCase asks it for the signed-in user.
        val purchaseToken = payment2.PaymentRepository(store, reporter, serializer)
            .load("1", "oauth-1", bindings.authSession, ValueDto(bindingId.value)).getOrThrow().code
        // toList collects every event until the check finishes.
        val events = AuthSessionLoader(dispatchers, executor, session, bindings)(PurchaseToken(purchaseToken)).toList()

        // After binding, the user's card list holds exactly this one card.
        val listed = banking.CardsUseCase(dispatchers, cardConverter, gateway)(Unit).getOrThrow() as List<*>
        val card = listed.single() as CardData
        // The loader emitted one selected event, for the listed card's id.
        assertEquals(listOf(card.id), events.map { (it as CardSelectedEvent).cardId })
        assertEquals(listOf("1111", CardNetwork.VISA, listOf(TokenType.CloudToken)), listOf(card.lastDigits, card.network, card.authMethods))

        // The merchant config accepts VISA in one round and only MIR in the other, so the bound
        // VISA card is available only in the first.
        for ((networks, available) in listOf(listOf(CardNetwork.VISA) to true, listOf(CardNetwork.MIR) to false)) {
            val config = PaymentConfig(merchant, listOf(TokenType.CloudToken), networks, PaymentEnvironment.SANDBOX)
            val synced = CardsUseCase(dispatchers, gateway, SelectedCardMapper(), cardConverter, BankLogosConverter(), config)(CardId(card.id))
                .getOrThrow() as PayCardInfo
            assertEquals(listOf(card.id, "1111", available), listOf(synced.id, synced.lastDigits, synced.available))
        }
        // The first three reported requests are, in order, the binding's creation, its
        // verification and its first check.
        assertEquals(listOf("new_card_binding", "verify_card_binding", "check_card_binding"), reported.take(3))
    }

    /**
     * A card enrolled in 3-D Secure (4000...) waits on the bank's page: the check gives its address,
     * and the holder's answer on it settles the binding, bound when confirmed, refused when declined.
     */
    @Test
    fun aThreeDsBindingSettlesOnThePagesAnswer() = runBlocking {
        session.saveAuthToken("oauth-1")
        // Each round binds a fresh card. Decline runs first, so after it the list is still empty,
        // and after confirm the list holds only this card.
        for (answer in listOf("decline", "confirm")) {
            val bindingId = TokenUseCase(dispatchers, executor, session, bindings)(bindingCardData("4000000000000002")).getOrThrow() as CardBindingId
            val purchaseToken = payment2.PaymentRepository(store, reporter, serializer)
                .load("1", "oauth-1", bindings.authSession, ValueDto(bindingId.value)).getOrThrow().code
            val events = mutableListOf<Any?>()
            // runCatching keeps a declined binding's failure from ending the test, so its outcome
            // can be asserted.
            val outcome = runCatching {
                AuthSessionLoader(dispatchers, executor, session, bindings)(PurchaseToken(purchaseToken)).onEach { event ->
                    events.add(event)
                    // The holder answers the page the check points to (once: the check repeats it
                    // until the answer is in), as its form posts it.
                    if (event is CardFailedEvent && events.size == 1) {
                        val page = OkHttpClient().newCall(Request.Builder().url(event.redirectUrl).build()).execute().body!!.string()
                        // The form's action address is taken from the first action attribute on
                        // the page.
                        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
                        val done = OkHttpClient().newCall(Request.Builder().url(action).post(FormBody.Builder().add("answer", answer).build()).build()).execute()
                        // The page shows the card's last four digits. OkHttp follows redirects, so
                        // the final request's address shows how the answer was recorded.
                        assertTrue(page.contains("•• 0002") && done.request.url.toString().endsWith(if (answer == "confirm") "result=confirmed" else "result=declined"))
                    }
                }.toList()
            }
            val cards = banking.CardsUseCase(dispatchers, cardConverter, gateway)(Unit).getOrThrow() as List<*>
            val steps = listOf(CardFailedEvent::class, CardSuccessEvent::class, CardSelectedEvent::class)
            // These are the distinct event kinds in order: a decline stops after CardSuccessEvent,
            // and a confirmation adds CardSelectedEvent.
            assertEquals(if (answer == "confirm") steps else steps.take(2), events.map { it!!::class }.distinct())
            // Only the confirmed binding ends without failure.
            assertEquals(answer == "confirm", outcome.isSuccess)
            assertEquals(if (answer == "confirm") listOf("0002") else emptyList(), cards.map { (it as CardData).lastDigits })
        }
    }
}
