/*
 * A fixed screen event for showing the contact screen. The trailing 0 selects the ScreenEvent
 * constructor that supplies an empty map.
 */
package app.analytics;

public final class BillingContactScreenShown extends ScreenEvent {
    public static final BillingContactScreenShown INSTANCE = new BillingContactScreenShown();

    public BillingContactScreenShown() {
        super("billing_contact_screen_shown", "Пользователь открыл экран редактирования контакта", 0);
    }
}
