/*
 * A fixed screen event for showing the settings screen, with an empty parameter map and a shared
 * INSTANCE.
 */
package app.analytics;

public final class UserSettingsShowScreen extends ScreenEvent {
    public static final UserSettingsShowScreen INSTANCE = new UserSettingsShowScreen();

    public UserSettingsShowScreen() {
        super("user_settings_show_screen", "Пользователь открыл экран настроек", 1);
    }
}
