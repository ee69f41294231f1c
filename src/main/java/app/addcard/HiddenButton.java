/*
 * Stateless button state singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class HiddenButton implements ButtonState {

    public static final HiddenButton INSTANCE = new HiddenButton();
}
