package cards2;

import app.store.StateFlowCollector;

import cards.CardsFilterState;

import checks.NullChecks;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;

import streams.MutableValueStream;
import streams.ValueStream;

import usecase.core.FlowUseCaseBase;

/**
 * Derives the default-card stream from the repository state through two chained transforms. The
 * Unit input is ignored.
 */
public final class DefaultCardFlowUseCase extends FlowUseCaseBase {
    public final CardsFilterState defaultCardRepository;

    public DefaultCardFlowUseCase(ConfigStore coroutineDispatchers, CardsFilterState defaultCardRepository2) {
        NullChecks.checkParameter(coroutineDispatchers, "coroutineDispatchers");
        NullChecks.checkParameter(defaultCardRepository2, "defaultCardRepository");
        super(((AppDispatchers) coroutineDispatchers).primaryDispatcher);
        this.defaultCardRepository = defaultCardRepository2;
    }

    @Override
    public final ValueStream createFlow(Object input) {
        Unit unit = (Unit) input;
        // It throws ClassCastException if the repository state is not a MutableValueStream.
        MutableValueStream state = (MutableValueStream) this.defaultCardRepository.state;
        // Variant 5 is applied to the raw state first, then variant 6 to its output. Swapping them
        // changes the pipeline.
        StateFlowCollector mapped = new StateFlowCollector(state, 5);
        return new StateFlowCollector(mapped, 6);
    }
}
