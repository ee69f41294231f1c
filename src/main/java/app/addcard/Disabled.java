/*
 * Stateless button state singleton; without an equals override, instances compare by identity.
 */
package app.addcard;

public final class Disabled implements ButtonState {

    public static final Disabled INSTANCE = new Disabled();
}
