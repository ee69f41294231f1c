/*
 * A fixed analytics event for a successful payment, with a shared INSTANCE.
 */
package app.analytics;

public final class PaySuccess extends AnalyticsEvent {
    public static final PaySuccess INSTANCE = new PaySuccess();

    public PaySuccess() {
        super("pay_success", "Платеж прошел успешно");
    }
}
