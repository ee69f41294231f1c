/*
 * Event start_payment_form, with no parameters, marking that the payment form has been opened.
 */
package app.analytics;

public final class StartPaymentForm extends AnalyticsEvent {

    public static final StartPaymentForm INSTANCE = new StartPaymentForm();

    public StartPaymentForm() {
        super(
                "start_payment_form",
                "Платежная форма открыта"
        );
    }
}
