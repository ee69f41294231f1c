package app.ui3;

/**
 * The payment state of the one-button payment screen.
 */
public interface StateReducer {
}
