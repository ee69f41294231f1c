package app.navigation3;

import router.NavigationCommands;

/**
 * Router contract under this package's name. CommandRouter implements it.
 */
public interface Navigator extends NavigationCommands {
}
