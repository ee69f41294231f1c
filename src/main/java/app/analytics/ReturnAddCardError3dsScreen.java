/*
 * A fixed analytics event for the short add-card path when 3ds returns an error, with a shared
 * INSTANCE.
 */
package app.analytics;

public final class ReturnAddCardError3dsScreen extends AnalyticsEvent {
    public static final ReturnAddCardError3dsScreen INSTANCE = new ReturnAddCardError3dsScreen();

    public ReturnAddCardError3dsScreen() {
        super("return_add_card_screen_error_3ds", "Короткий путь с добавления карты на старте, ошибка 3ds");
    }
}
