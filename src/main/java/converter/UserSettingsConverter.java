package converter;

/**
 * The user settings' converter between the backend's form and the SDK's (UserSettingsFetcher,
 * UserSettingsUpdater map the fields one to one in its scope).
 */
public final class UserSettingsConverter {
}
