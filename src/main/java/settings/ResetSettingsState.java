/*
 * Stateless SettingsState with one shared instance; without an equals override, comparison is by
 * identity.
 */
package settings;

public final class ResetSettingsState implements SettingsState {
    public static final ResetSettingsState INSTANCE;
    
    static {
        INSTANCE = new ResetSettingsState();
    }
}
