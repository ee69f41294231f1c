/*
 * Passes the EmptySettingsState singleton to BaseViewModelFactory and adds nothing else.
 */
package intentfilter;

import app.dispatch.BaseViewModelFactory;

import settings.EmptySettingsState;

public final class IntentFilterRegistrar extends BaseViewModelFactory {
    public IntentFilterRegistrar() {
        super(EmptySettingsState.INSTANCE);
    }
}
