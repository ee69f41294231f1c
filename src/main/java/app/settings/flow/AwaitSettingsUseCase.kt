package app.settings.flow

import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import settings.EmptySettingsState
import settings.InitialSettingsState
import settings.SettingsState
import settings.UpdatedSettingsState
import settings.UserSettings

/**
 * Waits until the user settings are loaded and gives them: the loaded or updated settings, or null
 * when loading them failed (reset).
 */
class AwaitSettingsUseCase(
    private val getSettingsStateFlowUseCase: UserSettingsFlowProvider,
    dispatchers: ConfigStore,
) {
    private val dispatcher = (dispatchers as AppDispatchers).io

    suspend operator fun invoke(params: Unit): UserSettings? = withContext(dispatcher) {
        when (val state = getSettingsStateFlowUseCase(params).first { it !is EmptySettingsState } as SettingsState?) {
            is InitialSettingsState -> state.value
            is UpdatedSettingsState -> state.value
            else -> null
        }
    }
}
