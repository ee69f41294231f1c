/*
 * Builds the default-card stream on the io dispatcher. It takes the default-card repository's
 * StateFlow and wraps it twice in StateFlowCollector, first with variant 5 and then with variant
 * 6.
 */
package cards2;

import app.store.StateFlowCollector;

import cards.CardsFilterState;

import checks.NullChecks;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import usecase.core.FlowUseCase;

public final class DefaultCardFlowUseCase extends FlowUseCase {
    public final CardsFilterState defaultCardRepository;

    public DefaultCardFlowUseCase(ConfigStore coroutineDispatchers, CardsFilterState defaultCardRepository2) {
        NullChecks.checkParameter(coroutineDispatchers, "coroutineDispatchers");
        NullChecks.checkParameter(defaultCardRepository2, "defaultCardRepository");
        super(((AppDispatchers) coroutineDispatchers).io);
        this.defaultCardRepository = defaultCardRepository2;
    }

    @Override
    public final Flow createFlow(Object input) {
        // A non-Unit input throws ClassCastException even though the value is not otherwise used.
        Unit unit = (Unit) input;
        StateFlow state = this.defaultCardRepository.getState();
        // Order matters here: the variant 6 wrapper receives the variant 5 wrapper's output, not
        // the raw state.
        StateFlowCollector mapped = new StateFlowCollector(state, 5);
        return new StateFlowCollector(mapped, 6);
    }
}
