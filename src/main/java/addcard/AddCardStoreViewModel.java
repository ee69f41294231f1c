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

/**
 * Add-card store whose state is a SingleAddCardState, starting from AddCardUiState.DEFAULT.
 */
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
        ro.b_2.p(storeConfig, "storeConfig");
        ro.b_2.p(router, "router");
        ro.b_2.p(cardBindingInteractor, "cardBindingInteractor");
        ro.b_2.p(validationFacade, "validationFacade");
        ro.b_2.p(networkImageFacade, "networkImageFacade");
        ro.b_2.p(cardNumberFormatter, "cardNumberFormatter");
        ro.b_2.p(expirationDateFormatter, "expirationDateFormatter");
        ro.b_2.p(expirationDateParser, "expirationDateParser");
        ro.b_2.p(getCardsUseCase, "getCardsUseCase");
        ro.b_2.p(isNfcSupportedAndRequiredUseCase, "isNfcSupportedAndRequiredUseCase");
        ro.b_2.p(popupNfcHintCache, "popupNfcHintCache");
        ro.b_2.p(metrica, "metrica");
        // Every dependency passes through unchanged. The argument order must match the superclass
        // constructor, and the initial state is inserted third.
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

    @Override
    public final UiStateHolder updateState(UiStateHolder state, AddCardUiState uiState) {
        ro.b_2.p((SingleAddCardState) state, "state");
        return new SingleAddCardState((uiState));
    }

}
