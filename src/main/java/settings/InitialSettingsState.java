/*
 * SettingsState carrying the initial UserSettings, compared by value through Checks.areEqual and
 * hashed through the settings' own hashCode.
 */
package settings;

import runtime.Checks;

public final class InitialSettingsState implements SettingsState {
    public final UserSettings value;
    
    public InitialSettingsState(final UserSettings value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof InitialSettingsState) {
                final InitialSettingsState initialSettingsState = (InitialSettingsState)o;
                if (Checks.areEqual(this.value, initialSettingsState.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Calls value.hashCode directly, so value must be non-null when hashing.
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        // Concatenation uses UserSettings.toString for the value, or "null" when it is null.
        return "Initial(value=" + this.value + ')';
    }
}
