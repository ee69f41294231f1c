/*
 * Single accessor for the add-card form state that a store state holds.
 */
package app.cardform;

import app.addcard.AddCardUiState;

public interface UiStateHolder {

    AddCardUiState getUiState();
}
