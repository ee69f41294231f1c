package callback;

import cardinput.CardInputState;

/**
 * Receives new card input state and requests to clear input.
 */
public interface CardInputCallback {
    void setState(CardInputState state);

    void clear();
}
