/*
 * Event pay_button_click, with no parameters: the pay button was tapped, and waiting for data from
 * the host app has begun.
 */
package app.analytics;

public final class PayButtonClick extends AnalyticsEvent {

    public static final PayButtonClick INSTANCE = new PayButtonClick();

    public PayButtonClick() {
        super(
                "pay_button_click",
                "Клик по кнопке 'Yandex Pay'. Начато ожидание данных от хост-приложения"
        );
    }
}
