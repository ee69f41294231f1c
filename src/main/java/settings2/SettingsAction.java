/*
 * Maps each settings screen to its Android settings intent action string and an integer code.
 * UNKNOW has an empty action and code 0, and the codes run 0 to 5 in declaration order.
 */
package settings2;

public enum SettingsAction {
    UNKNOW("", 0),
    WIFI("android.settings.WIFI_SETTINGS", 1),
    LOCATION("android.settings.LOCATION_SOURCE_SETTINGS", 2),
    BLUETOOTH("android.settings.BLUETOOTH_SETTINGS", 3),
    WRITESETTINGS("android.settings.action.MANAGE_WRITE_SETTINGS", 4),
    AIRPLANE("android.settings.AIRPLANE_MODE_SETTINGS", 5);

    public final String action;
    public final int code;

    private SettingsAction(final String action, final int code) {
        this.action = action;
        this.code = code;
    }
}
