/*
 * A BaseViewModelFactory whose only behavior is passing null to its superclass constructor.
 */
package app.factory;

import app.dispatch.BaseViewModelFactory;

public final class NullFragmentHolder extends BaseViewModelFactory {
    public NullFragmentHolder() {
        super((Object) null);
    }
}
