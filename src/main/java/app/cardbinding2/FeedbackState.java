package app.cardbinding2;

/**
 * What the card-binding feedback screen shows: idle, or the error the binding failed with.
 */
public interface FeedbackState {
}
