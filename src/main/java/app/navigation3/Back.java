/*
 * Stateless singleton command: pop one entry, or finish cancelled if none.
 */
package app.navigation3;

public final class Back implements Command {
    public static final Back INSTANCE = new Back();
}
