package settings;

/** The user settings' state: not loaded, loaded, reset after a failed load, or updated by the user. */
public interface SettingsState {
}
