package callback;

/**
 * Opens the plus (loyalty) settings.
 */
public interface PlusCallback {
    void openPlus();
}
