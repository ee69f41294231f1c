/*
 * Immutable screen state that wraps one feedback state, with DEFAULT wrapping the idle singleton.
 * Equality, hash and text all delegate to the wrapped value.
 */
package app.cardbinding2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenState {

    public static final FeedbackScreenState DEFAULT = new FeedbackScreenState(FeedbackIdleState.INSTANCE);

    public final FeedbackState feedbackState;

    public FeedbackScreenState(FeedbackState feedbackState) {
        this.feedbackState = feedbackState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackScreenState)) {
            return false;
        }
        FeedbackScreenState that = (FeedbackScreenState) other;
        if (!Intrinsics.areEqual(feedbackState, that.feedbackState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor does not null-check feedbackState. equals and toString accept null, but
        // here a null value throws NullPointerException.
        return feedbackState.hashCode();
    }

    public String toString() {
        return "State(feedbackState=" + feedbackState + ")";
    }

}
