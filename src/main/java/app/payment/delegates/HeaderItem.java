/*
 * Stateless header list item, used through the single shared INSTANCE.
 */
package app.payment.delegates;

public final class HeaderItem implements ConfirmSideEffect {
    public static final HeaderItem INSTANCE;

    static {
        HeaderItem headerItem = new HeaderItem();
        INSTANCE = headerItem;
    }
}
