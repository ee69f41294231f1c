/*
 * A fixed analytics event for the short add-card path when 3ds is cancelled by navigating back,
 * with a shared INSTANCE.
 */
package app.analytics;

public final class ReturnAddCardCancel3dsScreen extends AnalyticsEvent {
    public static final ReturnAddCardCancel3dsScreen INSTANCE = new ReturnAddCardCancel3dsScreen();

    public ReturnAddCardCancel3dsScreen() {
        super("return_add_card_screen_cancel_3ds", "Короткий путь с добавления карты на старте, отмена 3ds (навигация назад)");
    }
}
