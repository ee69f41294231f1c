/*
 * Single stateless saving state, the default bit 2048 gives EditContactUiState.
 */
package app.contact;

public final class IdleSavingState implements ContactFieldErrorState {
    public static final IdleSavingState instance = new IdleSavingState();
}
