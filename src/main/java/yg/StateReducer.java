package yg;

/** The user cards' state before they are loaded: the starting state of cards.CardsSetup. */
public final class StateReducer {
    public static final StateReducer INSTANCE = new StateReducer();

    private StateReducer() {
    }
}
