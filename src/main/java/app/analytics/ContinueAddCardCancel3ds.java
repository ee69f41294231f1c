/*
 * A fixed analytics event for the continued add-card path when 3ds is cancelled by navigating
 * back, with a shared INSTANCE.
 */
package app.analytics;

public final class ContinueAddCardCancel3ds extends AnalyticsEvent {
    public static final ContinueAddCardCancel3ds INSTANCE = new ContinueAddCardCancel3ds();

    public ContinueAddCardCancel3ds() {
        super("continue_add_card_screen_cancel_3ds", "Длинный путь с добавления карты на старте, отмена 3ds при добавлении карты (навигация назад)");
    }
}
