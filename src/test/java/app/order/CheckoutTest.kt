/*
 * Runs the payment sheet flow against a PaymentBackend the test starts. bindCard binds a card
 * through the binding calls and reads its id back from the user cards. The three use cases then
 * validate the sheet, fetch its cashback offer and check it out, all over one PaymentRepository
 * gateway. The first test follows the paid result through ResultRepository and
 * PaymentResultHandler to a finished token activity. The second changes the merchant's cashback
 * rate and checks the offer's limits and the button amount; the third calls the mappers alone.
 * Each test instance starts its own backend, and @After stops it.
 */
package app.order

import backend.bindingCardData
import analytics.Analytics
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import api.ApiRequest
import app.analytics.PaySuccess
import app.flow2.PaymentResultHandler
import app.mapper.CartMapper
import app.mapper.PaymentMethodsMapper
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.navigation3.CommandRouter
import app.navigation3.FullscreenNavigatorSettings
import app.network.PaymentMethod
import app.network.dto.CardTokenType
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import app.payment.CardBindingRequest
import app.payment2.PaymentGateway
import app.payment2.PaymentRepository
import app.polling.Formatter
import app.result.ResultRepository
import app.session.ActivityResultRouter
import app.text2.TextHolder
import backend.PaymentBackend
import backend.contactStore
import converter.BankConverter
import converter.CurrencyCodeConverter
import converter.CurrencyConverterWrapper
import converter.PayerConverter
import converter.RegionConverter
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import gateway.Currency2 as NetworkCurrency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.models.serializers.NewCardBindingRequestDto
import network.models.serializers.NewCardBindingResponseDto
import network.models.serializers.TokenDto
import network.models.serializers.ValueDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pay.token.AllowedCards
import pay.token.Amount
import pay.token.CardNetwork
import pay.token.LineItem
import pay.token.Order
import pay.token.OrderId
import pay.token.PaymentResult
import pay.token.Success
import pay.token.TokenRequest
import pay.token.TokenType
import payment.CheckoutParams
import payment.TokenCashbackParams
import payment.ValidatePaymentSheetParams
import payment3.CheckoutOrderUseCase
import payment3.FetchAmountUseCase
import reporting.RequestReporter
import trust.AuthSession
import token.presentation.factories.TokenActivityFactory

