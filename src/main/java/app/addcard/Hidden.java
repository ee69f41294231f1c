/*
 * Stateless step visibility singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class Hidden implements StepVisibility {

    public static final Hidden INSTANCE = new Hidden();
}
