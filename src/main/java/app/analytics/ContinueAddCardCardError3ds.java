/*
 * A fixed analytics event for the continued add-card path when 3ds ends in a card error, with a
 * shared INSTANCE for reuse.
 */
package app.analytics;

public final class ContinueAddCardCardError3ds extends AnalyticsEvent {
    public static final ContinueAddCardCardError3ds INSTANCE = new ContinueAddCardCardError3ds();

    public ContinueAddCardCardError3ds() {
        super("continue_add_card_screen_card_error_3ds", "Длинный путь с добавления карты на старте, ошибка 3ds при добавлении карты");
    }
}
