/*
 * Supplies the root of the billing-contacts flow chain. createFlow returns the repository's
 * getState value directly, cast to StateFlow and not wrapped, with io as the dispatcher.
 * BillingContactsStateMapper takes this source as its upstream.
 */
package app.billing3;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import launch.receivers.FirstLaunchContract;
import usecase.core.FlowUseCase;

public final class BillingContactsStateFlowSource extends FlowUseCase {
    public final FirstLaunchContract billingContactsRepository;

    public BillingContactsStateFlowSource(ConfigStore dispatchers, FirstLaunchContract firstLaunchContract) {
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(firstLaunchContract, "billingContactsRepository");
        this.billingContactsRepository = firstLaunchContract;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // The cast to Unit enforces the input type only. A non-Unit argument throws
        // ClassCastException before the repository is touched.
        Unit params = (Unit) obj;
        // contactsState must be a StateFlow, or this cast fails.
        kotlinx.coroutines.flow.StateFlow contactsState = (kotlinx.coroutines.flow.StateFlow) this.billingContactsRepository.getState();
        return contactsState;
    }
}
