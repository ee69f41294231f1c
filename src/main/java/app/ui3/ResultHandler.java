package app.ui3;

/**
 * The screen state the one-button payment fragment renders.
 */
public interface ResultHandler {
}
