/*
 * Immutable value pairing an edit field's text with its error state. Equality and hashing use both
 * parts, so two states with equal text and an equal error are interchangeable.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextState {
    public final String text;
    public final EditTextErrorState errorState;

    /**
     * Shorthand for a state with no error, using the shared NoErrorState instance.
     */
    public EditTextState(String text) {
        this(text, NoErrorState.INSTANCE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditTextState)) {
            return false;
        }
        EditTextState editTextState = (EditTextState) obj;
        return Intrinsics.areEqual(this.text, editTextState.text) && Intrinsics.areEqual(this.errorState, editTextState.errorState);
    }

    public final int hashCode() {
        // Combines the two hashes as text hash times 31 plus error hash; for example, hashes 2 and
        // 5 give 62 + 5 = 67.
        return this.errorState.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "EditTextState(text=" + this.text + ", errorState=" + this.errorState + ")";
    }

    public EditTextState(String text, EditTextErrorState errorState) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        this.text = text;
        this.errorState = errorState;
    }
}
