/*
 * A fixed analytics event for closing the payment form, built from a name and a description, with
 * a shared INSTANCE.
 */
package app.analytics;

public final class ClosePaymentForm extends AnalyticsEvent {
    public static final ClosePaymentForm INSTANCE = new ClosePaymentForm();

    public ClosePaymentForm() {
        super("close_payment_form", "Платежная форма закрыта");
    }
}
