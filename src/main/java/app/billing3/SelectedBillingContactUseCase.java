package app.billing3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import usecase.core.CoroutineUseCaseBase;

/**
 * Suspending form of BillingContactsListFlowUseCase. It passes that flow to ut.z_2.B with the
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
        return ut.z_2.B(com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getSelectedBillingContactFlowUseCase), continuation);
    }
}
