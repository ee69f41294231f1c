package app.paymentui

import androidx.lifecycle.SavedStateHandle
import app.addcard.AddCardUiState
import app.agreement.AnnotationType
import app.auth.AnalyticsEvents
import events.UiAction
import app.cardbinding.CardBindingInteractor
import app.cardform.AddCardStore
import app.cardformat.CardNumberFormatter
import cardnetwork.ExpirationDateFormatter
import cardnetwork.ExpirationDateParser
import app.cardformat.NetworkImageFacade
import app.cards.GetCardsUseCase
import app.cashback.CashbackRepository
import navigation.routes.ChangeAuthorizedUserRoute
import navigation.routes.ExternalLinkRoute
import app.metrica.Metrica
import app.navigation.Router
import app.nfc.IsNfcSupportedAndRequiredUseCase
import app.nfchint.PopupNfcHintCache
import callback.CardInputCallback
import app.paymentactions.CardListener
import callback.SubmitCallback
import app.reducers.StateReducer
import app.flow3.StoreConfig
import app.storeext.launchInStore
import app.storeext.reduce
import app.payment.ui.SummaryState
import app.user.GetUserDetailsUseCase
import app.validation.ValidationFacade
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Store whose state starts as the default add-card state with the ValidateEmailUseCase page group.
 * It is also the card, input and submit callback.
 */
internal abstract class CardInputPresenter(
    storeConfig: StoreConfig,
    router: Router,
    savedStateHandle: SavedStateHandle,
    cardBindingInteractor: CardBindingInteractor,
    validationFacade: ValidationFacade,
    networkImageFacade: NetworkImageFacade,
    cardNumberFormatter: CardNumberFormatter,
    expirationDateFormatter: ExpirationDateFormatter,
    expirationDateParser: ExpirationDateParser,
    getCardsUseCase: GetCardsUseCase,
    isNfcSupportedAndRequiredUseCase: IsNfcSupportedAndRequiredUseCase,
    popupNfcHintCache: PopupNfcHintCache,
    metrica: Metrica,
    val getUserDetailsUseCase: GetUserDetailsUseCase,
    val cashbackRepository: CashbackRepository
) : AddCardStore<ScreenState>(
    storeConfig,
    router,
    ScreenState(AddCardUiState.DEFAULT, ValidateEmailUseCase),
    cardBindingInteractor,
    validationFacade,
    networkImageFacade,
    cardNumberFormatter,
    expirationDateFormatter,
    expirationDateParser,
    getCardsUseCase,
    isNfcSupportedAndRequiredUseCase,
    popupNfcHintCache,
    metrica
),
    CardListener,
    CardInputCallback,
    SubmitCallback {

    init {
        // Construction fails with IllegalArgumentException when the "summary" argument is absent.
        // Malformed JSON also throws, during decoding.
        val summaryParams = savedStateHandle.get<String>("summary")
            ?: throw IllegalArgumentException("Not passed args, please provide SummaryState instance")

        val summary = Json.decodeFromString<SummaryState>(summaryParams)

        // Every user-details emission reduces the state again, always with the same summary
        // decoded once above.
        launchInStore { storeContext ->
            com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(getUserDetailsUseCase).collect { userDetails ->
                storeContext.reduce(StateReducer(this@CardInputPresenter, summary, userDetails, 7))
            }
        }
    }

    final override fun openAuthForTrust() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(store, AnalyticsEvents::class.java, null, null, 14)
    }

    final override fun openTrustSuggestion() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(store, ChangeAuthorizedUserRoute::class.java, null, null, 14)
    }

    final override fun openAgreement(annotationType: AnnotationType) {
        // Only this overload passes a link, which comes from the annotation type.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(store, ExternalLinkRoute::class.java, annotationType.link, null, 12)
    }

    final override fun openAgreement() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(store, UiAction::class.java, null, null, 14)
    }

    /**
     * Only the add-card part is replaced; pageGroup is carried over unchanged.
     */
    final override fun copy(state: ScreenState, addCardState: AddCardUiState): ScreenState {
        return state.copy(screenWithSummary = addCardState)
    }
}
