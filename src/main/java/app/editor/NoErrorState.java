/*
 * A single shared instance marks that an edit field has no error.
 */
package app.editor;

public final class NoErrorState implements EditTextErrorState {
    public static final NoErrorState INSTANCE = new NoErrorState();
}
