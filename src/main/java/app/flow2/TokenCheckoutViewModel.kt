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
import app.image2.PipelineUtils
import app.model.cards.SelectCardParams
import com.facebook.imagepipeline.nativecode.b_2
import events.UiEvent
import user.details.UserDetailsRepositoryFlow
import plus.PlusState
import repository.TokenResultRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Presenter for token checkout. It starts with no card image, an empty card number, default
 * content and a closable screen.
 */
class TokenCheckoutViewModel(
    storeConfig: StoreConfig,
    router: Navigator,
    performanceMetricsLogger: SessionTracker,
    val selectCardUseCase: SetDefaultCardUseCase,
    val metrica: RequestHandler,
    val tokenFinishHandler: PaymentResultHandler,
    val tokenResultRepository: TokenResultRepository,
    val getUserDetailsUseCase: UserDetailsRepositoryFlow,
    val getDefaultCardUseCase: DefaultCardFlowUseCase,
    val getBillingContactCandidateUseCase: LoadBillingContactsUseCase,
    val getCardsUseCase: CardsFlowUseCase,
    val getTokenPaymentDetailsUseCase: CashbackLoader,
    val tokenCheckoutInteractor: TokenCheckoutInteractor,
    val destinations: Map<Class<out UiEvent>, @JvmSuppressWildcards UiEvent>,
) : BaseRouterPresenter<ScreenState, PaymentAction, PaymentEffect>(
    initialState = ScreenState(
        userState = UserState(
            cardImage = null,
            cardNumber = "",
        ),
        bottomBarState = BottomBarState(
            1,
            true,
            1,
            1,
            PlusState.INITIAL,
            true,
        ),
        contentState = PaymentContentState.DEFAULT,
        canCloseScreen = true,
    ),
    storeConfig,
    router,
    performanceMetricsLogger,
) {
    /**
     * All four collectors start when the object is built. The effect collector is launched
     * directly, not through launchCollect.
     */
    init {
        PipelineUtils.launchCollect(this, PaymentStoreCollector(this))
        com.bumptech.glide.c_2.C0(this).launch(block = PaymentEffectCollector(this))
        PipelineUtils.launchCollect(this, PaymentActionCollector(this))
        PipelineUtils.launchCollect(this, PaymentStateCollector(this))
    }

    // Runs the callback when the card is already the default one, otherwise makes it the default.
    suspend fun ensureTokenAvailable(cardId: String, callback: suspend () -> Unit) {
        // Only the first emission is read. A null default card never equals the non-null id, so
        // that case selects the card.
        val defaultCard = b_2.invokeWithUnit(getDefaultCardUseCase).first()
        if (defaultCard?.id == cardId) {
            callback.invoke()
        } else {
            // The callback is not run in this branch, so callers get no follow-up action after
            // selection here.
            selectCardUseCase(SelectCardParams(cardId))
        }
    }

    /**
     * Each call starts another BillingNavigationSuspendLambda through launchCollect.
     */
    fun observeBillingContacts() {
        PipelineUtils.launchCollect(this, BillingNavigationSuspendLambda(this))
    }
}
