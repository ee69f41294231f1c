package app.payment.ui;

/**
 * The plus-points state of the payment sheet's bottom bar.
 */
public interface LoyaltyState {
}
