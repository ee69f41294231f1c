/*
 * A fixed analytics event for the short add-card path when 3ds succeeds, with a shared INSTANCE.
 */
package app.analytics;

public final class ReturnAddCardSuccess3dsScreen extends AnalyticsEvent {
    public static final ReturnAddCardSuccess3dsScreen INSTANCE = new ReturnAddCardSuccess3dsScreen();

    public ReturnAddCardSuccess3dsScreen() {
        super("return_add_card_screen_success_3ds", "Короткий путь с добавления карты на старте, успех 3ds");
    }
}
