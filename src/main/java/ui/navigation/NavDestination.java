/*
 * Marker subtype of Router that declares no members of its own.
 */
package ui.navigation;

import router.Router;

public interface NavDestination extends Router {
}
