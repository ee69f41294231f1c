/*
 * Event continue_add_card_screen_card_3ds_shown, with no parameters, for the 3DS step shown while
 * adding a card on the long path from the start.
 */
package app.analytics;

public final class ContinueAddCard3dsShown extends AnalyticsEvent {

    public static final ContinueAddCard3dsShown INSTANCE = new ContinueAddCard3dsShown();

    public ContinueAddCard3dsShown() {
        super("continue_add_card_screen_card_3ds_shown",
                "Длинный путь с добавления карты на старте, показ 3ds при добавлении карты");
    }
}
