/*
 * Idle feedback state with no fields, shared through the single INSTANCE.
 */
package app.cardbinding2;

public final class FeedbackIdleState implements FeedbackState {
    public static final FeedbackIdleState INSTANCE = new FeedbackIdleState();

}
