/*
 * A fixed analytics event for the continued add-card path when the one-button payment screen is
 * shown, with a shared INSTANCE.
 */
package app.analytics;

public final class ContinueAddCardPaymentShown extends AnalyticsEvent {
    public static final ContinueAddCardPaymentShown INSTANCE = new ContinueAddCardPaymentShown();

    public ContinueAddCardPaymentShown() {
        super("continue_add_card_screen_payment_shown", "Длинный путь с добавления карты на старте, показ экрана оплаты с одной кнопкой");
    }
}
