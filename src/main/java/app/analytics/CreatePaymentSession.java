/*
 * A fixed analytics event for creating a payment session, built from a name and a description,
 * with a shared INSTANCE.
 */
package app.analytics;

public final class CreatePaymentSession extends AnalyticsEvent {
    public static final CreatePaymentSession INSTANCE = new CreatePaymentSession();

    public CreatePaymentSession() {
        super("create_payment_session", "Платежная сессия создана");
    }
}
