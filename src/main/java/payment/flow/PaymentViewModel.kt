package payment.flow

import androidx.navigation.NavOptions
import app.billing3.BillingContactsStateMapper
import cards2.CardsFlowUseCase
import app.cardscreen.CardsScreen
import app.cashback2.CashbackLoader
import cards.CardData
import cards.CardsFilterState
import cards.CardsState as CardsResult
import cards.EmptyCards
import app.flow3.StoreConfig
import app.model.Currency2
import app.navigation3.Navigator
import app.payment.ui.SummaryState
import app.splash.StatefulScreen
import app.store.StateFlowCollector
import com.facebook.imagepipeline.nativecode.b_2
import navigation.routes.CardBindingReturnRoute
import payment.SuccessResult
import ru.cloudpayments.sdk.R
import java.math.BigDecimal
import kotlin.reflect.typeOf
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.serializer
import user.details.UserDetailsRepositoryFlow
import util.HashUtils

/**
 * Loads user, billing and default card data and routes between the cards screen and the payment summary.
 */
class PaymentViewModel internal constructor(
    storeConfig: StoreConfig,
    router: Navigator,
    private val getCardsUseCase: CardsFlowUseCase,
    private val defaultCardRepository: CardsFilterState,
    private val getUserDetailsUseCase: UserDetailsRepositoryFlow,
    private val getTokenPaymentDetailsUseCase: CashbackLoader,
    private val getBillingContactsFlowUseCase: BillingContactsStateMapper,
) : StatefulScreen(storeConfig, router) {

    /** Nothing to set up or release: the splash's work is its start job. */
    override fun initialize() {}

    override fun release() {}

    override suspend fun fetchState() {
        // Load user details, billing contacts and the default card's payment details in parallel
        coroutineScope {
            val userDetailsDeferred = async { StateFlowCollector(b_2.invokeWithUnit(getUserDetailsUseCase), 12).first() }
            val billingDeferred = async { StateFlowCollector(b_2.invokeWithUnit(getBillingContactsFlowUseCase), 12).first() }
            val cardsDeferred = async { StateFlowCollector(defaultCardRepository.state, 11).first() as CardsResult? }
            // This waits on cardsDeferred, so the default card resolves only after the first cards
            // value arrives.
            val defaultCardDeferred = async { resolveDefaultCard(cardsDeferred.await()) }

            // Wait for all of them; the last result is returned
            userDetailsDeferred.await()
            billingDeferred.await()
            defaultCardDeferred.await()
        }

    }

    suspend fun checkCardsAndRoute() {
        // Let cards load and decide next screen
        val cards = StateFlowCollector(b_2.invokeWithUnit(getCardsUseCase), 12).first() as List<*>?
        // Both a null and an empty list fall through to processPaymentResult.
        if (!cards.isNullOrEmpty()) {
            b_2.startDefault(router as Navigator, CardsScreen::class.java, navigationOptions(), 2)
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
            EmptyCards.INSTANCE -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Fetch token payment details for the default card
        return getTokenPaymentDetailsUseCase.fetchCashback(token)
    }

    suspend fun processPaymentResult() {
        // Navigate with a serialized summary when payment details are available, otherwise open the cards screen
        val cards = StateFlowCollector(defaultCardRepository.state, 11).first() as CardsResult?
        val result = resolveDefaultCard(cards)
        // Any result other than SuccessResult opens the cards screen instead.
        if (result is SuccessResult) {
            val paymentDetails = result.tokenDetails

            // The token details' sheet holds the order and its currency, and their merchant the
            // merchant's name.
            val paymentInfo = paymentDetails.tokenData
            val context = paymentDetails.merchantData
            val merchantName = context.merchantName.value
            // The sheet's currency is its code's number, counted from 1 in Currency2's order.
            val paymentCurrency = Currency2.entries[HashUtils.ordinal(paymentInfo.currencyCode)]
            // A missing item list counts as 0. Amounts 100 and 250 give 350.
            val total = paymentInfo.order.lineItems?.let { items ->
                items.fold(BigDecimal.ZERO) { sum, item -> sum + BigDecimal(item.amount.value) }
            } ?: BigDecimal.ZERO

            // Build summary using the extracted fields directly (merchant name, order sum,
            // currency, success, number of items)
            val summary = SummaryState(
                merchantName,
                total.toPlainString(),
                paymentCurrency,
                true,
                paymentInfo.order.lineItems?.size ?: 0,
            )
            val json = JsonCodec.Default
            // The summary goes to the route as a JSON string, encoded with the SummaryState
            // serializer from the default codec's module.
            (router as Navigator).navigateTo(
                CardBindingReturnRoute::class.java,
                json.encodeToString(json.serializersModule.serializer(typeOf<SummaryState>()), summary),
                payment.flow.PaymentViewModel.Companion.navigationOptions()
            )
        } else {
            b_2.startDefault(router as Navigator, CardsScreen::class.java, navigationOptions(), 2)
        }
    }

    companion object {
        @JvmStatic
        fun navigationOptions(): NavOptions {
            // The same options serve the cards screen and the return route: pop up to the splash
            // graph inclusive, with fade-in and fade-out animations.
            return NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setRestoreState(false)
                .setPopUpTo(R.id.splash_graph, true, false)
                .setEnterAnim(io.lorlavex.acrostretch.R.anim.ypay_fade_in)
                .setExitAnim(io.lorlavex.acrostretch.R.anim.ypay_fade_out)
                .setPopEnterAnim(-1)
                .setPopExitAnim(-1)
                .build()
        }
    }
}
