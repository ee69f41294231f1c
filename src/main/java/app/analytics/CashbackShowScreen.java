/*
 * A fixed screen event named casdhback_show_screen, with an empty parameter map and a shared
 * INSTANCE.
 */
package app.analytics;

public final class CashbackShowScreen extends ScreenEvent {
    public static final CashbackShowScreen INSTANCE = new CashbackShowScreen();

    public CashbackShowScreen() {
        super("casdhback_show_screen", "Пользователь открыл экран корзины", 1);
    }
}
