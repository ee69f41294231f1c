/*
 * A fixed analytics event for a required re-authorization, with a shared INSTANCE.
 */
package app.analytics;

public final class PayAuth extends AnalyticsEvent {
    public static final PayAuth INSTANCE = new PayAuth();

    public PayAuth() {
        super("pay_auth", "Требуется переавторизация");
    }
}
