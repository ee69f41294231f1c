/*
 * BaseViewModelFactory subclass typed to IntentFilter. It passes null to its base constructor and
 * adds nothing else.
 */
package app.nfc;

import android.content.IntentFilter;

import app.dispatch.BaseViewModelFactory;

public final class IntentFilterHolder extends BaseViewModelFactory<IntentFilter> {
    public IntentFilterHolder() {
        super(null);
    }
}
