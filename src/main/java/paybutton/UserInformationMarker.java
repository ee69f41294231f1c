/*
 * Adds no members; it only marks a type as a StoreHolder.
 */
package paybutton;

import app.flow3.StoreHolder;

public interface UserInformationMarker extends StoreHolder {
}
