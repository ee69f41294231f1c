/*
 * BaseViewModelFactory subclass typed to State, whose constructor passes the NoFields singleton to
 * the base.
 */
package launch.receivers;

import model.contact.NoFields;
import model.contact.State;

import app.dispatch.BaseViewModelFactory;

public final class SecondLaunchContract extends BaseViewModelFactory<State> {
    public SecondLaunchContract() {
        super(NoFields.INSTANCE);
    }
}
