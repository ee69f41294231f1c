package app.navigation3;

import router.NavigationCommands;
import ui.navigation.NavDestination;

/**
 * Router contract under this package's name (and NavDestination's). CommandRouter implements it.
 */
public interface Navigator extends NavigationCommands, NavDestination {
}
