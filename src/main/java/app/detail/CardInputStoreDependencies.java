package app.detail;

import javax.inject.Provider;

/**
 * The card input stores' providers (cardbinding.CardBindingStore's, return; cardbinding2's,
 * continuous): the add-card store's, with the user's details and the cashback repository that the
 * card input presenter adds. CardBindingSavedStateFactory and CardBindingStoreFactory call get() on
 * each every time they build a store.
 */
public final class CardInputStoreDependencies {
    public final AddCardStoreDependencies addCard;
    public final Provider getUserDetailsUseCase;
    public final Provider cashbackRepository;

    public CardInputStoreDependencies(AddCardStoreDependencies addCard, Provider getUserDetailsUseCase, Provider cashbackRepository) {
        this.addCard = addCard;
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        this.cashbackRepository = cashbackRepository;
    }
}
