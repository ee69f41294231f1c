package app.billing3;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import kotlin.Unit;
import launch.receivers.FirstLaunchContract;
import usecase.core.FlowUseCaseBase;

/**
 * Returns the repository's contactsState flow unchanged on the io dispatcher; params are ignored.
 */
public final class BillingContactsStateFlowSource extends FlowUseCaseBase {
    public final FirstLaunchContract billingContactsRepository;

    public BillingContactsStateFlowSource(ConfigStore dispatchers, FirstLaunchContract firstLaunchContract) {
        super(((AppDispatchers) dispatchers).io);
        ro.b_2.p(dispatchers, "dispatchers");
        ro.b_2.p(firstLaunchContract, "billingContactsRepository");
        this.billingContactsRepository = firstLaunchContract;
    }

    @Override
    public final xt.g_2 createFlow(Object obj) {
        Unit params = (Unit) obj;
        // contactsState must be an xt.y0_2, or this cast fails.
        xt.y0_2 contactsState = (xt.y0_2) this.billingContactsRepository.contactsState;
        return contactsState;
    }
}
