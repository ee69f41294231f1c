/*
 * Exposes billing contacts as a flow on the io dispatcher. createFlow hands the injected
 * BillingContactsStateMapper to b_2.invokeWithUnit and wraps the Flow it returns in a
 * StateFlowCollector. The Unit params are cast but not read.
 */
package app.billing3;

import app.store.StateFlowCollector;
import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import usecase.core.FlowUseCase;

public final class BillingContactsListFlowUseCase extends FlowUseCase {
    public final BillingContactsStateMapper getBillingContactsFlowUseCase;

    public BillingContactsListFlowUseCase(ConfigStore dispatchers, BillingContactsStateMapper billingContactsStateMapper) {
        // Java requires super() first, so the cast and the io field read run before the null check
        // below. A ConfigStore that is not an AppDispatchers throws ClassCastException here.
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(billingContactsStateMapper, "getBillingContactsFlowUseCase");
        this.getBillingContactsFlowUseCase = billingContactsStateMapper;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Unit params = (Unit) obj;
        kotlinx.coroutines.flow.Flow asFlow = com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getBillingContactsFlowUseCase);
        // The int argument is 8 here and 7 in BillingContactsStateMapper. It is passed through
        // unchanged.
        return new StateFlowCollector(asFlow, 8);
    }
}
