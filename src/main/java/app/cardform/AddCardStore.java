/*
 * Derives the add-card form's data from a generic store whose current UiStateHolder sits in
 * store.stateFlow. The constructor keeps the card, validation, formatting, NFC, preference and
 * analytics collaborators in public fields. It then starts three effect collectors, and each one
 * receives this instance. getUiState reads the current form state, and getCardDetails turns it
 * into a CardDetails. onNfcHintShown writes a preference flag and then asks the subclass's
 * updateState for the next holder. isFormValid combines per-field validity flags, and it can
 * recompute any of them from that field's validationStatus.
 */
package app.cardform;

import app.addcard.AddCardUiState;
import app.addcard.UserDetails;
import app.cardbinding.CardBindingInteractor;
import app.flow3.StateContext;
import app.flow3.StoreConfig;
import app.image2.PipelineUtils;
import app.pay.analytics.RequestHandler;
import app.prefs2.PreferencesStore;
import app.store2.StoreViewModel;
import app.model.cards.CardDetails;
import cardinput2.CardInputDetails;
import cardinput2.ExpiryField;
import cardinput2.NonEmpty;
import cardnetwork.CardNetworkDetectorHolder;
import cardnetwork.CardNetworkDetectorWrapper;
import cardnetwork.ExpirationDateFormatter;
import cardnetwork.ExpirationDateParser;
import cards2.CardsFlowUseCase;
import nfc.NfcEnabledUseCase;
import router.Router;
import kotlin.jvm.internal.Intrinsics;
import validation.ValidationFacade;

// Base view model of the add-card screen; subclasses decide how a new UI state is stored.
public abstract class AddCardStore extends StoreViewModel<UiStateHolder, Object> {
    public final ValidationFacade validationFacade;


    /**
     * Holds the constructor argument named cardNumberFormatter, so trace uses of this field under
     * both names.
     */
    public final CardNetworkDetectorWrapper cardNumberNetworkImageLoader;
    public final CardsFlowUseCase getCardsUseCase;
    public final NfcEnabledUseCase isNfcSupportedAndRequiredUseCase;
    public final PreferencesStore popupNfcHintCache;
    public final RequestHandler metrica;
    public final CardBindingInteractor cardBindingInteractor;
    public final CardNetworkDetectorHolder networkImageFacade;
    public final ExpirationDateFormatter expirationDateFormatter;
    public final ExpirationDateParser cardExpirationDateParser;

    /**
     * Every reference argument except uiStateHolder is checked for null below, while uiStateHolder
     * goes to the base store unchecked.
     */
    public AddCardStore(
            StoreConfig storeConfig,
            Router router,
            UiStateHolder uiStateHolder,
            CardBindingInteractor cardBindingInteractor,
            ValidationFacade validationFacade,
            CardNetworkDetectorHolder networkImageFacade,
            CardNetworkDetectorWrapper cardNumberFormatter,
            ExpirationDateFormatter expirationDateFormatter,
            ExpirationDateParser expirationDateParser,
            CardsFlowUseCase getCardsUseCase,
            NfcEnabledUseCase isNfcSupportedAndRequiredUseCase,
            PreferencesStore popupNfcHintCache,
            RequestHandler metrica
    ) {
        // Java requires super to run first, so a null storeConfig or router reaches the base
        // constructor before it is rejected here.
        super(uiStateHolder, storeConfig, router);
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

        // All fields are assigned before the effects are launched, so an effect that reads a field
        // through the store it receives finds it set.
        this.cardBindingInteractor = cardBindingInteractor;
        this.validationFacade = validationFacade;
        this.networkImageFacade = networkImageFacade;
        this.cardNumberNetworkImageLoader = cardNumberFormatter;
        this.expirationDateFormatter = expirationDateFormatter;
        this.cardExpirationDateParser = expirationDateParser;
        this.getCardsUseCase = getCardsUseCase;
        this.isNfcSupportedAndRequiredUseCase = isNfcSupportedAndRequiredUseCase;
        this.popupNfcHintCache = popupNfcHintCache;
        this.metrica = metrica;
        // Each collector is launched with this store and its own effect object.
        PipelineUtils.launchCollect(this, new ObserveCardFieldsEffect(this));
        PipelineUtils.launchCollect(this, new GuardedCardEffect(this));
        PipelineUtils.launchCollect(this, new ObserveCardBrandEffect(this));


    }

    public final AddCardUiState getUiState() {
        // Returns a snapshot of the holder's current value, not a subscription, and the cast
        // throws ClassCastException if the flow holds any other type.
        return ((UiStateHolder) store.stateFlow.getValue()).getUiState();
    }

    /**
     * Implementations return the holder that replaces state for the given form state, and
     * onNfcHintShown returns whatever this produces.
     */
    public abstract UiStateHolder updateState(UiStateHolder state, AddCardUiState addCardUiState);

    public final CardDetails getCardDetails() {
        // Reads the snapshot at call time, so field edits made after this call do not reach the
        // returned details.
        CardInputDetails details = getUiState().details;
        ExpiryField expiryField = details.expiryDateField.expiryDate;
        // Precondition: the expiry field must hold a NonEmpty value, otherwise
        // IllegalArgumentException is thrown, so call this only once the expiry date has been
        // entered.
        if (!(expiryField instanceof NonEmpty)) {
            throw new IllegalArgumentException("Expiry Date must be non empty!".toString());
        }
        // Spaces are stripped from the number, so "4111 1111 1111 1111" becomes
        // "4111111111111111", while month and year go through String.valueOf and the CVV is passed
        // as stored.
        return new CardDetails(
                details.cardNumberField.cardNumber.replace(" ", ""),
                String.valueOf(((NonEmpty) expiryField).month),
                String.valueOf(((NonEmpty) expiryField).year),
                details.cvvField.cvv
        );
    }

    // Stores that the NFC hint popup was shown and updates the UI state accordingly.
    public static final UiStateHolder onNfcHintShown(AddCardStore addCardStore, StateContext stateContext) {
        // apply() makes the flag visible to later reads at once and writes it to disk in the
        // background.
        addCardStore.popupNfcHintCache.preferences.edit().putBoolean("PopupNfcHintState", true).apply();
        UiStateHolder state = (UiStateHolder) stateContext.state;
        // Only the user details are rebuilt here: isFirstCard is carried over from the current
        // state and the second flag is set to true.
        return addCardStore.updateState(state, AddCardUiState.copy(state.getUiState(), null, null, null,
                new UserDetails(((UiStateHolder) stateContext.state).getUiState().userDetails.isFirstCard, true), null, 23));
    }

    // Each set bit of mask replaces the matching flag with a check of that field's error.
    public static boolean isFormValid(AddCardStore addCardStore, CardInputDetails cardInputDetails, boolean isCardNumberValid, boolean isExpiryDateValid, boolean isCvvDateValid, int mask) {
        // For example, mask 1 recomputes only the card-number flag and keeps the two passed
        // values, while mask 7 ignores all three passed flags.
        if ((mask & 1) != 0) {
            isCardNumberValid = com.bumptech.glide.e_2.U0(cardInputDetails.cardNumberField.validationStatus);
        }
        if ((mask & 2) != 0) {
            isExpiryDateValid = com.bumptech.glide.e_2.U0(cardInputDetails.expiryDateField.validationStatus);
        }
        if ((mask & 4) != 0) {
            isCvvDateValid = com.bumptech.glide.e_2.U0(cardInputDetails.cvvField.validationStatus);
        }
        // All three must be true, and with mask 0 the result depends only on the arguments.
        return (isCardNumberValid && isExpiryDateValid) && isCvvDateValid;
    }
}
