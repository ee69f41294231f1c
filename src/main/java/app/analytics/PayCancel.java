/*
 * A fixed analytics event for a cancelled payment, with a shared INSTANCE.
 */
package app.analytics;

public final class PayCancel extends AnalyticsEvent {
    public static final PayCancel INSTANCE = new PayCancel();

    public PayCancel() {
        super("pay_cancel", "Платеж отменен");
    }
}
