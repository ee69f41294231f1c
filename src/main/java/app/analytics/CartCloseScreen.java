/*
 * A fixed screen event for closing the cart screen, with an empty map and a shared INSTANCE.
 */
package app.analytics;

public final class CartCloseScreen extends ScreenEvent {
    public static final CartCloseScreen INSTANCE = new CartCloseScreen();

    public CartCloseScreen() {
        super("cart_close_screen", "Пользователь закрыл экран корзины", 1);
    }
}
