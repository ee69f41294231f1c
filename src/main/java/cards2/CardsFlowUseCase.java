/*
 * Exposes the cards state as a flow on the io dispatcher. It passes the nested
 * GetCardsStateUseCase to b_2.invokeWithUnit and wraps the flow that comes back.
 */
package cards2;

import app.store.StateFlowCollector;

import checks.NullChecks;

import com.facebook.imagepipeline.nativecode.b_2;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import usecase.core.FlowUseCase;

public final class CardsFlowUseCase extends FlowUseCase {
    public final GetCardsStateUseCase getCardsStateUsecase;

    public CardsFlowUseCase(ConfigStore coroutineDispatchers, GetCardsStateUseCase getCardsStateUseCase) {
        NullChecks.checkParameter(coroutineDispatchers, "dispatchers");
        NullChecks.checkParameter(getCardsStateUseCase, "getCardsStateUseCase");
        // Both parameters are null-checked before the superclass gets a dispatcher. The cast
        // throws ClassCastException for any ConfigStore that is not an AppDispatchers.
        super(((AppDispatchers) coroutineDispatchers).io);
        this.getCardsStateUsecase = getCardsStateUseCase;
    }

    @Override
    public final Flow createFlow(Object input) {
        // A non-Unit input throws ClassCastException here, even though the value is never read.
        Unit unit = (Unit) input;
        // The Unit input is ignored. The nested use case's stream is wrapped in StateFlowCollector
        // variant 4.
        Flow states = b_2.invokeWithUnit(this.getCardsStateUsecase);
        return new StateFlowCollector(states, 4);
    }
}
