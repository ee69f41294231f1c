/*
 * Two distinct marker instances with no fields, so they can only be told apart by identity.
 */
package app.authflow;

import viewmodel.ContactFieldState;

public final class ScopeMarker implements ContactFieldState {
    public static final ScopeMarker DEFAULT = new ScopeMarker();
    public static final ScopeMarker ALTERNATE = new ScopeMarker();
}
