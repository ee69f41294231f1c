package cards2;

import checks.NullChecks;

import com.facebook.imagepipeline.nativecode.b_2;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import flowops.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import usecase.core.CoroutineUseCaseBase;

/**
 * One-shot form of DefaultCardFlowUseCase. It suspends the caller until awaitValue completes on
 * that use case's stream.
 */
public final class DefaultCardUseCase extends CoroutineUseCaseBase {
    public final DefaultCardFlowUseCase defaultCardUseCase;

    public DefaultCardUseCase(ConfigStore dispatchers, DefaultCardFlowUseCase defaultCardUseCase2) {
        NullChecks.checkParameter(dispatchers, "dispatchers");
        NullChecks.checkParameter(defaultCardUseCase2, "defaultCardUseCase");
        super(((AppDispatchers) dispatchers).primaryDispatcher);
        this.defaultCardUseCase = defaultCardUseCase2;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        Unit unit = (Unit) input;
        // The Unit input is ignored. The result is whatever awaitValue produces.
        return CoroutineBuilders.awaitValue(b_2.invokeWithUnit(this.defaultCardUseCase), continuation);
    }
}
