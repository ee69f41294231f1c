/*
 * Stateless step visibility singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class Initial implements StepVisibility {

    public static final Initial INSTANCE = new Initial();
}
