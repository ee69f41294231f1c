/*
 * Passes a UserSettingsUpdater to the coroutine use-case base constructor and adds no behaviour of
 * its own.
 */
package app.bridge;

import app.data.UserSettingsUpdater;
import usecase.core.CoroutineUseCaseBase;

public final class TertiaryBridge extends CoroutineUseCaseBase {
    public TertiaryBridge(UserSettingsUpdater userSettingsUpdater) {
        super(userSettingsUpdater);
    }
}
