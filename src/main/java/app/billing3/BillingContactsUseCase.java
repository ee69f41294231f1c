package app.billing3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import usecase.core.CoroutineUseCaseBase;

/**
 * Suspending form of BillingContactsStateMapper. It passes that flow to ut.z_2.B with the caller's
 * continuation on io; params are ignored.
 */
public final class BillingContactsUseCase extends CoroutineUseCaseBase {
    public final BillingContactsStateMapper getBillingContactsFlowUseCase;

    public BillingContactsUseCase(ConfigStore dispatchers, BillingContactsStateMapper billingContactsStateMapper) {
        super(((AppDispatchers) dispatchers).io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(billingContactsStateMapper, "getBillingContactsFlowUseCase");
        this.getBillingContactsFlowUseCase = billingContactsStateMapper;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Unit params = (Unit) obj;
        return ut.z_2.B(com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getBillingContactsFlowUseCase), continuation);
    }
}
