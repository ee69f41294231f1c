/*
 * Error state for an edit field that carries a description. It equals another ErrorState exactly
 * when their descriptions are equal, and it hashes by the description alone.
 */
package app.editor;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements EditTextErrorState {
    public final String description;

    public ErrorState(String description) {
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ((ErrorState) obj).description);
    }

    public final int hashCode() {
        return this.description.hashCode();
    }

    public final String toString() {
        return o_2.l(new StringBuilder("Error(description="), this.description, ')');
    }
}
