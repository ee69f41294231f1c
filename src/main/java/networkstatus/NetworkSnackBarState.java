/*
 * Immutable snack-bar state holding whether a network connection is available, compared by that
 * flag alone.
 */
package networkstatus;

import app.settings.SettingsEnumNames;

public final class NetworkSnackBarState {
    public final boolean hasConnections;

    public NetworkSnackBarState(boolean hasConnections) {
        this.hasConnections = hasConnections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSnackBarState)) {
            return false;
        }
        return this.hasConnections == ((NetworkSnackBarState) obj).hasConnections;
    }

    @Override
    public final int hashCode() {
        // The two possible values give two hash codes, which matches equals, since it also
        // compares only this flag.
        return this.hasConnections ? 1 : 0;
    }

    @Override
    public final String toString() {
        return SettingsEnumNames.appendBoolAndChar(new StringBuilder("NetworkSnackBarState(hasConnections="), this.hasConnections, ')');
    }
}
