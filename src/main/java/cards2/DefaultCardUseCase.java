package cards2;

import checks.NullChecks;

import com.facebook.imagepipeline.nativecode.b_2;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import usecase.core.CoroutineUseCaseBase;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One-shot form of DefaultCardFlowUseCase. It suspends the caller until that use case's stream
 * gives its first value.
 */
public final class DefaultCardUseCase extends CoroutineUseCaseBase {
    public final DefaultCardFlowUseCase defaultCardUseCase;

    public DefaultCardUseCase(ConfigStore dispatchers, DefaultCardFlowUseCase defaultCardUseCase2) {
        NullChecks.checkParameter(dispatchers, "dispatchers");
        NullChecks.checkParameter(defaultCardUseCase2, "defaultCardUseCase");
        super(((AppDispatchers) dispatchers).io);
        this.defaultCardUseCase = defaultCardUseCase2;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        Unit unit = (Unit) input;
        // The Unit input is ignored. The result is the stream's first value.
        return FlowKt.first(b_2.invokeWithUnit(this.defaultCardUseCase), continuation);
    }
}
