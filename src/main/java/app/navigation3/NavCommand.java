/*
 * Abstract command base that the router handles in its own branch.
 */
package app.navigation3;

public abstract class NavCommand implements Command {
    public NavCommand() {
        super();
    }
}
