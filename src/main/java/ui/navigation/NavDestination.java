package ui.navigation;

import routing.Router;

/**
 * This adds no members of its own to Router.
 */
public interface NavDestination extends Router {
}
