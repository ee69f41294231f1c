package payment;

/**
 * Common type of the confirm step's results: success with token details, or an error.
 */
public interface ConfirmState {
}
