/*
 * Concrete add-card store whose state is one AddCardUiState wrapped in a SingleAddCardState. The
 * constructor rejects null collaborators, then passes them all to AddCardStore along with a
 * starting state built from AddCardUiState.DEFAULT. After that, updateState is the hook through
 * which each new UI state replaces the held one.
 */
package addcard;

import app.addcard.AddCardUiState;
import app.cardbinding.CardBindingInteractor;
import app.cardform.AddCardStore;
import app.cardform.SingleAddCardState;
import app.cardform.UiStateHolder;
import app.flow3.StoreConfig;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import validation.ValidationFacade;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import nfc.NfcEnabledUseCase;
import router.Router;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardStoreViewModel extends AddCardStore {

    public AddCardStoreViewModel(
            StoreConfig storeConfig,
            Router router,
            CardBindingInteractor cardBindingInteractor,
            ValidationFacade validationFacade,
            CardNetworkDetectorHolder networkImageFacade,
            CardNetworkDetectorWrapper cardNumberFormatter,
            ExpirationDateFormatter expirationDateFormatter,
            ExpirationDateParser expirationDateParser,
            CardsFlowUseCase getCardsUseCase,
            NfcEnabledUseCase isNfcSupportedAndRequiredUseCase,
            PreferencesStore popupNfcHintCache,
            RequestHandler metrica) {
        // Each of the twelve dependencies is checked for null before super runs. A missing binding
        // therefore fails here, with the parameter's name in the message, rather than later inside
        // the store.
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(validationFacade, "validationFacade");
        Intrinsics.checkNotNullParameter(networkImageFacade, "networkImageFacade");
        Intrinsics.checkNotNullParameter(cardNumberFormatter, "cardNumberFormatter");
        Intrinsics.checkNotNullParameter(expirationDateFormatter, "expirationDateFormatter");
        Intrinsics.checkNotNullParameter(expirationDateParser, "expirationDateParser");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(isNfcSupportedAndRequiredUseCase, "isNfcSupportedAndRequiredUseCase");
        Intrinsics.checkNotNullParameter(popupNfcHintCache, "popupNfcHintCache");
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        // The starting state is always AddCardUiState.DEFAULT. Every other argument passes through
        // in the order it was received.
        super(
                storeConfig,
                router,
                new SingleAddCardState(AddCardUiState.DEFAULT),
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
        );
    }

    /**
     * The contents of the old holder are ignored, and the given uiState is wrapped in a fresh
     * SingleAddCardState, so nothing from the previous state carries over. A holder of another
     * type fails at the cast with ClassCastException. A null holder passes the cast and then fails
     * the null check.
     */
    @Override
    public final UiStateHolder updateState(UiStateHolder state, AddCardUiState uiState) {
        Intrinsics.checkNotNullParameter((SingleAddCardState) state, "state");
        return new SingleAddCardState((uiState));
    }

}
