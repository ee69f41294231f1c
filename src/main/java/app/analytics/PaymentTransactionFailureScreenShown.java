/*
 * Event payment_transaction_failure_screen_shown, with no parameters, sent when the user sees the
 * failed-transaction screen.
 */
package app.analytics;

public final class PaymentTransactionFailureScreenShown extends AnalyticsEvent {

    public static final PaymentTransactionFailureScreenShown INSTANCE = new PaymentTransactionFailureScreenShown();

    public PaymentTransactionFailureScreenShown() {
        super( "payment_transaction_failure_screen_shown",
                "Пользователь увидел экран неуспеха транзакции");
    }
}
