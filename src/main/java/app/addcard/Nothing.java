/*
 * Stateless step state singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class Nothing implements StepState {

    public static final Nothing INSTANCE = new Nothing();
}
