/*
 * Event continue_add_card_screen_card_success_3ds, with no parameters, for a successful 3DS check
 * while adding a card on the long path from the start.
 */
package app.analytics;

public final class ContinueAddCardSuccess3ds extends AnalyticsEvent {

    public static final ContinueAddCardSuccess3ds INSTANCE = new ContinueAddCardSuccess3ds();

    public ContinueAddCardSuccess3ds() {
        super("continue_add_card_screen_card_success_3ds",
                "Длинный путь с добавления карты на старте, успех 3ds при добавлении карты");
    }
}
