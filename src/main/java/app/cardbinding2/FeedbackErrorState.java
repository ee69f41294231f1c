/*
 * Feedback state that carries a non-null Throwable, and compares, hashes and prints through that
 * throwable.
 */
package app.cardbinding2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackErrorState implements FeedbackState {

    public final Throwable error;

    public FeedbackErrorState(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackErrorState)) {
            return false;
        }
        FeedbackErrorState that = (FeedbackErrorState) other;
        // Unless the exception class overrides equals, two error states match only when they hold
        // the same exception object, not merely an equal message.
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + error + ")";
    }

}
