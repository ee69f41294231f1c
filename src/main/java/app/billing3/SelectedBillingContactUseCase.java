/*
 * Gives callers a one-shot read of the billing contact stream. execute suspends until the
 * BillingContactsListFlowUseCase flow emits and returns that first value. FlowKt.first stops
 * collecting after that value and throws NoSuchElementException if the flow ends empty.
 * BillingDependencyFactory passes an instance of this class into LoadBillingContactsUseCase.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import usecase.core.CoroutineUseCaseBase;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspending form of BillingContactsListFlowUseCase. It passes that flow to FlowKt.first with the
 * caller's continuation on io; params are ignored.
 */
public final class SelectedBillingContactUseCase extends CoroutineUseCaseBase {
    public final BillingContactsListFlowUseCase getSelectedBillingContactFlowUseCase;

    public SelectedBillingContactUseCase(ConfigStore dispatchers, BillingContactsListFlowUseCase billingContactsListFlowUseCase) {
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(billingContactsListFlowUseCase, "getSelectedBillingContactFlowUseCase");
        this.getSelectedBillingContactFlowUseCase = billingContactsListFlowUseCase;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Unit params = (Unit) obj;
        // The continuation is forwarded as is. A suspended call therefore returns the suspension
        // marker to the caller, and the value arrives later through that continuation.
        return FlowKt.first(com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getSelectedBillingContactFlowUseCase), continuation);
    }
}
