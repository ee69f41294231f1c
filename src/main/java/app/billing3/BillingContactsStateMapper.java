/*
 * Middle stage of the billing-contacts flow chain. createFlow passes
 * BillingContactsStateFlowSource to b_2.invokeWithUnit and wraps the returned Flow in a
 * StateFlowCollector on io. Both BillingContactsListFlowUseCase and BillingContactsUseCase take
 * this mapper as their upstream, so a change here reaches both.
 */
package app.billing3;

import app.store.StateFlowCollector;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import usecase.core.FlowUseCase;

public final class BillingContactsStateMapper extends FlowUseCase {
    public final BillingContactsStateFlowSource getBillingContactsStateFlowUseCase;

    public BillingContactsStateMapper(ConfigStore dispatchers, BillingContactsStateFlowSource billingContactsStateFlowSource) {
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(billingContactsStateFlowSource, "getBillingContactsStateFlowUseCase");
        this.getBillingContactsStateFlowUseCase = billingContactsStateFlowSource;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Unit params = (Unit) obj;
        kotlinx.coroutines.flow.Flow asFlow = com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getBillingContactsStateFlowUseCase);
        // This stage passes 7 to StateFlowCollector, while BillingContactsListFlowUseCase passes 8
        // for its own wrapping.
        return new StateFlowCollector(asFlow, 7);
    }
}
