package cards;

import app.dispatch.BaseViewModelFactory;

/**
 * The user cards' repository, starting with no cards (UserCardsEmpty).
 */
public final class CardsSetup extends BaseViewModelFactory {

    public CardsSetup() {
        super(UserCardsEmpty.INSTANCE);
    }
}
