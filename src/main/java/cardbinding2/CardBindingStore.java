/*
 * Defines a card-binding store that adds no behavior of its own to CardInputPresenter. Its
 * constructor takes fifteen dependencies, hands them to the superclass and then rejects nulls.
 * Instances are built by CardBindingStoreFactory, which resolves each dependency from injected
 * providers and adds a SavedStateHandle supplied by its caller.
 */
package cardbinding2;

import androidx.lifecycle.SavedStateHandle;

import app.cardbinding.CardBindingInteractor;

import app.flow3.StoreConfig;

import app.paymentui.CardInputPresenter;

import app.prefs2.PreferencesStore;

import app.pay.analytics.RequestHandler;

import cards2.CardsFlowUseCase;

import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;

import app.logging.EventLogger;

import kotlin.jvm.internal.Intrinsics;

import nfc.NfcEnabledUseCase;

import router.Router;

import user.details.UserDetailsRepositoryFlow;

import validation.ValidationFacade;

public final class CardBindingStore extends CardInputPresenter {
    public CardBindingStore(StoreConfig storeConfig, Router router, SavedStateHandle savedStateHandle, CardBindingInteractor cardBindingInteractor, ValidationFacade validationFacade, CardNetworkDetectorHolder networkImageFacade, CardNetworkDetectorWrapper cardNumberFormatter, ExpirationDateFormatter expirationDateFormatter, ExpirationDateParser expirationDateParser, CardsFlowUseCase getCardsUseCase, UserDetailsRepositoryFlow getUserDetailsUseCase, NfcEnabledUseCase isNfcSupportedAndRequiredUseCase, PreferencesStore popupNfcHintCache, EventLogger cashbackRepository, RequestHandler metrica) {
        // The superclass takes these arguments in a different order from this constructor: metrica
        // comes before getUserDetailsUseCase, and cashbackRepository is last. A new or moved
        // parameter must therefore be placed by position in both lists, and since several types
        // differ, a mistake may still compile if two neighbours share a type.
        super(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, isNfcSupportedAndRequiredUseCase, popupNfcHintCache, metrica, getUserDetailsUseCase, cashbackRepository);
        // Java requires the super call first, so these checks run only after the superclass
        // constructor has already received the arguments. A null is therefore seen by the
        // superclass before checkNotNullParameter throws with the parameter's name.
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
    }
}
