/*
 * Stateless divider list item, used through the single shared INSTANCE.
 */
package app.payment.delegates;

public final class DividerItem implements ConfirmSideEffect {
    public static final DividerItem INSTANCE;

    static {
        DividerItem dividerItem = new DividerItem();
        INSTANCE = dividerItem;
    }
}
