/*
 * A fixed analytics event for the short add-card path when the loading screen is shown after 3ds,
 * with a shared INSTANCE.
 */
package app.analytics;

public final class ReturnAddCardLoadingAfter3dsScreen extends AnalyticsEvent {
    public static final ReturnAddCardLoadingAfter3dsScreen INSTANCE = new ReturnAddCardLoadingAfter3dsScreen();

    public ReturnAddCardLoadingAfter3dsScreen() {
        super("return_add_card_screen_loading_after_3ds", "Короткий путь - показываем экран загрузки после 3дса");
    }
}
