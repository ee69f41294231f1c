/*
 * Builds a CardBindingStore for a given SavedStateHandle by pulling each collaborator from the
 * injected dependency graph. Most providers sit on the nested addCard group, while the
 * user-details and cashback providers are read from the outer dependencies object. The handle
 * passed in goes straight to the store, so each store gets the handle for its own saved state.
 * Each call yields a new store instance.
 */
package cardbinding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import app.detail.AddCardStoreDependencies;
import app.detail.CardInputStoreDependencies;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import app.logging.EventLogger;
import javax.inject.Provider;
import nfc.NfcEnabledUseCase;
import validation.ValidationFacade;
import user.details.UserDetailsRepositoryFlow;
import viewmodel.ViewModelFactoryWithHandle;

public final class CardBindingSavedStateFactory implements ViewModelFactoryWithHandle {
    /**
     * Root of the graph: create reads most providers from its addCard group and two directly from
     * this object.
     */
    public final CardInputStoreDependencies dependencies;

    public CardBindingSavedStateFactory(CardInputStoreDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each provider is cast to its dependency's type, which throws ClassCastException if it is
        // wired to something else.
        AddCardStoreDependencies addCard = this.dependencies.addCard;
        // Provider.get runs on every create, so whether a dependency is shared between stores
        // depends on how its provider is scoped.
        StoreConfig storeConfig = (StoreConfig) ((Provider) addCard.storeConfig).get();
        Navigator navigator = (Navigator) ((Provider) addCard.router).get();
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) ((Provider) addCard.cardBindingInteractor).get();
        ValidationFacade validationFacade = (ValidationFacade) ((Provider) addCard.validationFacade).get();
        CardNetworkDetectorHolder cardNetworkDetectorHolder = (CardNetworkDetectorHolder) ((Provider) addCard.networkImageFacade).get();
        CardNetworkDetectorWrapper cardNetworkDetectorWrapper = (CardNetworkDetectorWrapper) ((Provider) addCard.cardNumberFormatter).get();
        ExpirationDateFormatter expirationDateFormatter = (ExpirationDateFormatter) ((Provider) addCard.expirationDateFormatter).get();
        ExpirationDateParser expirationDateParser = (ExpirationDateParser) ((Provider) addCard.expirationDateParser).get();
        CardsFlowUseCase cardsFlowUseCase = (CardsFlowUseCase) ((Provider) addCard.getCardsUseCase).get();
        // Read from the outer dependencies, not from addCard like its neighbours.
        UserDetailsRepositoryFlow userDetailsRepositoryFlow = (UserDetailsRepositoryFlow) ((Provider) this.dependencies.getUserDetailsUseCase).get();
        NfcEnabledUseCase nfcEnabledUseCase = (NfcEnabledUseCase) ((Provider) addCard.isNfcSupportedAndRequiredUseCase).get();
        PreferencesStore preferencesStore = (PreferencesStore) ((Provider) addCard.popupNfcHintCache).get();
        // This EventLogger comes from the provider field named cashbackRepository and is passed
        // into the constructor slot of the same name.
        EventLogger eventLogger = (EventLogger) ((Provider) this.dependencies.cashbackRepository).get();
        // Passed as the last argument; the store forwards it to CardInputPresenter ahead of the
        // user-details and cashback dependencies.
        RequestHandler metrica = (RequestHandler) ((Provider) addCard.metrica).get();
        // All fourteen providers are resolved again on every call. Argument order must match the
        // CardBindingStore constructor.
        return new CardBindingStore(storeConfig, navigator, savedStateHandle, cardBindingInteractor, validationFacade, cardNetworkDetectorHolder, cardNetworkDetectorWrapper, expirationDateFormatter, expirationDateParser, cardsFlowUseCase, userDetailsRepositoryFlow, nfcEnabledUseCase, preferencesStore, eventLogger, metrica);
    }
}
