package payment.flow

import androidx.fragment.app.z_2
import app.billing3.BillingContactsStateMapper
import cards2.CardsFlowUseCase
import app.cardscreen.CardsScreen
import app.cashback2.CashbackLoader
import cards.CardData
import cards.CardsFilterState
import app.defaultcard.CardsResult
import cards.EmptyCards
import app.flow3.StoreConfig
import app.model.MerchantData
import app.navigation3.Navigator
import app.payment.ui.SummaryState
import app.splash.StatefulScreen
import app.store.StateFlowCollector
import com.facebook.imagepipeline.nativecode.b_2
import concurrency.CoroutineBuilders
import helpers.LazyFactory
import kotlin.jvm.internal.w_2
import navigation.NavigationOptions
import navigation.routes.CardBindingReturnRoute
import order.PaymentInfo
import payment.SuccessResult
import ru.cloudpayments.sdk.R
import serialization.JsonCodec
import user.details.UserDetailsRepositoryFlow

/**
 * Loads user, billing and default card data and routes between the cards screen and the payment summary.
 */
class PaymentViewModel(
    storeConfig: StoreConfig,
    router: Navigator,
    private val getCardsUseCase: CardsFlowUseCase,
    private val defaultCardRepository: CardsFilterState,
    private val getUserDetailsUseCase: UserDetailsRepositoryFlow,
    private val getTokenPaymentDetailsUseCase: CashbackLoader,
    private val getBillingContactsFlowUseCase: BillingContactsStateMapper,
) : StatefulScreen(storeConfig, router) {

    override suspend fun fetchState() {
        // Load user details, billing contacts and the default card's payment details in parallel
        LazyFactory.runScoped({
            val userDetailsDeferred = CoroutineBuilders.startAsync(this) { CoroutineBuilders.awaitFirst(StateFlowCollector(b_2.invokeWithUnit(getUserDetailsUseCase), 12)) }
            val billingDeferred = CoroutineBuilders.startAsync(this) { CoroutineBuilders.awaitFirst(StateFlowCollector(b_2.invokeWithUnit(getBillingContactsFlowUseCase), 12)) }
            val cardsDeferred = CoroutineBuilders.startAsync(this) { CoroutineBuilders.awaitFirst(StateFlowCollector(defaultCardRepository.cardsFlow, 11)) }
            // This waits on cardsDeferred, so the default card resolves only after the first cards
            // value arrives.
            val defaultCardDeferred = CoroutineBuilders.startAsync(this) { resolveDefaultCard(cardsDeferred.await()) }

            // Wait for all of them; the last result is returned
            userDetailsDeferred.await()
            billingDeferred.await()
            defaultCardDeferred.await()
        })

    }

    suspend fun checkCardsAndRoute() {
        // Let cards load and decide next screen
        val cards: List<*>? = CoroutineBuilders.awaitFirst(StateFlowCollector(b_2.invokeWithUnit(getCardsUseCase), 12))
        // Both a null and an empty list fall through to processPaymentResult.
        if (!cards.isNullOrEmpty()) {
            b_2.startDefault(router, CardsScreen::class.java, navigationOptions(), 2)
        } else {
            processPaymentResult()
        }
    }

    suspend fun resolveDefaultCard(cards: CardsResult?): Any? {
        // A null result and EmptyCards both pass a null token to fetchCashback. Any other
        // CardsResult subtype throws.
        val token = when (cards) {
            null -> null
            is CardData -> cards.card
            EmptyCards -> null
            else -> throw z_2(18, 0)
        }
        // Fetch token payment details for the default card
        return getTokenPaymentDetailsUseCase.fetchCashback(token)
    }

    suspend fun processPaymentResult() {
        // Navigate with a serialized summary when payment details are available, otherwise open the cards screen
        val cards = CoroutineBuilders.awaitFirst(StateFlowCollector(defaultCardRepository.cardsFlow, 11))
        val result = resolveDefaultCard(cards)
        // Any result other than SuccessResult opens the cards screen instead.
        if (result is SuccessResult) {
            val paymentDetails = result.tokenDetails

            // Assumes second holds PaymentInfo and fifth holds MerchantData; otherwise the casts
            // throw.
            val paymentInfo = paymentDetails.second as PaymentInfo
            val context = paymentDetails.fifth as MerchantData
            val merchantName = context.merchantName.value
            val orderNumber = paymentInfo.order.number.value
            val paymentCurrency = paymentInfo.currency
            // Null items or null amounts count as 0. Amounts 100, null and 250 give 350.
            val total = paymentInfo.order.items?.let { items ->
                items.sumOf { item -> item.amount?.value ?: 0 }
            } ?: 0

            // Build summary using the extracted fields directly
            val summary = SummaryState(
                merchantName = merchantName,
                orderNumber = orderNumber,
                currency = paymentCurrency,
                isSuccessPayment = true,
                finalPrice = total,
            )
            val json = JsonCodec.Default
            // The summary goes to the route as a JSON string, encoded with the SummaryState
            // serializer from the default codec's module.
            router.navigate(
                CardBindingReturnRoute::class.java,
                json.encodeToString(LazyFactory.serializer(json.serializersModule, w_2.d(SummaryState::class.java)), summary),
                payment.flow.PaymentViewModel.Companion.navigationOptions()
            )
        } else {
            b_2.startDefault(router, CardsScreen::class.java, navigationOptions(), 2)
        }
    }

    companion object {
        @JvmStatic
        fun navigationOptions(): NavigationOptions {
            // Positional arguments. The same options serve the cards screen and the return route:
            // the splash graph id plus fade-in and fade-out animations.
            return NavigationOptions(
                false,
                false,
                R.id.splash_graph,
                true,
                false,
                io.lorlavex.acrostretch.R.anim.ypay_fade_in,
                io.lorlavex.acrostretch.R.anim.ypay_fade_out,
                -1,
                -1,
            )
        }
    }
}
