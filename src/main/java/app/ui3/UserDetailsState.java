/*
 * Empty marker interface for the user-details part of OneButtonScreenState.
 */
package app.ui3;

public interface UserDetailsState {
}
