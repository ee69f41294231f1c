/*
 * Marker subtype of Destination that declares no members of its own.
 */
package ui.navigation;

import routing.Destination;

public interface BottomSheetDestination extends Destination {
}
