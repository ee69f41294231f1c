/*
 * A fixed screen event named cashback_close_screen, with an empty parameter map and a shared
 * INSTANCE.
 */
package app.analytics;

public final class CashbackCloseScreen extends ScreenEvent {
    public static final CashbackCloseScreen INSTANCE = new CashbackCloseScreen();

    public CashbackCloseScreen() {
        super("cashback_close_screen", "Пользователь закрыл экран корзины", 1);
    }
}
