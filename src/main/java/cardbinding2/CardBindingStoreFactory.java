package cardbinding2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import app.flow3.StoreConfig;

import app.prefs2.PreferencesStore;

import app.pay.analytics.RequestHandler;

import cards2.CardsFlowUseCase;

import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;

import cashback.EventLogger;

import javax.inject.Provider;

import nfc.NfcEnabledUseCase;

import ui.navigation.NavDestination;

import user.details.UserDetailsRepositoryFlow;

import validation.ValidationFacade;

import viewmodel.ViewModelFactoryWithHandle;

/**
 * Builds a CardBindingStore for a given SavedStateHandle from injected providers.
 */
public final class CardBindingStoreFactory implements ViewModelFactoryWithHandle {
    public final TransformAnimator providers;

    public CardBindingStoreFactory(TransformAnimator transformAnimator) {
        this.providers = transformAnimator;
    }

    /**
     * Each call draws fresh values from every provider. Only savedStateHandle comes from the
     * caller.
     */
    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // TransformAnimator's field names do not describe what is read here: matrix holds the
        // store config provider, rotationMatrix the router, and so on through endOpacity for
        // metrica. The object must come from the fourteen-argument constructor.
        TransformAnimator providers = this.providers;
        StoreConfig storeConfig = (StoreConfig) ((Provider) providers.matrix).get();
        NavDestination router = (NavDestination) ((Provider) providers.rotationMatrix).get();
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) ((Provider) providers.skewXMatrix).get();
        ValidationFacade validationFacade = (ValidationFacade) ((Provider) providers.skewMatrix).get();
        CardNetworkDetectorHolder networkImageFacade = (CardNetworkDetectorHolder) ((Provider) providers.matrixValues).get();
        CardNetworkDetectorWrapper cardNumberFormatter = (CardNetworkDetectorWrapper) ((Provider) providers.anchorPoint).get();
        ExpirationDateFormatter expirationDateFormatter = (ExpirationDateFormatter) ((Provider) providers.position).get();
        ExpirationDateParser expirationDateParser = (ExpirationDateParser) ((Provider) providers.scale).get();
        CardsFlowUseCase getCardsUseCase = (CardsFlowUseCase) ((Provider) providers.rotation).get();
        UserDetailsRepositoryFlow getUserDetailsUseCase = (UserDetailsRepositoryFlow) ((Provider) providers.opacity).get();
        NfcEnabledUseCase isNfcSupportedAndRequiredUseCase = (NfcEnabledUseCase) ((Provider) providers.skew).get();
        // skewAxis was set from a Factory but is cast to Provider here. The cast succeeds only if
        // that Factory is also a Provider.
        PreferencesStore popupNfcHintCache = (PreferencesStore) ((Provider) providers.skewAxis).get();
        EventLogger cashbackRepository = (EventLogger) ((Provider) providers.startOpacity).get();
        RequestHandler metrica = (RequestHandler) ((Provider) providers.endOpacity).get();
        return new CardBindingStore(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, getUserDetailsUseCase, isNfcSupportedAndRequiredUseCase, popupNfcHintCache, cashbackRepository, metrica);
    }
}
