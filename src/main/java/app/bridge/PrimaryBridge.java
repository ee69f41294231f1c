/*
 * Passes a UserSettingsFetcher to the coroutine use-case base constructor and adds no behaviour of
 * its own.
 */
package app.bridge;

import app.data.UserSettingsFetcher;
import usecase.core.CoroutineUseCaseBase;

public final class PrimaryBridge extends CoroutineUseCaseBase {
    public PrimaryBridge(UserSettingsFetcher userSettingsFetcher) {
        super(userSettingsFetcher);
    }
}
