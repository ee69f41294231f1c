/*
 * Builds the card-input store on AddCardStore and keeps its screen state filled with the summary
 * and user details. The init block reads the "summary" argument from saved state as JSON and
 * decodes it to a SummaryState. It then collects user details and, for each emission, applies a
 * StateReducer holding both values. The CardListener methods each navigate through the router, and
 * updateState writes the add-card part back into ScreenState.
 */
package app.paymentui

import androidx.lifecycle.SavedStateHandle
import app.addcard.AddCardUiState
import agreement.AgreementAnnotation as AnnotationType
import app.auth.AnalyticsEvents
import events.UiAction
import app.cardbinding.CardBindingInteractor
import app.cardform.AddCardStore
import cardnetwork.CardNetworkDetectorWrapper as CardNumberFormatter
import cardnetwork.ExpirationDateFormatter
import cardnetwork.ExpirationDateParser
import cardnetwork.CardNetworkDetectorHolder as NetworkImageFacade
import cards2.CardsFlowUseCase as GetCardsUseCase
import app.logging.EventLogger as CashbackRepository
import navigation.routes.ChangeAuthorizedUserRoute
import navigation.routes.ExternalLinkRoute
import app.pay.analytics.RequestHandler as Metrica
import router.Router
import app.navigation3.Navigator
import nfc.NfcEnabledUseCase as IsNfcSupportedAndRequiredUseCase
import app.prefs2.PreferencesStore as PopupNfcHintCache
import app.paymentactions.CardListener
import app.reducers.StateReducer
import app.flow3.StoreConfig
import app.image2.launchCollect
import app.image2.collectLatestState
import app.cardform.UiStateHolder
import app.payment.ui.SummaryState
import user.details.UserDetailsRepositoryFlow as GetUserDetailsUseCase
import validation.ValidationFacade
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/**
 * Store whose state starts as the default add-card state with the ValidateEmailUseCase page group.
 * It is also the card listener (the sign-in, account and agreement links).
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
) : AddCardStore(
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
    CardListener {

    /**
     * Runs after the AddCardStore constructor. A missing "summary" entry throws, so the store
     * cannot be created without it, and malformed JSON makes decodeFromString throw.
     */
    init {
        val summaryParams = savedStateHandle.get<String>("summary")
            ?: throw IllegalArgumentException("Not passed args, please provide SummaryState instance")

        // The serializer is looked up at run time: SummaryState's (Java) has no compiled one to inline.
        val summary = Json.decodeFromString(Json.serializersModule.serializer(typeOf<SummaryState>()), summaryParams) as SummaryState

        // Each user-details emission starts collectLatestState with a reducer built from the fixed
        // summary and that emission's details.
        launchCollect(this) { storeContext ->
            com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(getUserDetailsUseCase).collect { userDetails ->
                storeContext.collectLatestState(StateReducer(this@CardInputPresenter, summary, userDetails, 7))
            }
        }
    }

    final override fun openAuthForTrust() {
        // Every navigation method casts router to Navigator, so a router of another type throws
        // ClassCastException at the first link opened.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(router as Navigator, AnalyticsEvents::class.java, null, null, 14)
    }

    final override fun openTrustSuggestion() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(router as Navigator, ChangeAuthorizedUserRoute::class.java, null, null, 14)
    }

    final override fun openAgreement(annotationType: AnnotationType) {
        // This is the only navigation here that passes an argument: the annotation's link for the
        // external-link route.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(router as Navigator, ExternalLinkRoute::class.java, annotationType.link, null, 12)
    }

    final override fun openAgreement() {
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault(router as Navigator, UiAction::class.java, null, null, 14)
    }

    /**
     * The cast assumes every state this store holds is a ScreenState. The copy changes only
     * screenWithSummary and keeps pageGroup.
     */
    final override fun updateState(state: UiStateHolder, addCardState: AddCardUiState): UiStateHolder {
        return (state as ScreenState).copy(screenWithSummary = addCardState)
    }
}
