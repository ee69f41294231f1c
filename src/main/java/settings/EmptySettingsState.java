/*
 * Stateless SettingsState with one shared instance; without an equals override, comparison is by
 * identity.
 */
package settings;

public final class EmptySettingsState implements SettingsState {
    public static final EmptySettingsState INSTANCE;
    
    static {
        INSTANCE = new EmptySettingsState();
    }
}
