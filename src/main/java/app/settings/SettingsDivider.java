/*
 * Stateless TitleResources value shared as INSTANCE; SettingsViewModel passes it to StoreViewModel
 * as its initial state.
 */
package app.settings;

public final class SettingsDivider implements TitleResources {
    public static final SettingsDivider INSTANCE;

    static {
        SettingsDivider settingsDivider = new SettingsDivider();
        INSTANCE = settingsDivider;
    }
}
