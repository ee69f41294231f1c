package app.contact;

/**
 * The saving state of the edit-contact form (EditContactUiState.savingState), e.g. IdleSavingState.
 */
public interface ContactFieldErrorState {
}
