package app.overscroll

import settings.InitialSettingsState
import settings.SettingsState
import settings.UpdatedSettingsState
import settings.UserSettings

/**
 * The user settings with one choice saved: kind 4 the billing contact's id, kind 5 the card's id.
 * Loaded settings keep their other fields; before any are loaded the settings hold only this id.
 */
class UserSettingsUpdate(private val id: String, private val kind: Int) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState {
        val current = when (state) {
            is InitialSettingsState -> state.value
            is UpdatedSettingsState -> state.value
            else -> UserSettings(null, null, null, null, null)
        }
        return UpdatedSettingsState(
            when (kind) {
                4 -> UserSettings.copy(current, null, id, 0x17)
                5 -> UserSettings.copy(current, id, null, 0x1E)
                else -> throw IllegalArgumentException("No settings update of kind $kind")
            },
        )
    }
}
