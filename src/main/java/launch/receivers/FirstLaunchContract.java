/*
 * Subclass of BaseViewModelFactory whose constructor passes the NoneValue singleton to the base.
 */
package launch.receivers;

import model.contact.NoneValue;

import app.dispatch.BaseViewModelFactory;

public final class FirstLaunchContract extends BaseViewModelFactory {
    public FirstLaunchContract() {
        super(NoneValue.INSTANCE);
    }
}
