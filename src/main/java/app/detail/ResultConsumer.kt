/*
 * Passes each settings state to updateUserSettingsUseCase only when it is an UpdatedSettingsState,
 * handing over its value. Empty, reset, initial and all other states are dropped with no effect.
 */
package app.detail

import settings.EmptySettingsState
import settings.InitialSettingsState
import settings.ResetSettingsState
import settings.SettingsState
import settings.UpdatedSettingsState

internal class ResultConsumer(
    private val owner: SettingsMiddleware,
) : suspend (SettingsState) -> Unit {
    override suspend operator fun invoke(result: SettingsState) {
        when {
            result !is EmptySettingsState &&
                result !is ResetSettingsState &&
                result !is InitialSettingsState &&
                result is UpdatedSettingsState -> {
                owner
                    .updateUserSettingsUseCase
                    .invoke(result.value)
            }
        }
    }
}
