/*
 * Field-free action, used through its single shared INSTANCE.
 */
package ui.navigation;

public final class NavigateBack implements NavAction {

    public static final NavigateBack INSTANCE = new NavigateBack();
}
