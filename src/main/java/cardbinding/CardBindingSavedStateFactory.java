package cardbinding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import cardbinding2.TransformAnimator;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import events.EventLogger;
import javax.inject.Provider;
import nfc.NfcEnabledUseCase;
import validation.ValidationFacade;
import user.details.UserDetailsRepositoryFlow;
import viewmodel.ViewModelFactoryWithHandle;

/**
 * Builds one CardBindingStore per call. The store receives the SavedStateHandle passed in here
 * rather than one taken from the providers.
 */
public final class CardBindingSavedStateFactory implements ViewModelFactoryWithHandle {
    public final TransformAnimator dependencies;

    public CardBindingSavedStateFactory(TransformAnimator transformAnimator) {
        this.dependencies = transformAnimator;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each TransformAnimator field holds a Provider for one store dependency, matched by
        // position. Each field is cast to Provider and then to the dependency type. Either cast
        // throws ClassCastException if a field is wired to something else.
        TransformAnimator transformAnimator = this.dependencies;
        StoreConfig storeConfig = (StoreConfig) ((Provider) transformAnimator.matrix).get();
        Navigator navigator = (Navigator) ((Provider) transformAnimator.rotationMatrix).get();
        CardBindingInteractor cardBindingInteractor = (CardBindingInteractor) ((Provider) transformAnimator.skewXMatrix).get();
        ValidationFacade validationFacade = (ValidationFacade) ((Provider) transformAnimator.skewMatrix).get();
        CardNetworkDetectorHolder cardNetworkDetectorHolder = (CardNetworkDetectorHolder) ((Provider) transformAnimator.matrixValues).get();
        CardNetworkDetectorWrapper cardNetworkDetectorWrapper = (CardNetworkDetectorWrapper) ((Provider) transformAnimator.anchorPoint).get();
        ExpirationDateFormatter expirationDateFormatter = (ExpirationDateFormatter) ((Provider) transformAnimator.position).get();
        ExpirationDateParser expirationDateParser = (ExpirationDateParser) ((Provider) transformAnimator.scale).get();
        CardsFlowUseCase cardsFlowUseCase = (CardsFlowUseCase) ((Provider) transformAnimator.rotation).get();
        UserDetailsRepositoryFlow userDetailsRepositoryFlow = (UserDetailsRepositoryFlow) ((Provider) transformAnimator.opacity).get();
        NfcEnabledUseCase nfcEnabledUseCase = (NfcEnabledUseCase) ((Provider) transformAnimator.skew).get();
        PreferencesStore preferencesStore = (PreferencesStore) ((Provider) transformAnimator.skewAxis).get();
        EventLogger eventLogger = (EventLogger) ((Provider) transformAnimator.startOpacity).get();
        RequestHandler metrica = (RequestHandler) ((Provider) transformAnimator.endOpacity).get();
        // All fourteen providers are resolved again on every call. Argument order must match the
        // CardBindingStore constructor, not the order of the fields.
        return new CardBindingStore(storeConfig, navigator, savedStateHandle, cardBindingInteractor, validationFacade, cardNetworkDetectorHolder, cardNetworkDetectorWrapper, expirationDateFormatter, expirationDateParser, cardsFlowUseCase, userDetailsRepositoryFlow, nfcEnabledUseCase, preferencesStore, eventLogger, metrica);
    }
}
