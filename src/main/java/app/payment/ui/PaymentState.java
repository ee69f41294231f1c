package app.payment.ui;

/**
 * A side effect of the payment sheet.
 */
public interface PaymentState {
}
