/*
 * Passes the shared EmptyCards.INSTANCE to BaseViewModelFactory on every construction.
 */
package cards;

import app.dispatch.BaseViewModelFactory;

public final class CardsFilterState extends BaseViewModelFactory {

    public CardsFilterState() {
        super(EmptyCards.INSTANCE);
    }
}
