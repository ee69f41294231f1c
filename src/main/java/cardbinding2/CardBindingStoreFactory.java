/*
 * Creates CardBindingStore instances for a view-model factory that supplies a SavedStateHandle.
 * create fetches one value from each injected Provider and passes them, with the handle, to the
 * store's constructor. Most providers come from the addCard group inside
 * CardInputStoreDependencies, while the user-details and cashbackRepository providers are read
 * from the outer dependencies object itself.
 */
package cardbinding2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import app.detail.AddCardStoreDependencies;
import app.detail.CardInputStoreDependencies;

import app.flow3.StoreConfig;

import app.prefs2.PreferencesStore;

import app.pay.analytics.RequestHandler;

import cards2.CardsFlowUseCase;

import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;

import app.logging.EventLogger;

import javax.inject.Provider;

import nfc.NfcEnabledUseCase;

import ui.navigation.NavDestination;

import user.details.UserDetailsRepositoryFlow;

import validation.ValidationFacade;

import viewmodel.ViewModelFactoryWithHandle;

public final class CardBindingStoreFactory implements ViewModelFactoryWithHandle {
    /**
     * Dependency root; create reads its addCard group and also two providers held directly on it.
     */
    public final CardInputStoreDependencies providers;

    public CardBindingStoreFactory(CardInputStoreDependencies providers) {
        this.providers = providers;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // This local named providers shadows the field, so this.providers is written out at the
        // two places where the outer object is meant.
        AddCardStoreDependencies providers = this.providers.addCard;
        // Each get() is called on every create, so whether two stores share an instance depends on
        // the provider's own scoping. Each cast throws ClassCastException if a provider yields
        // another type.
        StoreConfig storeConfig = (StoreConfig) ((Provider) providers.storeConfig).get();
        // The router comes back as NavDestination and is passed where the store's constructor
        // expects a Router.
        NavDestination router = (NavDestination) ((Provider) providers.router).get();
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) ((Provider) providers.cardBindingInteractor).get();
        ValidationFacade validationFacade = (ValidationFacade) ((Provider) providers.validationFacade).get();
        CardNetworkDetectorHolder networkImageFacade = (CardNetworkDetectorHolder) ((Provider) providers.networkImageFacade).get();
        CardNetworkDetectorWrapper cardNumberFormatter = (CardNetworkDetectorWrapper) ((Provider) providers.cardNumberFormatter).get();
        ExpirationDateFormatter expirationDateFormatter = (ExpirationDateFormatter) ((Provider) providers.expirationDateFormatter).get();
        ExpirationDateParser expirationDateParser = (ExpirationDateParser) ((Provider) providers.expirationDateParser).get();
        CardsFlowUseCase getCardsUseCase = (CardsFlowUseCase) ((Provider) providers.getCardsUseCase).get();
        UserDetailsRepositoryFlow getUserDetailsUseCase = (UserDetailsRepositoryFlow) ((Provider) this.providers.getUserDetailsUseCase).get();
        NfcEnabledUseCase isNfcSupportedAndRequiredUseCase = (NfcEnabledUseCase) ((Provider) providers.isNfcSupportedAndRequiredUseCase).get();
        PreferencesStore popupNfcHintCache = (PreferencesStore) ((Provider) providers.popupNfcHintCache).get();
        EventLogger cashbackRepository = (EventLogger) ((Provider) this.providers.cashbackRepository).get();
        RequestHandler metrica = (RequestHandler) ((Provider) providers.metrica).get();
        // Arguments follow CardBindingStore's own parameter order, not the superclass order it
        // forwards to.
        return new CardBindingStore(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, getUserDetailsUseCase, isNfcSupportedAndRequiredUseCase, popupNfcHintCache, cashbackRepository, metrica);
    }
}
