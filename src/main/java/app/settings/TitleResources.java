package app.settings;

/**
 * The user-settings screen's state: SettingsDivider before anything is loaded, then UserSettingsList.
 */
public interface TitleResources {
}
