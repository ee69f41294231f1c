package app.payment.ui;

/**
 * The payment method selected on the payment sheet.
 */
public interface PaymentMethodSelection {
}
