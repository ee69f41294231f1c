/*
 * Stateless spacer list item, used through the single shared INSTANCE.
 */
package app.payment.delegates;

public final class SpacerItem implements ConfirmSideEffect {
    public static final SpacerItem INSTANCE;

    static {
        SpacerItem spacerItem = new SpacerItem();
        INSTANCE = spacerItem;
    }
}
