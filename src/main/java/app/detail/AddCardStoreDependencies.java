/*
 * Holds the add-card store's twelve providers unresolved, so the view-model factory can draw fresh
 * values from them each time it builds a store. MainFeatureBindings.addCardStore fills it
 * positionally, and CardInputStoreDependencies wraps it for the card input stores of the
 * card-binding graphs.
 */
package app.detail;

import javax.inject.Provider;

/**
 * The add-card store's providers, one for each argument of AddCardStoreViewModel, in its order;
 * AddCardViewModelFactory calls get() on each every time it builds the view model.
 */
public final class AddCardStoreDependencies {
    /**
     * get() on these raw providers yields Object, so each value needs a cast before it reaches the
     * view model.
     */
    public final Provider storeConfig;
    public final Provider router;
    public final Provider cardBindingInteractor;
    public final Provider validationFacade;
    public final Provider networkImageFacade;
    public final Provider cardNumberFormatter;
    public final Provider expirationDateFormatter;
    public final Provider expirationDateParser;
    public final Provider getCardsUseCase;
    public final Provider isNfcSupportedAndRequiredUseCase;
    public final Provider popupNfcHintCache;
    public final Provider metrica;

    /**
     * Parameters come in the same order as the fields; with twelve parameters of the same raw
     * type, the compiler can't catch two swapped arguments.
     */
    public AddCardStoreDependencies(Provider storeConfig, Provider router, Provider cardBindingInteractor,
                                    Provider validationFacade, Provider networkImageFacade, Provider cardNumberFormatter,
                                    Provider expirationDateFormatter, Provider expirationDateParser, Provider getCardsUseCase,
                                    Provider isNfcSupportedAndRequiredUseCase, Provider popupNfcHintCache, Provider metrica) {
        this.storeConfig = storeConfig;
        this.router = router;
        this.cardBindingInteractor = cardBindingInteractor;
        this.validationFacade = validationFacade;
        this.networkImageFacade = networkImageFacade;
        this.cardNumberFormatter = cardNumberFormatter;
        this.expirationDateFormatter = expirationDateFormatter;
        this.expirationDateParser = expirationDateParser;
        this.getCardsUseCase = getCardsUseCase;
        this.isNfcSupportedAndRequiredUseCase = isNfcSupportedAndRequiredUseCase;
        this.popupNfcHintCache = popupNfcHintCache;
        this.metrica = metrica;
    }
}
