package cards;

import app.dispatch.BaseViewModelFactory;

import yg.StateReducer;

/**
 * Base factory built around the shared StateReducer.INSTANCE.
 */
public final class CardsSetup extends BaseViewModelFactory {

    public CardsSetup() {
        super(StateReducer.INSTANCE);
    }
}
