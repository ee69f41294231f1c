package app.payment.delegates;

/**
 * An item of the billing-contact list.
 */
public interface ConfirmSideEffect {
}
