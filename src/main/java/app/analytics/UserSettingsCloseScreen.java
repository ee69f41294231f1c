/*
 * A fixed screen event for closing the settings screen, with an empty parameter map and a shared
 * INSTANCE.
 */
package app.analytics;

public final class UserSettingsCloseScreen extends ScreenEvent {
    public static final UserSettingsCloseScreen INSTANCE = new UserSettingsCloseScreen();

    public UserSettingsCloseScreen() {
        super("user_settings_close_screen", "Пользователь закрыл экран настроек", 1);
    }
}
