/*
 * Stateless step visibility singleton; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class Loading implements StepVisibility {

    public static final Loading INSTANCE = new Loading();
}
