/*
 * Stateless button state singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class Idle implements ButtonState {

    public static final Idle INSTANCE = new Idle();
}
