package app.flow2

import app.payment.ui.BaseRouterPresenter
import app.payment.ui.BottomBarState
import app.payment.ui.PaymentContentState
import app.payment.ui.UserState
import app.flow3.StoreConfig
import app.navigation3.Navigator
import analytics.SessionTracker
import app.pay.analytics.RequestHandler
import cards2.SetDefaultCardUseCase
import cards2.DefaultCardFlowUseCase
import cards2.CardsFlowUseCase
import app.billing3.LoadBillingContactsUseCase
import app.cashback2.CashbackLoader
import app.flow.TokenCheckoutInteractor
import app.image2.launchCollect
import app.navigation3.CommandRouter
import app.navigation3.NavToGraph
import callback.CoordinatorCallback
import navigation.routes.CartOrCashbackRoute
import navigation.routes.ChangeAuthorizedUserRoute
import app.model.cards.CardId
import com.facebook.imagepipeline.nativecode.b_2
import events.UiEvent
import user.details.UserDetailsRepositoryFlow
import plus.PlusState
import app.result.ResultRepository
import yg.PayCardInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Presenter for token checkout. It starts with no avatar, an empty user name, default
 * content and a closable screen.
 */
class TokenCheckoutViewModel internal constructor(
    storeConfig: StoreConfig,
    router: Navigator,
    performanceMetricsLogger: SessionTracker,
    val selectCardUseCase: SetDefaultCardUseCase,
    val metrica: RequestHandler,
    val tokenFinishHandler: PaymentResultHandler,
    val tokenResultRepository: ResultRepository,
    val getUserDetailsUseCase: UserDetailsRepositoryFlow,
    val getDefaultCardUseCase: DefaultCardFlowUseCase,
    // The billing contacts use case is internal to the module, and so are this property and the
    // constructor that takes it.
    internal val getBillingContactCandidateUseCase: LoadBillingContactsUseCase,
    val getCardsUseCase: CardsFlowUseCase,
    val getTokenPaymentDetailsUseCase: CashbackLoader,
    val tokenCheckoutInteractor: TokenCheckoutInteractor,
    val destinations: Map<Class<out UiEvent>, @JvmSuppressWildcards UiEvent>,
) : BaseRouterPresenter(
    ScreenState(
        UserState(
            null,
            "",
        ),
        BottomBarState(
            1,
            true,
            1,
            1,
            PlusState.DEFAULT,
            true,
        ),
        PaymentContentState.DEFAULT,
        true,
    ),
    storeConfig,
    router,
    performanceMetricsLogger,
), CoordinatorCallback {
    /**
     * All four collectors start when the object is built. The effect collector is launched
     * directly, not through launchCollect.
     */
    init {
        launchCollect(this, PaymentStoreCollector(this))
        com.bumptech.glide.c_2.C0(this).launch(block = PaymentEffectCollector(this))
        launchCollect(this, PaymentActionCollector(this))
        launchCollect(this, PaymentStateCollector(this))
    }

    // Runs the callback when the card is already the default one, otherwise makes it the default.
    suspend fun ensureTokenAvailable(cardId: String, callback: suspend () -> Unit) {
        // Only the first emission is read. A null default card never equals the non-null id, so
        // that case selects the card.
        val defaultCard = b_2.invokeWithUnit(getDefaultCardUseCase).first() as PayCardInfo?
        if (defaultCard?.id == cardId) {
            callback.invoke()
        } else {
            // The callback is not run in this branch, so callers get no follow-up action after
            // selection here.
            selectCardUseCase(CardId(cardId))
        }
    }

    /**
     * Each call starts another BillingNavigationSuspendLambda through launchCollect.
     */
    fun observeBillingContacts() {
        launchCollect(this, BillingNavigationSuspendLambda(this))
    }

    /**
     * Paying starts with the billing contact check: with a complete contact the screen hands the
     * payment on to the graph's confirm step, otherwise the contact sheet opens.
     */
    fun onPayClick() {
        observeBillingContacts()
    }

    /** Finishes the payment with the result stored so far. */
    fun onPaymentResult() {
        tokenFinishHandler.reportResult()
    }

    /** Opens the order's cart. */
    override fun toOrderSummary() {
        (router2 as CommandRouter).dispatch(listOf(NavToGraph(CartOrCashbackRoute(0).deepLink, null, null, emptyMap<Any, Any>())))
    }

    /** Signs in with another account. */
    override fun relogin() {
        b_2.navigateDefault(router2, ChangeAuthorizedUserRoute::class.java, null, null, 14)
    }

    /** Leaves the payment: it ends as Cancelled. */
    override fun exitSdk() {
        tokenCheckoutInteractor.cancel()
    }
}
