/*
 * A fixed analytics event for the short add-card path when the 3ds screen is shown, with a shared
 * INSTANCE.
 */
package app.analytics;

public final class ReturnAddCardShown3dsScreen extends AnalyticsEvent {
    public static final ReturnAddCardShown3dsScreen INSTANCE = new ReturnAddCardShown3dsScreen();

    public ReturnAddCardShown3dsScreen() {
        super("return_add_card_screen_3ds_shown", "Короткий путь с добавления карты на старте, показ 3ds");
    }
}
