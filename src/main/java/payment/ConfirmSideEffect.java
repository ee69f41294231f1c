package payment;

/**
 * Common type of the confirm step's side effects: idle, loading, cancelled or an error.
 */
public interface ConfirmSideEffect {
}