/** The payment sheet's checkout against the backend's stand-in: check the sheet, its cashback, pay, finish. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val backend = PaymentBackend().also { it.start() }
    /**
     * Analytics serves here as the JSON serializer: bindCard deserializes a binding response with
     * it.
     */
    private val serializer = Analytics()
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    /**
     * The store gets its own dispatchers with an Unconfined main, while the use cases below run on
     * Dispatchers.Main.
     */
    private val store = contactStore(AppDispatchers(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default), serializer)
    private val reporter = object : RequestReporter {
        override fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long) = Unit
    }
    private val gateway: PaymentGateway = PaymentRepository(store, reporter, Formatter(0, 0), serializer)

    /**
     * Each use case gets its own converter and mapper instances; validate, cashback and checkout
     * are invoked as functions and return a Result.
     */
    private val validate = OrderSubmitter(dispatchers, gateway, BankConverter(), CartMapper(), PaymentMethodsMapper(), RegionConverter(), CurrencyCodeConverter())
    private val cashback = CheckoutOrderUseCase(dispatchers, gateway, BankConverter(), CartMapper(), CurrencyConverterWrapper(CurrencyCodeConverter()), PaymentMethodsMapper(), CurrencyCodeConverter(), RegionConverter())
    private val checkout = OrderFetcher(dispatchers, gateway, BankConverter(), CartMapper(), PaymentMethodsMapper(), PayerConverter(), RegionConverter(), CurrencyCodeConverter())

    /**
     * The merchant URL matches the origin text passed to validate and checkout.
     */
    private val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Books"), MerchantUrl("https://books.example"))

    /** A 1000.00 RUB order: a 1100.00 book less a 100.00 promo code, payable by VISA or MIR cards. */
    private fun sheet(vararg networks: CardNetwork, promo: String = "100.00") = TokenRequest(
        Order(
            OrderId("order-1"),
            Amount("1000.00"),
            null,
            listOf(LineItem("Book", Amount("1100.00"), 0, null), LineItem("Promo", Amount(promo), PROMOCODE, null)),
        ),
        listOf(AllowedCards(listOf(TokenType.CloudToken), CARD, "gateway-1", networks.toList(), "gateway-merchant-1")),
        null,
        RUB,
        RU,
    )

    /** Binds a card through the binding calls, as the add-card flow does; returns its id. */
    private suspend fun bindCard(number: String): String {
        val session = AuthSession("service-token")
        val cardData = bindingCardData(number)
        // Binds the card data through the Trust route; the response body holds the new binding's
        // id.
        val bound = store.send(CardBindingRequest("oauth", session, NewCardBindingRequestDto(cardData.cardData, cardData.algorithm, "service-token", 225)), PaymentMethod.Trust)
        // The body is read once, as a string, and must be present.
        val bindingId = serializer.deserialize<NewCardBindingResponseDto>(bound.body!!.string()).bindingData.id
        // A different PaymentRepository, from package payment2, loads a purchase token for the
        // binding id; that token is then sent back through a second binding request.
        val purchaseToken = payment2.PaymentRepository(store, reporter, serializer).load("1", "oauth", session, ValueDto(bindingId)).getOrThrow().code
        store.send(CardBindingRequest("oauth", session, TokenDto(purchaseToken)), PaymentMethod.Trust)
        // Takes the last card the gateway lists as the one just bound.
        return gateway.checkPaymentState(api.endpoints.ApiEndpoint(1)).getOrThrow().items.last().id
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aCheckedSheetPaidWithABoundCardFinishesTheScreenWithSuccess() = runBlocking {
        val cardId = bindCard("4111111111111111")
        val sheet = sheet(CardNetwork.VISA, CardNetwork.MIR)

        // getOrThrow turns a failed Result into a thrown exception, so a refused sheet fails the
        // test here.
        validate(ValidatePaymentSheetParams("https://books.example", merchant, sheet)).getOrThrow()
        val offer = cashback(TokenCashbackParams(cardId, merchant, sheet)).getOrThrow()
        // The offer is expected at 50.00 under category "5", matching 5 percent of the 1000.00
        // order.
        assertEquals(listOf("50.00", "5"), listOf(offer.amount, offer.category))
        val paid = checkout(CheckoutParams(cardId, TextHolder("https://books.example"), merchant, sheet, null)).getOrThrow()
        // The card ending 1111 is expected as VISA, one of the two networks the sheet allows.
        assertEquals(listOf("1111", CardNetwork.VISA), listOf(paid.lastFourDigits, paid.cardNetwork))

        // The order the backend was paid is the sheet as the mappers send it: the promo code negative.
        val order = backend.payments().getValue(paid.paymentToken.value)["sheet"] as JsonObject
        val items = (order["order"] as JsonObject)["items"] as JsonArray
        // 1100.00 plus -100.00 gives the order's 1000.00.
        assertEquals(listOf("1100.00", "-100.00"), items.map { (it as JsonObject)["amount"]!!.jsonPrimitive.content })
        assertEquals("PROMOCODE", (items[1] as JsonObject)["type"]!!.jsonPrimitive.content)

        // The screen stores the result and the handler finishes the token activity with it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val router = CommandRouter(ScopeProvider(dispatchers), emptyMap<Any, Any>())
        router.attach(ActivityResultRouter(FullscreenNavigatorSettings(TokenActivityFactory(activity), NavController(activity))))
        val reported = mutableListOf<PaymentRequest>()
        val results = ResultRepository()
        // Success is built from the checkout's fields and stored before the handler reads it back
        // from the repository.
        results.setResult(Success(paid.paymentToken, paid.paymentMethodType, paid.lastFourDigits, paid.cardNetwork, null))
        PaymentResultHandler(router, object : RequestHandler() {
            override fun handle(request: PaymentRequest) {
                reported += request
            }
        }, results).reportResult()
        // The finish is posted to the main looper, so it must run before the activity is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The cast fails the test if the result under "result_key" is not a Success.
        val finished = shadowOf(activity).resultIntent.getParcelableExtra<PaymentResult>("result_key") as Success
        assertEquals(paid.paymentToken, finished.paymentToken)
        // The handler reports exactly one event, the PaySuccess singleton.
        assertEquals(listOf<PaymentRequest>(PaySuccess.INSTANCE), reported)
    }

    @Test
    fun theCashbackOfferCarriesTheMonthsLimitsAndTheButtonsRateIsInMinorUnits() = runBlocking {
        val cardId = bindCard("4111111111111111")
        backend.setCashbackRate("merchant-1", 12)
        val sheet = sheet(CardNetwork.VISA)
        // Checks out once before asking for the offer; the limits' spent of 120.0 matches 12
        // percent of this 1000.00 payment.
        checkout(CheckoutParams(cardId, null, merchant, sheet, null)).getOrThrow()
        val offer = cashback(TokenCashbackParams(cardId, merchant, sheet)).getOrThrow()

        // At rate 12 the offer is 120.00 of the 1000.00 order, and the category echoes the rate.
        assertEquals(listOf("120.00", "12"), listOf(offer.amount, offer.category))
        assertEquals(listOf(3000.0, 120.0), listOf(offer.limits!!.spendingLimit, offer.limits!!.spent))
        assertSame(app.model.Currency2.RUB, offer.limits!!.currency)
        // The button amount is in minor units: 120.00 becomes 1200.
        assertEquals(1200, FetchAmountUseCase(dispatchers, gateway)(merchant).getOrThrow().amount)
    }

    @Test
    fun theSheetsMappersSendNetworksByNameAndDiscountsAsNegativeAmounts() {
        val networks = CardNetwork.values().toList()
        val method = PaymentMethodsMapper().toPaymentMethodsModel(AllowedCards(listOf(TokenType.PanOnly, TokenType.CloudToken), CARD, "gateway-1", networks, "gateway-merchant-1"))
        // Networks come out by enum name, in the same order.
        assertEquals(networks.map { it.name }, method.cards.map { it.name })
        // Token types map one to one, in order.
        assertEquals(listOf(CardTokenType.PAN_ONLY, CardTokenType.CLOUD_TOKEN), method.networks)

        // 1000.00 plus 30.00 shipping less 50.00 discount gives the 980.00 total.
        val order = CartMapper().toCartModel(Order(OrderId("order-1"), Amount("980.00"), null, listOf(
            LineItem("Book", Amount("1000.00"), 0, null),
            LineItem("Delivery", Amount("30.00"), SHIPPING, null),
            LineItem("Sale", Amount("50.00"), DISCOUNT, null),
        )))
        // Only the discount turns negative; shipping stays positive.
        assertEquals(listOf("1000.00", "30.00", "-50.00"), order.lines.map { it.amount })
        // An item of type 0 has no note; the others carry their type's name.
        assertEquals(listOf(null, "SHIPPING", "DISCOUNT"), order.lines.map { it.note })
        // An order without items maps to null lines, not an empty list.
        assertEquals(null, CartMapper().toCartModel(Order(OrderId("order-2"), Amount("1.00"), null, null)).lines)
        // The code 4 gives the gateway's EUR.
        assertSame(NetworkCurrency.EUR, CurrencyCodeConverter().toCurrency(EUR))
    }

    private companion object {
        // The SDK's unboxed enums: a constant's ordinal plus one.
        const val CARD = 1
        const val RUB = 1
        const val RU = 1
        const val EUR = 4
        /**
         * SHIPPING, DISCOUNT and PROMOCODE are the line item types the mappers name in each item's
         * type or note.
         */
        const val SHIPPING = 2
        const val DISCOUNT = 3
        const val PROMOCODE = 4
    }
}
