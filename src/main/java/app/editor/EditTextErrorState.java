package app.editor;

/**
 * The error a contact input shows under its text: ErrorState with a description, or NoErrorState.
 */
public interface EditTextErrorState {
}
