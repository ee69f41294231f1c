/*
 * A fixed screen event for cancelling the contact screen. The trailing 0 selects the ScreenEvent
 * constructor that supplies an empty map.
 */
package app.analytics;

public final class BillingContactScreenCancelled extends ScreenEvent {
    public static final BillingContactScreenCancelled INSTANCE = new BillingContactScreenCancelled();

    public BillingContactScreenCancelled() {
        super("billing_contact_screen_cancelled", "Пользователь закрыл экран редактирования контакта", 0);
    }
}
