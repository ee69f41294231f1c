package app.payment.ui;

/**
 * The selection before any payment method is chosen: the payment content's default.
 */
public final class NoPaymentMethodSelection implements PaymentMethodSelection {
    public static final NoPaymentMethodSelection INSTANCE = new NoPaymentMethodSelection();

    private NoPaymentMethodSelection() {
    }
}
