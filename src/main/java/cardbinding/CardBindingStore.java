/*
 * Card-input presenter for the card-binding flow that adds nothing of its own. The constructor
 * rejects any null dependency and hands all fifteen to CardInputPresenter. The superclass takes
 * them in a different order from this constructor, so both sides must be edited together when a
 * dependency is added or moved.
 */
package cardbinding;

import androidx.lifecycle.SavedStateHandle;

import app.cardbinding.CardBindingInteractor;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.paymentui.CardInputPresenter;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import app.logging.EventLogger;
import nfc.NfcEnabledUseCase;
import kotlin.jvm.internal.Intrinsics;
import validation.ValidationFacade;
import user.details.UserDetailsRepositoryFlow;

public final class CardBindingStore extends CardInputPresenter {
    public CardBindingStore(StoreConfig storeConfig, Navigator router, SavedStateHandle savedStateHandle, CardBindingInteractor cardBindingInteractor, ValidationFacade validationFacade, CardNetworkDetectorHolder networkImageFacade, CardNetworkDetectorWrapper cardNumberFormatter, ExpirationDateFormatter expirationDateFormatter, ExpirationDateParser expirationDateParser, CardsFlowUseCase getCardsUseCase, UserDetailsRepositoryFlow getUserDetailsUseCase, NfcEnabledUseCase isNfcSupportedAndRequiredUseCase, PreferencesStore popupNfcHintCache, EventLogger cashbackRepository, RequestHandler metrica) {
        // Each check throws with the parameter's name before the superclass is built, so a wiring
        // gap is reported by name rather than surfacing later inside the presenter.
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(validationFacade, "validationFacade");
        Intrinsics.checkNotNullParameter(networkImageFacade, "networkImageFacade");
        Intrinsics.checkNotNullParameter(cardNumberFormatter, "cardNumberFormatter");
        Intrinsics.checkNotNullParameter(expirationDateFormatter, "expirationDateFormatter");
        Intrinsics.checkNotNullParameter(expirationDateParser, "expirationDateParser");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(getUserDetailsUseCase, "getUserDetailsUseCase");
        Intrinsics.checkNotNullParameter(isNfcSupportedAndRequiredUseCase, "isNfcSupportedAndRequiredUseCase");
        Intrinsics.checkNotNullParameter(popupNfcHintCache, "popupNfcHintCache");
        Intrinsics.checkNotNullParameter(cashbackRepository, "cashbackRepository");
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        // Reordered for the superclass: after getCardsUseCase come
        // isNfcSupportedAndRequiredUseCase, popupNfcHintCache and metrica, then
        // getUserDetailsUseCase and cashbackRepository. This constructor instead takes
        // getUserDetailsUseCase before the NFC use case and takes metrica last. savedStateHandle
        // stays third in both.
        super(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, isNfcSupportedAndRequiredUseCase, popupNfcHintCache, metrica, getUserDetailsUseCase, cashbackRepository);
    }
}
