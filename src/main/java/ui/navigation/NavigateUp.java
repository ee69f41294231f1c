/*
 * Field-free action exposed as one shared INSTANCE and compared by identity.
 */
package ui.navigation;

public final class NavigateUp implements NavAction {

    public static final NavigateUp INSTANCE = new NavigateUp();
}
