/*
 * A fixed screen event for showing the cart screen, with an empty map and a shared INSTANCE.
 */
package app.analytics;

public final class CartShowScreen extends ScreenEvent {
    public static final CartShowScreen INSTANCE = new CartShowScreen();

    public CartShowScreen() {
        super("cart_show_screen", "Пользователь открыл экран корзины", 1);
    }
}
